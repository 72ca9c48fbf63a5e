/*
 * Creates the permit screens' fragments with their no-argument constructors when the fragment
 * manager asks for them by class name. Any other class falls back to the default reflective
 * instantiation.
 */
package au.com.elbetra.ui.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import au.com.elbetra.ui.documents.permits.cta.CtaContextualButtonFragment
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment
import au.com.elbetra.ui.documents.permits.details.team.TeamTabFragment
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment
import au.com.elbetra.utilities.ProgressViewFragment

class PermitFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // The match is on the fully qualified class name. For example, the name of
        // CurrentPermitsFragment yields a new CurrentPermitsFragment. Names not listed go to
        // super, which loads the class through the given class loader.
        return when (className) {
            ProgressViewFragment::class.java.name -> {
                ProgressViewFragment()
            }
            CurrentPermitsFragment::class.java.name -> {
                CurrentPermitsFragment()
            }
            PermitDetailsFragment::class.java.name -> {
                PermitDetailsFragment()
            }
            TeamTabFragment::class.java.name -> {
                TeamTabFragment()
            }
            AddTeamMembersFragment::class.java.name -> {
                AddTeamMembersFragment()
            }
            CtaContextualButtonFragment::class.java.name -> {
                CtaContextualButtonFragment()
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
