package au.com.elbetra.ui.passport.credentials.credentialcreation

interface CredentialCreationView {
    /**
     * errorMessage is nullable, so implementations must cope with a missing message.
     */
    fun showDataError(errorMessage: String?)
    fun showNetworkErrors()
    fun goBackToCredentials()
}
