package au.com.elbetra.ui.prelogin.registration.complete

/**
 * Calls the presenter makes on its view: network error, passport option.
 */
interface CompleteRegistrationDisplay {
    fun showNetworkErrors()
    fun showPassportButton(value: Boolean)
}
