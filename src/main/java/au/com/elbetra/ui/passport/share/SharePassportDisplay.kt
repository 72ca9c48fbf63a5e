/*
 * Callbacks a presenter uses to report share outcomes on screen.
 */
package au.com.elbetra.ui.passport.share

interface SharePassportDisplay {
    fun showConfirmation()

    fun showDataErrors(message: String)
    
    fun showNetworkErrors()
}
