/*
 * Declares the notifications shown in response to remote pushes: a briefing, an induction
 * rejection, a risky worker alert, and the start and end of an evacuation, plus removing this
 * device's push registration. RemoteNotificationService implements it.
 */
package au.com.elbetra.data.factory.datasources.notifications.remote

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService

interface DataRemoteNotificationSource {
    fun remoteBriefingNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?)

    fun remoteRejectionInductionNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?)

    /**
     * userId is the only non-nullable parameter in this interface; the implementation puts it in
     * the Intent opened from the alert.
     */
    fun remoteRiskyWorkerNotification(
        message: String?,
        userId: String,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?)

    /**
     * Shows nothing; the implementation deletes the Firebase installation for this device.
     */
    fun unRegisterInstanceId()

    fun evacuationStarted(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?)

    fun evacuationEnded(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?)
}
