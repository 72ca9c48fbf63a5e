/*
 * Shows one fixed introduction page through view binding and keeps no reference to its views.
 */
package au.com.elbetra.ui.passport.intro.sequence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.elbetra.databinding.FragmentThirdBinding

/**
 * A page of the passport introduction that IntroPassportFragment pages through.
 */
class ThirdIntroFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the root survives this call; attachToRoot is false because the fragment manager
        // adds the view to the container.
        return FragmentThirdBinding.inflate(inflater, container, false).root
    }
}
