/*
 * The Proceed button clears the session flag that marks personal info as being edited, then
 * dismisses the dialog.
 */
package au.com.elbetra.ui.passport.personal

import android.content.DialogInterface

class MainMenuTabSelectedProceedListener(private val alert: MainMenuTabSelectedAlert) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        alert.fragment.sessionManager.editingInPersonalInfoPassport = false
        dialog.dismiss()
    }
}
