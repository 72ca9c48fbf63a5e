/*
 * Callbacks a registration-details screen implements for alerts, errors and navigation.
 */
package au.com.elbetra.ui.prelogin.registration.details

interface RegisterDetailsDisplay {
    fun showNoValidEmailAlertDialog(message: String)
    fun showNetworkErrors()
    fun navigateToNextFragment()
}
