/*
 * Hosts the permit screens in one container and sends the back button to a screen chosen by which
 * fragment fills that container. The fragment factory is set before the activity restores its
 * state. The router opens current permits only on a fresh start. Fragment types not listed below
 * keep the default back behaviour.
 */
package au.com.elbetra.ui.documents.permits

import android.os.Bundle
import androidx.fragment.app.Fragment
import au.com.elbetra.R
import au.com.elbetra.ui.documents.permits.current.CurrentPermitsFragment
import au.com.elbetra.ui.documents.permits.details.PermitDetailsFragment
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment
import au.com.elbetra.ui.documents.permits.template.TemplatePermitFragment
import au.com.elbetra.ui.factory.PermitFragmentFactory
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.camera.CameraXFragment
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class PermitsActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate, because that call re-creates saved
        // fragments through the manager's factory.
        supportFragmentManager.fragmentFactory = PermitFragmentFactory()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permits)
        // After recreation the fragment manager restores the previous fragment, so navigating
        // again would add a second one.
        if (savedInstanceState == null) {
            router.navigateToCurrentPermits(this)
        }
    }

    override fun onBackPressed() {
        // Whatever fragment currently occupies the permits container decides where back leads.
        val fragement: Fragment? = supportFragmentManager.findFragmentById(R.id.doc_permits_container)
        if(fragement is CurrentPermitsFragment) {
            router.navigateToDocumentList(this)
        }
        else if(fragement is TemplatePermitFragment) {
            router.navigateToPermitActivity(this)
        }
        else if(fragement is PermitDetailsFragment) {
            router.navigateToCurrentPermits(this)
        }
        else if(fragement is AddTeamMembersFragment) {
            router.navigateToPermitDetails(this)
        }
        else if(fragement is CameraXFragment) {
            router.navigateToPreviousView(this)
        }
        else {
            // Any other fragment, or an empty container, falls back to the activity's default back
            // handling.
            super.onBackPressed()
        }
    }
}
