/*
 * The Go back and save button of the passport tab dialog calls navigateToPersonalInfo, then
 * dismisses the dialog.
 */
package au.com.elbetra.ui.passport.personal

import android.content.DialogInterface

class PassportMenuTabSelectedGoBackListener(private val alert: PassportMenuTabSelectedAlert) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        alert.fragment.navigateToPersonalInfo()
        dialog.dismiss()
    }
}
