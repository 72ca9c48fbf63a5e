/*
 * The Proceed button of the passport tab dialog clears the session's personal info editing flag,
 * then dismisses the dialog.
 */
package au.com.elbetra.ui.passport.personal

import android.content.DialogInterface

class PassportMenuTabSelectedProceedListener(private val alert: PassportMenuTabSelectedAlert) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        alert.fragment.sessionManager.editingInPersonalInfoPassport = false
        dialog.dismiss()
    }
}
