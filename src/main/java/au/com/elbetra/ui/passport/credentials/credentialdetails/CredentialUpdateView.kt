/*
 * Callbacks through which the update presenter reports update and delete outcomes.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails

interface CredentialUpdateView {
    fun showDataError(errorMessage: String)
    fun showNetworkErrors()
    fun goBackToCredentials()
}
