/*
 * Declares the on-device notifications a data source can raise: sign-on and sign-off prompts,
 * attendance notices, and cancelling a notification by ID. LocalNotificationService implements it.
 * Each of the three show methods also reports the notification to the analytics service passed in,
 * tagged with the site ID.
 */
package au.com.elbetra.data.factory.datasources.notifications.local

import au.com.elbetra.domain.models.state.AttendanceNotificationState
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService

interface DataLocalNotificationSource {

    fun localSignOnPromptNotification(
        notificationName : String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int,
    )

    fun localSignOffPromptNotification(
        notificationName : String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int
    )

    fun localAttendanceNotification(
        isSignedOn: Boolean,
        siteName: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService,
        extraProperties: HashMap<String, Any>?,
        siteId: Int,
        attendanceNotificationState: AttendanceNotificationState


    )
    fun cancelNotifications(notificationId: Int)


}
