/*
 * Shows the notifications triggered by remote pushes and reports each one to analytics with source
 * "remote" and the time it was sent. Every show method runs in the same order: it creates its
 * channel through the inherited setup, builds an Intent carrying extras for the screen it opens
 * and wraps that in a PendingIntent. It builds the notification only when both context and message
 * are non-null, then calls notificationReceived. Evacuation start is the one case that uses the
 * emergency channel and buildEmergencyNotification. unRegisterInstanceId stands apart and deletes
 * the Firebase installation.
 */
package au.com.elbetra.data.factory.datasources.notifications.remote

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import au.com.elbetra.data.factory.datasources.notifications.NotificationsChannels
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.ui.attendanceregister.AttendanceActivity
import au.com.elbetra.ui.prelogin.SplashActivity
import au.com.elbetra.utilities.NotificationUtil
import au.com.elbetra.utilities.buildEmergencyNotification
import au.com.elbetra.utilities.buildNotification
import com.google.firebase.installations.FirebaseInstallations

class RemoteNotificationService(
    val context: Context?,
) : NotificationsChannels(), DataRemoteNotificationSource {

    override fun remoteBriefingNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    ) {
        // Channel creation runs on every call, after the inherited setup first removes
        // "evac_channel".
        setupChannel(
            this.context,
            "Briefing notifications",
            "Notifications for when the site has a briefing set.",
            NotificationManager.IMPORTANCE_HIGH,
            "briefing_channel"
        )
        // has_metadata carries the whole extraProperties map, which can be null, and
        // notification_sent_at carries the raw UTC string from the push.
        val briefingNotificationIntent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("tab_index", 1)
                putExtra("user_has_tabbed_on_notification", true)
                putExtra("is_remote_notification", true)
                putExtra("briefing_notification", true)
                putExtra("has_metadata", extraProperties)
                putExtra("notification_sent_at", utcNotificationSentAt)
                // Without NEW_TASK, CLEAR_TOP together with SINGLE_TOP reuses a SplashActivity
                // already in the task and drops the activities above it.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                // The "Briefing" action separates this Intent from the other SplashActivity
                // Intents, so its request code 0 does not collide with theirs.
                action = "Briefing"
                notificationName?.let { putExtra("briefing_notification_type", it) }
            }
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            0,
            briefingNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // A null message skips the notification but not the analytics call below.
        context?.let {
            message?.let { notificationMessage ->
                buildNotification(
                    it,
                    notificationMessage,
                    notificationPendingIntent,
                    NotificationUtil.NOTIFICATION_BRIEFING_ID,
                    "briefing_channel"
                )
            }
        }
        // analyticsEventDelegateService, notificationName and extraProperties must be non-null, or
        // this throws NullPointerException. Unlike the local service, no site ID is set first.
        analyticsEventDelegateService!!.notificationReceived(notificationName!!,"remote", extraProperties!!, utcNotificationSentAt)
    }

    override fun remoteRejectionInductionNotification(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    ) {
        setupChannel(
            this.context,
            "Induction status notifications",
            "Site Induction notifications.",
            NotificationManager.IMPORTANCE_HIGH,
            "induction_channel"
        )
        val inductionNotificationIntent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("tab_index", 1)
                putExtra("induction_notification", true)
                putExtra("user_has_tabbed_on_notification", true)
                putExtra("is_remote_notification", true)
                putExtra("notification_name", "INDUCTION_REJECTED")
            }
        // This intent and the evacuation-end intent target SplashActivity with no action. Under
        // request code 0 they share one PendingIntent, and the most recently built extras apply to
        // both of them.
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            0,
            inductionNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        context?.let {
            message?.let { notificationMessage ->
                buildNotification(
                    it,
                    notificationMessage,
                    notificationPendingIntent,
                    NotificationUtil.NOTIFICATION_INDUCTION_ID,
                    "induction_channel"
                )
            }
        }
        // Needs the same three non-null arguments as the briefing call.
        analyticsEventDelegateService!!.notificationReceived(notificationName!!, "remote", extraProperties!!, utcNotificationSentAt)
    }

    /**
     * The try only catches exceptions thrown while starting the deletion; delete() returns a Task
     * whose outcome is not observed here.
     */
    override fun unRegisterInstanceId() {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            // Logs at debug level, and only when the exception has a message.
            e.message?.let { Log.d(javaClass.name, it) }
        }
    }

    override fun remoteRiskyWorkerNotification(
        message: String?,
        userId: String,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    ) {
        setupChannel(
            this.context,
            "Risky worker notification",
            "Risky worker notification description",
            NotificationManager.IMPORTANCE_HIGH,
            "risky_worker_channel"
        )
        // Opens AttendanceActivity rather than SplashActivity, so this Intent differs from all the
        // others here. user_id passes the userId argument through.
        val riskyWorkerNotificationIntent =
            Intent(context, AttendanceActivity::class.java).apply {
                putExtra("user_has_tabbed_on_notification", true)
                putExtra("is_remote_notification", true)
                putExtra("notification_name", "WORKER_NOTE_ALERT")
                putExtra("user_id", userId)
                notificationName?.let { putExtra("risky_worker_notification_type", it) }
            }
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            0,
            riskyWorkerNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        context?.let {
            message?.let { notificationMessage ->
                buildNotification(
                    it,
                    notificationMessage,
                    notificationPendingIntent,
                    441,
                    "risky_worker_channel"
                )
            }
        }
        // Here a null extraProperties skips reporting instead of throwing. When it is present, the
        // service and notificationName must still be non-null.
        if (extraProperties != null){
            analyticsEventDelegateService!!.notificationReceived(notificationName!!, "remote", extraProperties, utcNotificationSentAt)
        }
    }



    override fun evacuationStarted(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    ) {
        // Uses the emergency channel: siren sound on the alarm stream, a red light, a long
        // vibration and a Do Not Disturb bypass request.
        setupEmergencyChannel(
            this.context,
            "Emergency notifications",
            "Emergency notifications",
            NotificationManager.IMPORTANCE_HIGH,
            "emergency_channel"
        )
        val emergencyNotificationIntent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("tab_index", 1)
                putExtra("user_has_tabbed_on_notification", true)
                putExtra("is_remote_notification", true)
                putExtra("emergency_notification", true)
                putExtra("notification_name", "EVACUATION_STARTED")
                notificationName?.let { putExtra("emergency_started_notification_type", it) }
            }
        // The request code is NOTIFICATION_EVACUATION_ID instead of 0, so this action-less
        // SplashActivity Intent gets its own PendingIntent unless that constant is 0.
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            NotificationUtil.NOTIFICATION_EVACUATION_ID,
            emergencyNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // buildEmergencyNotification is used only here, and the notification ID matches the
        // request code above.
        context?.let {
            message?.let { notificationMessage ->
                buildEmergencyNotification(
                    it,
                    notificationMessage,
                    notificationPendingIntent,
                    NotificationUtil.NOTIFICATION_EVACUATION_ID,
                    "emergency_channel"
                )
            }
        }
        // Same non-null requirements as the briefing call.
        analyticsEventDelegateService!!.notificationReceived(notificationName!!,"remote",extraProperties!!,utcNotificationSentAt )
    }

    override fun evacuationEnded(
        message: String?,
        extraProperties: HashMap<String, Any>?,
        notificationName: String?,
        utcNotificationSentAt: String?,
        analyticsEventDelegateService: AnalyticsEventDelegateService?
    ) {
        // Evacuation end uses an ordinary channel under its own ID, "emergency_end_channel". It
        // has the same display name as the emergency channel, so the two appear under one name in
        // system settings.
        setupChannel(
            this.context,
            "Emergency notifications",
            "Emergency notifications",
            NotificationManager.IMPORTANCE_HIGH,
            "emergency_end_channel"
        )
        val emergencyNotificationIntent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("tab_index", 1)
                putExtra("is_remote_notification", true)
                putExtra("emergency_notification", true)
                putExtra("user_has_tabbed_on_notification", true)
                putExtra("notification_name", "EVACUATION_ENDED")
                // Uses a different key from the type extra set by evacuationStarted.
                notificationName?.let { putExtra("emergency_end_notification_type", it) }

            }
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            0,
            emergencyNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        context?.let {
            message?.let { notificationMessage ->
                buildNotification(
                    it,
                    notificationMessage,
                    notificationPendingIntent,
                    111111,
                    "emergency_end_channel"
                )
            }
        }
        // Same non-null requirements as the briefing call; the notification, if built, was already
        // built before this can throw.
        analyticsEventDelegateService!!.notificationReceived(notificationName!!, "remote", extraProperties!!, utcNotificationSentAt)

    }

}
