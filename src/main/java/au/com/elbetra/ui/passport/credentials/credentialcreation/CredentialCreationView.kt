/*
 * Callbacks through which the creation presenter reports each request outcome.
 */
package au.com.elbetra.ui.passport.credentials.credentialcreation

interface CredentialCreationView {
    fun showDataError(errorMessage: String)
    fun showNetworkErrors()
    fun goBackToCredentials()
}
