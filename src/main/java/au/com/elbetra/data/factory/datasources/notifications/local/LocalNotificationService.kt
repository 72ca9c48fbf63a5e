/*
 * Shows the notifications the app raises on its own when the user seems to reach or leave a site,
 * or is signed on or off automatically. Each show method follows the same order: it ensures the
 * channel exists through the inherited setup, builds an Intent for the screen to open and wraps it
 * in a PendingIntent. It then builds the notification when context is present and finally reports
 * it to analytics with source "local" after setting the site ID. The context held by the instance
 * is the only state the methods share.
 */
package au.com.elbetra.data.factory.datasources.notifications.local

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import au.com.elbetra.data.factory.datasources.notifications.NotificationsChannels
import au.com.elbetra.domain.models.state.AttendanceNotificationState
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.prelogin.SplashActivity
import au.com.elbetra.utilities.NotificationUtil
import au.com.elbetra.utilities.buildNotification
import au.com.elbetra.utilities.buildNotificationWithGroupKey

class LocalNotificationService(
    val context: Context?,
) : NotificationsChannels(), DataLocalNotificationSource {


     override fun localSignOnPromptNotification(
         notificationName: String?,
         analyticsEventDelegateService: AnalyticsEventDelegateService,
         extraProperties: HashMap<String, Any>?,
         siteId: Int
    ) {
        // The sign-on and sign-off prompts share the "prompted_signon_channel" channel and both
        // pass notification ID 39 to buildNotification.
        setupChannel(
            this.context,
            "Prompted signOn notifications",
            "Site prompted signOn notifications.",
            NotificationManager.IMPORTANCE_DEFAULT,
            "prompted_signon_channel"
        )
        val promptedSignOnNotificationIntent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("PROMPT_REQUEST", true)
            }
        // All three PendingIntents in this class use request code 0. They stay separate because
        // their Intents differ in target activity or action, and FLAG_UPDATE_CURRENT swaps in the
        // newest extras when an equal Intent already has a PendingIntent.
        val promptedsignOnPendingIntent = PendingIntent.getActivity(
            context,
            0,
            promptedSignOnNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        context?.let {
            buildNotification(
                it,
                "You may be near a work site. You are not signed on yet - press here to open the app and then sign on.",
                promptedsignOnPendingIntent,
                39,
                "prompted_signon_channel"
            )
        }
        // A null notificationName or extraProperties throws NullPointerException here, after the
        // notification has already been built.
        analyticsEventDelegateService.setSiteId(siteId)
            .notificationReceived(notificationName!!,"local",extraProperties!!, null)
    }

     override fun localSignOffPromptNotification(
         notificationName: String?,
         analyticsEventDelegateService: AnalyticsEventDelegateService,
         extraProperties: HashMap<String, Any>?,
        siteId: Int
     ) {
        setupChannel(
            context,
            "Prompted signOn notifications",
            "Site prompted signOn notifications.",
            NotificationManager.IMPORTANCE_DEFAULT,
            "prompted_signon_channel"
        )
        val promptedSignOffNotificationIntent =
            Intent(context, SplashActivity::class.java).apply {
                // The action keeps this Intent distinct from the attendance Intent, which also
                // targets SplashActivity.
                action = "PromptedSignOff"
            }
        val promptedSignOnPendingIntent = PendingIntent.getActivity(
            context,
            0,
            promptedSignOffNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        context?.let {
            buildNotification(
                it,
                "You may have left the site boundary for site ${""}. You are still signed on - To sign off, press here to open the app and sign off.",
                promptedSignOnPendingIntent,
                39,
                "prompted_signon_channel"
            )
        }
         analyticsEventDelegateService.setSiteId(siteId)
             .notificationReceived(notificationName!!, "local", extraProperties!!, null)
    }

     override fun localAttendanceNotification(
         isSignedOn: Boolean,
         siteName: String?,
         analyticsEventDelegateService: AnalyticsEventDelegateService,
         extraProperties: HashMap<String, Any>?,
        siteId: Int,
        attendanceNotificationState: AttendanceNotificationState
    ) {
        setupChannel(
            context,
            "Attendance notifications",
            "Site attendance notifications",
            NotificationManager.IMPORTANCE_HIGH,
            "attendance_channel"
        )
        val attendanceNotificationIntent = Intent(this.context, SplashActivity::class.java).apply {
            putExtra("tab_index", 1)
            // NEW_TASK lets the launch start a task, CLEAR_TOP removes activities above an
            // existing SplashActivity, and SINGLE_TOP delivers to that instance instead of
            // recreating it.
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            putExtra("user_has_tabbed_on_notification", true)
            putExtra("auto_notification_on_off_notification", true)
            putExtra("is_local_notification", true)
            action = "SignOnOff"
        }
         // Picks the signed-on text from the state. For example,
         // InductionExistBriefingExistInductionInCompleteBriefingUnAck with site "Depot" yields
         // the induction-and-briefing text, and any state not listed falls to the plain sign-on
         // text. A null siteName is printed as "null".
         val notificationMessage = when(attendanceNotificationState){
             is AttendanceNotificationState.BriefingExistInductionNoExistBriefingUnAck -> "You have signed on to $siteName. Click here to read the briefing."
             is AttendanceNotificationState.BriefingNoExistInductionExistInductionIncomplete -> "You have signed on to $siteName. Click here to complete induction."
             is AttendanceNotificationState.InductionExistBriefingExistInductionCompleteBriefingUnAck ->  "You have signed on to $siteName. Click here to read the briefing."
             is AttendanceNotificationState.InductionExistBriefingExistInductionInCompleteBriefingAck ->  "You have signed on to $siteName. Click here to complete induction."
             is AttendanceNotificationState.InductionExistBriefingExistInductionInCompleteBriefingUnAck -> "You have signed on to $siteName. Click here to complete induction and read the briefing. "
             else -> "You have signed on to $siteName"
         }
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            0,
            attendanceNotificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId ="attendance_channel"
        // When isSignedOn is false, the state-based message is ignored and a fixed sign-off text
        // is shown. The group key also switches between the sign-on and sign-off groups, while the
        // ID stays NOTIFICATION_ATTENDANCE_ID.
        context?.let {
            buildNotificationWithGroupKey(
                it,
                if (isSignedOn) notificationMessage else "You have just left site and been signed off.",
                notificationPendingIntent,
                NotificationUtil.NOTIFICATION_ATTENDANCE_ID,
                channelId,
                if (isSignedOn) "SIGN_ON_ON_GROUP" else "SIGN_ON_OFF_GROUP"
            )}
        // The analytics name comes from isSignedOn alone; here only extraProperties must be
        // non-null.
        val notificationName =
            if (isSignedOn) "AUTO_SIGN_ON" else "AUTO_SIGN_OFF"
        analyticsEventDelegateService.setSiteId(siteId)
            .notificationReceived(notificationName, "local", extraProperties!!,null)
    }

     /**
      * Does nothing when context is null; otherwise cancels by the ID given, such as
      * NOTIFICATION_ATTENDANCE_ID.
      */
     override fun cancelNotifications(notificationId: Int) {
        context?.let {
            (it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
        }
    }



}
