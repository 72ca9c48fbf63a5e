/*
 * Creates Android notification channels for the notification services that extend this class. Both
 * public setup methods first remove the channel with ID "evac_channel" and then, on Android 8.0
 * (API 26) and above, register a channel with the given ID, name, description and importance.
 * setupChannel makes an ordinary channel with a yellow light and a short vibration.
 * setupEmergencyChannel makes one with a red light, a long vibration, a bundled siren played as an
 * alarm, and a request to bypass Do Not Disturb. Below API 26 neither method creates anything.
 */
package au.com.elbetra.data.factory.datasources.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import au.com.elbetra.R

abstract class NotificationsChannels {
    fun setupChannel(
        context: Context?,
        channelName: String,
        channelDescription: String,
        importance: Int,
        channelId: String
    ) {
        context?.let { deleteOldEvacChannel(it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name: CharSequence = channelName
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.description = channelDescription
            mChannel.enableLights(true)
            mChannel.lightColor = Color.YELLOW
            mChannel.enableVibration(true)
            // The pattern alternates wait and vibrate times in milliseconds, starting with a wait.
            // Here 250 off, 250 on, 250 off and 250 on give two pulses over one second.
            mChannel.vibrationPattern = longArrayOf(250, 250, 250, 250)
            mChannel.canShowBadge()
            // If a channel with this ID already exists, Android keeps its light, vibration and
            // sound settings. Changes made here therefore reach only newly created channels.
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun setupEmergencyChannel(
        context: Context?,
        channelName: String,
        channelDescription: String,
        importance: Int,
        channelId: String
    ) {
        context?.let { deleteOldEvacChannel(it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name: CharSequence = channelName
            val mChannel = NotificationChannel(channelId, name, importance)
            val audioAtt = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            // The resource URI is built from the package name and the raw resource ID, so the
            // channel plays the siren file bundled in the app.
            val ringtone = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.siren)
            mChannel.description = channelDescription
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // Five cycles of a 100 ms pause followed by 1000 ms of vibration, 5.5 seconds in all.
            mChannel.vibrationPattern = longArrayOf(100, 1000, 100, 1000, 100, 1000, 100, 1000, 100, 1000)
            mChannel.setSound(ringtone, audioAtt)
            mChannel.setBypassDnd(true)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    // Removes the old evacuation channel if it is still registered.
    private fun deleteOldEvacChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Only a NullPointerException is caught and logged; any other exception propagates to
            // the setup method that called this.
            try {
                notificationManager.deleteNotificationChannel("evac_channel")
            } catch (exception: NullPointerException) {
                Log.e(NotificationsChannels::class.java.name, "Null pointer: " + exception.message)
            }
        }
    }

}
