/*
 * inject supplies the display. The fragment calls it before registerUser can be triggered.
 */
package au.com.elbetra.ui.prelogin.registration.confirmation

interface RegisterConfirmationPresenter {
    fun inject(registerConfirmationDisplay: RegisterConfirmationDisplay)
    fun registerUser()
}
