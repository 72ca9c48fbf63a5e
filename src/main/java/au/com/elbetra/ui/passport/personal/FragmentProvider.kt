/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package au.com.elbetra.ui.passport.personal

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
