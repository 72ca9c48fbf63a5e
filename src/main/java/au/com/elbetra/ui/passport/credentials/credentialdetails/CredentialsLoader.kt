/*
 * Contract for any component able to reload the displayed credential list.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails

interface CredentialsLoader {
    fun refreshListOfCredentials()
}
