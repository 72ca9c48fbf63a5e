/*
 * The Go back and save button of the second dialog calls navigateToPassport, then dismisses the
 * dialog.
 */
package au.com.elbetra.ui.passport.personal

import android.content.DialogInterface

class MainMenuTabSelectedSecondGoBackListener(private val alert: MainMenuTabSelectedSecondAlert) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        alert.fragment.navigateToPassport()
        dialog.dismiss()
    }
}
