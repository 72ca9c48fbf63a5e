/*
 * The Go back and save button calls the fragment's navigateToPassport and then dismisses the
 * dialog.
 */
package au.com.elbetra.ui.passport.personal

import android.content.DialogInterface

class MainMenuTabSelectedGoBackListener(private val alert: MainMenuTabSelectedAlert) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        alert.fragment.navigateToPassport()
        dialog.dismiss()
    }
}
