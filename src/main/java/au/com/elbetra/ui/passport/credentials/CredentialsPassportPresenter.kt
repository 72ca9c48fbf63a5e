/*
 * Contract for attaching a credentials view, fetching credentials and publishing a badge count.
 */
package au.com.elbetra.ui.passport.credentials

interface CredentialsPassportPresenter {

    fun inject(credentialsView: CredentialsView)
    fun retrieveListCredential()
    fun updateBadgeNotificationNumber(counter: Int?)
}
