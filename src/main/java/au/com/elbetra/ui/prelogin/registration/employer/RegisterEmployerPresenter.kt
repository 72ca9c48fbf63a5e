/*
 * Loads employers for a display set through inject, with callbacks marking progress.
 */
package au.com.elbetra.ui.prelogin.registration.employer

interface RegisterEmployerPresenter {

    fun inject(registerEmployerDisplay: RegisterEmployerDisplay)

    fun getEmployers(progressDialog: () -> Unit, dismissProgressDialog: () -> Unit)
}
