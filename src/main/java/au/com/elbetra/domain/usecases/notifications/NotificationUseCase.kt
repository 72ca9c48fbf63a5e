/*
 * Declares notification operations in two groups. The remote methods take a message, extra
 * properties, a notification name, a sent-at time and an analytics delegate, and pass them on for
 * display. The build group works as a chain: setters store the prompt flag, sign-on flag, site id
 * and attendance state, and buildSiteNotifications acts on what was stored. Every method except
 * the converter returns the use case, so calls can be chained in one expression.
 * convertDocumentBooleansToAttendanceState turns four briefing and induction flags into an
 * AttendanceNotificationState, whose result can be passed to setState.
 */
package au.com.elbetra.domain.usecases.notifications

import au.com.elbetra.domain.models.state.AttendanceNotificationState
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import java.util.HashMap

interface NotificationUseCase {

    fun showBriefingRemoteNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase
    fun evacuationStartedNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase
    fun evacuationEndedNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase
    fun showInductionRejectNotification(message: String?, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase
    fun remoteRiskyWorkerNotification(message: String?, userId: String, extraProperties: HashMap<String, Any>?, notificationName: String?, utcNotificationSentAt: String?, analyticsEventDelegateService: AnalyticsEventDelegateService?): NotificationUseCase
    // Build notification
    fun hasPrompt(value: Boolean): NotificationUseCase
    fun isUserSignedOn(value: Boolean): NotificationUseCase
    fun buildSiteNotifications(): NotificationUseCase
    fun cancelNotifications(notificationId: Int): NotificationUseCase
    fun setSiteId(siteId: Int): NotificationUseCase
    fun setState(attendanceNotificationState: AttendanceNotificationState): NotificationUseCase
    fun convertDocumentBooleansToAttendanceState(needAckBriefing:Boolean,isCompleteInduction:Boolean,briefingExist:Boolean, inductionExist:Boolean): AttendanceNotificationState
}
