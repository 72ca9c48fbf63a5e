/*
 * Receives Firebase Cloud Messaging data messages and sends each one to exactly one handler,
 * picked by the keys in its data map. Evacuation messages update the emergency flag in
 * SessionManager and refresh LocationManager. They then show or cancel the evacuation notification
 * and announce the change through both a local broadcast and an EventBus EmergencyEvent. Briefing,
 * induction and worker-note messages parse their JSON fields and pass them to NotificationUseCase
 * along with the analytics service. Dagger fills the injected fields in onCreate, before any
 * message or token callback can read them.
 */
package au.com.elbetra.data.factory.datasources.notifications.remote.fcm

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase
import au.com.elbetra.events.EmergencyEvent
import au.com.elbetra.events.InductionEvent
import au.com.elbetra.locationengine.LocationManager
import au.com.elbetra.utilities.Constants
import au.com.elbetra.utilities.NotificationUtil
import au.com.elbetra.utilities.SLog
import au.com.elbetra.utilities.SessionManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class SosFcmListenerService: FirebaseMessagingService() {

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    @Inject
    lateinit var registrationUseCase: RegisterFcmTokenUseCase

    /**
     * A single Gson instance per service is reused for both the "notification" payload and every
     * "analytics_metadata" parse.
     */
    private val gson = Gson()

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before Firebase
        // delivers callbacks. Reading one earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * The branches form one if-else chain, so the first match wins. For example, with SOS_VERSION
     * at 164, a message with start_evacuation "true" and notification_name "BRIEFING_REMINDER" is
     * handled only as an evacuation start. At 163 or below, the flags are skipped and the named
     * checks decide.
     */
    override fun onMessageReceived(gotMessage: RemoteMessage) {
        val from = gotMessage.from
        val data = gotMessage.data
        // A fresh SessionManager is built for each message rather than held as a field.
        val sessionManager = SessionManager(this)
        SLog.i(LOG, "FCM received from: $from")
        SLog.i(LOG, "FCM contains: $data")
        // The optional "notification" entry carries a JSON payload with the text to show
        val notificationMap = if (data["notification"] != null) gson.fromJson(data["notification"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>? else null

        // Newer SOS versions drive evacuation state from these flags; older ones use the named notifications below
        if (data["start_evacuation"] == "true" && Constants.SOS_VERSION > 163) {
            // The new-style start path stores the emergency status, refreshes location, shows the
            // notification, and only then notifies listeners.
            sessionManager.setEmergencyStatus(true)
            locationManager.refresh()
            // Kotlin's toString on a missing "message" entry yields the text "null".
            NotificationUtil.createEvacuationNotification(applicationContext, data["message"].toString())
            // These action strings must match the filters of local receivers registered elsewhere.
            // Sending both the broadcast and the EventBus event reaches listeners of either
            // mechanism.
            val intent = Intent("start_evacuation")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            // The first EmergencyEvent argument mirrors the new status: true here, false on
            // finish. The second argument is false in all four posts in this method.
            EventBus.getDefault().post(EmergencyEvent(true, false))
        } else if (data["finish_evacuation"] == "true" && Constants.SOS_VERSION > 163) {
            sessionManager.setEmergencyStatus(false)
            locationManager.refresh()
            // Here the evacuation notification is cancelled through NotificationUtil directly,
            // while the legacy end path goes through notificationUseCase.
            NotificationUtil.cancelNotifications(applicationContext, NotificationUtil.NOTIFICATION_EVACUATION_ID)
            val intent = Intent("finish_evacuation")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            EventBus.getDefault().post(EmergencyEvent(false, false))
        } else if (data["briefing_unacknowledged"] == "true") {
            // The notification_name value is passed on as the type, whatever it is, because this
            // branch is chosen by the briefing_unacknowledged flag alone.
            val message = notificationMap?.get("body") as String
            // analytics_metadata arrives as a JSON string and is parsed into a map for the use
            // case.
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            notificationUseCase.showBriefingRemoteNotification(
                message,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
        } else if (data["notification_name"] == "INDUCTION_REJECTED") {
            // A rejected induction gets a NotificationUtil notification, the use-case
            // notification, and an InductionEvent carrying the same name.
            NotificationUtil.createInductionRejectedNotification(applicationContext)
            val message = notificationMap?.get("body") as String
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            notificationUseCase.showInductionRejectNotification(
                message,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
            EventBus.getDefault().post(InductionEvent("INDUCTION_REJECTED"))
        } else if (data["notification_name"] == "NEW_ACTIVE_BRIEFING") {
            // NEW_ACTIVE_BRIEFING and BRIEFING_REMINDER use the same use-case call as
            // unacknowledged briefings, so they differ only in the notificationType passed.
            val message = notificationMap?.get("body") as String
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            notificationUseCase.showBriefingRemoteNotification(
                message,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
        } else if (data["notification_name"] == "BRIEFING_REMINDER") {
            val message = notificationMap?.get("body") as String
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            notificationUseCase.showBriefingRemoteNotification(
                message,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
        } else if (data["notification_name"] == "EVACUATION_STARTED" && Constants.SOS_VERSION <= 163) {
            val message = notificationMap?.get("body") as String
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            // The legacy start path sets the status before showing the notification and, unlike
            // the new path, does not refresh LocationManager.
            sessionManager.setEmergencyStatus(true)
            notificationUseCase.evacuationStartedNotification(
                message,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
            val intent = Intent("start_evacuation")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            EventBus.getDefault().post(EmergencyEvent(true, false))
        } else if (data["notification_name"] == "EVACUATION_ENDED" && Constants.SOS_VERSION <= 163) {
            val message = notificationMap?.get("body") as String
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            notificationUseCase.evacuationEndedNotification(
                message,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
            // The legacy end path shows the ended notification first, then clears the status,
            // refreshes location and cancels the evacuation notification.
            sessionManager.setEmergencyStatus(false)
            locationManager.refresh()
            notificationUseCase.cancelNotifications(NotificationUtil.NOTIFICATION_EVACUATION_ID)
            val intent = Intent("finish_evacuation")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            EventBus.getDefault().post(EmergencyEvent(false, false))
        } else if (data["notification_name"] == "WORKER_NOTE_ALERT") {
            val message = notificationMap?.get("body") as String
            // user_id is cast rather than converted with toString, so a missing entry cannot
            // become "null" text.
            val userId = data["user_id"] as String
            val analyticsMetaDataMap = gson.fromJson(data["analytics_metadata"].toString(), object: TypeToken<HashMap<String, Any>>(){}.type) as HashMap<String, Any>
            val notificationType = data["notification_name"].toString()
            val utcSentAt = data["utc_sent_at"].toString()
            notificationUseCase.remoteRiskyWorkerNotification(
                message,
                userId,
                analyticsMetaDataMap,
                notificationType,
                utcSentAt,
                analyticsEventDelegateService
            )
        }
    }

    override fun onNewToken(token: String) {
        // Firebase calls this when a registration token is issued or rotated, and the token goes
        // straight to the registration use case.
        registrationUseCase.setToken(token)
    }

    companion object {
        /**
         * Log tag shared by both SLog calls, equal to the class's simple name.
         */
        val LOG = SosFcmListenerService::class.java.simpleName
    }


}
