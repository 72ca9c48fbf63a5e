/*
 * Shows an unsaved-changes dialog. Proceed clears the session's personal info editing flag, and Go
 * back and save calls the fragment's navigateToPassport.
 */
package au.com.elbetra.ui.passport.personal

import android.app.AlertDialog

class MainMenuTabSelectedAlert(val fragment: PersonalFragment) : () -> Unit {
    override fun invoke() {
        val builder = AlertDialog.Builder(fragment.activity)
        builder.setMessage("Are you sure you want to proceed")
            .setTitle("Unsaved changes will be lost")

        builder.setPositiveButton(
            "Proceed",
            MainMenuTabSelectedProceedListener(this)
        )

        builder.setNegativeButton(
            "Go back and save",
            MainMenuTabSelectedGoBackListener(this)
        )

        builder.show()
    }
}
