/*
 * Callbacks the sign-on presenter uses to drive the screen: navigation, error and progress
 * display, and passport badge updates.
 */
package au.com.elbetra.ui.main

import au.com.elbetra.models.BadgeNotification

interface SignOnActivityView {
    fun navigateToMainActivity()
    fun showDataError(message: String)
    fun showInternetError()
    fun showProgressView(text: String)
    fun updateNotificationValueForPassport(badgeNotification: BadgeNotification)
}
