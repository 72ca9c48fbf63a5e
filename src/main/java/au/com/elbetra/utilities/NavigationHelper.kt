package au.com.elbetra.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.elbetra.R
import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.CredentialType
import au.com.elbetra.domain.models.User
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment
import au.com.elbetra.ui.passport.credentials.credentialtypes.CredentialTypesFragment
import au.com.elbetra.utilities.phonepicker.PhonePickerFragment

/**
 * Static navigation to the passport sub-screens that the passport tabs open (phone picker and
 * credential screens). Like Router, each screen replaces the container that covers the host:
 * main_activity_container in MainActivity, signon_container otherwise, and goes on the back stack
 * so back (or the screen's own pop) returns to the passport. A null activity (a fragment that is
 * no longer attached) does nothing.
 */
object NavigationHelper {

    /**
     * Opens the phone picker for the user's own number (both flags false) or for the primary or
     * secondary emergency contact's number.
     */
    @JvmStatic
    fun navigateToPhonePicker(
        activity: FragmentActivity?,
        user: User?,
        primaryContact: Boolean,
        secondaryContact: Boolean
    ) {
        showScreen(
            activity,
            PhonePickerFragment.newInstance(user, primaryContact, secondaryContact),
            "phone_picker"
        )
    }

    /**
     * Opens the list of credential types, the first step of adding a credential.
     */
    @JvmStatic
    fun navigateToListOfCredentials(activity: FragmentActivity?) {
        showScreen(activity, CredentialTypesFragment.newInstance(), "credential_types")
    }

    /**
     * Opens the form that creates a credential of the chosen type.
     */
    @JvmStatic
    fun navigateToCreateCredential(activity: FragmentActivity?, credentialType: CredentialType) {
        showScreen(
            activity,
            CredentialCreationFormFragment.newInstance(credentialType),
            "credential_creation"
        )
    }

    /**
     * Opens the form that updates (or deletes) an existing credential.
     */
    @JvmStatic
    fun navigateToCredentialUpdate(activity: FragmentActivity?, credential: Credential) {
        showScreen(activity, CredentialUpdateFragment.newInstance(credential), "credential_update")
    }

    private fun showScreen(activity: FragmentActivity?, fragment: Fragment, name: String) {
        if (activity == null) return
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        if (activity is MainActivity) {
            fragmentTransaction.replace(R.id.main_activity_container, fragment, name)
        } else {
            fragmentTransaction.replace(R.id.signon_container, fragment, name)
        }
        fragmentTransaction.addToBackStack(name)
        fragmentTransaction.commit()
    }
}
