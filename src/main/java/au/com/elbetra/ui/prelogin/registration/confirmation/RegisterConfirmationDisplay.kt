/*
 * View callbacks the presenter receives through inject, covering network errors, data errors and
 * success.
 */
package au.com.elbetra.ui.prelogin.registration.confirmation

interface RegisterConfirmationDisplay {
    fun showNetworkErrors()
    fun showDataError(error: String)

    fun successResponseNavigateToCompleteRegistration()
}
