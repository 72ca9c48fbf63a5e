/*
 * Display contract driven by the presenter: user info and credentials data, error and
 * remote-failure states, a headshot shown from a URL, and nullable badge counts for four tabs.
 */
package au.com.elbetra.ui.passport

import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.models.User

interface PassportView {
    fun loadUserInfoData(user: User)
    fun loadCredentialsData(credentialsResponse: CredentialsResponse)
    fun dataError(errorMessage: String)
    fun remoteFailure()
    fun showHeadShotPhoto(url:String)
    fun updateNotificationValueForPersonalInfo(count: Int?)
    fun updateNotificationValueForConnections(count: Int?)
    fun updateNotificationValueForCredentials(count: Int?)
    fun updateNotificationValueForEmergencyInfo(count: Int?)
}
