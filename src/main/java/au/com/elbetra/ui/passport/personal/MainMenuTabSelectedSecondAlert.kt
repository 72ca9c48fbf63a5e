/*
 * Shows a second unsaved-changes dialog, with its own listener pair. Proceed clears the session's
 * personal info editing flag, and Go back and save calls the fragment's navigateToPassport.
 */
package au.com.elbetra.ui.passport.personal

import android.app.AlertDialog

class MainMenuTabSelectedSecondAlert(val fragment: PersonalFragment) : () -> Unit {
    override fun invoke() {
        val builder = AlertDialog.Builder(fragment.activity)
        builder.setMessage("Are you sure you want to proceed")
            .setTitle("Unsaved changes will be lost")

        builder.setPositiveButton(
            "Proceed",
            MainMenuTabSelectedSecondProceedListener(this)
        )

        builder.setNegativeButton(
            "Go back and save",
            MainMenuTabSelectedSecondGoBackListener(this)
        )

        builder.show()
    }
}
