/*
 * Shows one fixed introduction page through view binding and keeps no reference to its views.
 */
package au.com.elbetra.ui.passport.intro.sequence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.elbetra.databinding.FragmentSecondIntroBinding

/**
 * A page of the passport introduction that IntroPassportFragment pages through.
 */
class SecondIntroFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding object is dropped right after inflation and only its root is returned;
        // attachToRoot is false since the fragment manager attaches the root.
        return FragmentSecondIntroBinding.inflate(inflater, container, false).root
    }
}
