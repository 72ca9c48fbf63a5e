/*
 * Screen contract for phone validation outcomes: bad number, network failure, or proceed.
 */
package au.com.elbetra.ui.prelogin.registration.phone

interface RegisterPhoneDisplay {
    fun showNoValidPhoneAlertDialog(message: String)
    fun showNetworkErrors()
    fun navigateToNextFragment()
}
