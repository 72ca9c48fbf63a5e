package au.com.elbetra.utilities;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import au.com.elbetra.R;
import au.com.elbetra.ui.evacuation.EmergencyActivity;
import au.com.elbetra.ui.prelogin.SplashActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Central place for every channel and app-posted notification. Each public builder calls its
 * channel setup first, because on Android 8+ a notification posted to a channel that was never
 * created is not shown.
 */
public class NotificationUtil {

    private static final String LOG = NotificationUtil.class.getSimpleName();
    private static final boolean DEBUG_ENABLED = false;

    /**
     * These IDs are kept only so the setup methods can delete them. Don't reuse them for new
     * channels: recreating a deleted channel ID brings back the settings it had before.
     */
    private static final String OLD_LOC_CHANNEL_ID = "loc_eng_channel";
    private static final String OLD_EVAC_CHANNEL_ID = "evac_channel";

    /**
     * Once a channel exists, the system keeps its sound, vibration, lights and importance as the
     * user last left them. Calling createNotificationChannel again with the same ID only updates
     * the name and description. Changing those settings below therefore reaches existing installs
     * only under a new ID.
     */
    private static final String LOCATION_CHANNEL_ID = "location_channel";
    private static final String BG_CHANNEL_ID = "background_channel";
    private static final String EMERGENCY_CHANNEL_ID = "emergency_channel";
    private static final String GENERAL_CHANNEL_ID = "general_channel";
    private static final String DEBUG_CHANNEL_ID = "debug_channel";
    private static final String INDUCTION_CHANNEL_ID = "induction_channel";
    private static final String BRIEF_CHANNEL_ID = "briefing_channel";
    private static final String OTHER_WORK_ID = "other_channel";

    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    /**
     * Only createInductionRejectedNotification and createUpdateNotification assign this shared
     * field. The other methods use a local of the same name that hides it.
     */
    private static NotificationManager mNotificationManager;

    /**
     * Fixed, unique IDs for each application-wide notification group.
     */
    public static final int NOTIFICATION_GENERAL_ID = 777;
    /**
     * notify() with an ID that is already showing replaces that notification instead of adding
     * another. Every kind of notification needs its own value here, and reusing one makes two
     * kinds overwrite each other.
     */
    public static final int NOTIFICATION_LOCATION_SERVICE = 789;
    public static final int NOTIFICATION_REGION_ID = 666;
    public static final int NOTIFICATION_ATTENDANCE_ID = 1;
    public static final int NOTIFICATION_EVACUATION_ID = 999999;
    public static final int NOTIFICATION_INDUCTION_ID = 27;
    public static final int NOTIFICATION_BRIEFING_ID = 8;
    public static final int NOTIFICATION_OTHER_ID = 234;

    public static final int NOTIFICATION_STATE_UPDATE_ID = 999;

    // General Updates
    public static final int NOTIFICATION_UPDATE_ID = 9;

    /**
     *
     * Notifications used for various background or long running processes.
     * These functions are responsible for creating the notification channels
     * and managing the notifications themselves. All non-user-created notifications
     * are funneled through here so that all channels are managed in the same class.
     */

    //------------------------- BACKGROUND PROCESSES -----------------------------//

    private static void deleteOldServiceChannel(Context context) {
        // Delete the old service channel which no longer exists :)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every setupServiceChannel call, so the delete is repeated each time the
            // location notification is built.
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                mNotificationManager.deleteNotificationChannel(OLD_LOC_CHANNEL_ID);
            } catch (NullPointerException npe) {
                Log.e(LOG, "Null pointer: " + npe.getMessage());
            }
        }
    }

    @TargetApi(26)
    private static void setupServiceChannel(Context context) {

        // Delete the old service channel which no longer exists :)
        deleteOldServiceChannel(context);
        NotificationManager mNotificationManager;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel parameters
            String channelId = LOCATION_CHANNEL_ID;
            String channelName = "Location Engine operations";
            String channelDescription = "Location Engine notifications. This channel is required to be on for Automatic Sign On to work correctly.";
            // Default importance shows the entry without a heads-up popup. The sound is cleared
            // below, so it stays silent.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            boolean lightsEnabled = false;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(channelDescription);
            mChannel.enableLights(lightsEnabled);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(null);
            // Null sound plus vibration and lights off keep this channel quiet whenever the
            // notification is rebuilt. This only takes effect when the ID is first created.
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Builds but does not post, so the caller picks the ID it is shown under.
     */
    public static Notification buildLocationEngineServiceNotification(Context context) {
        setupServiceChannel(context);

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK throws away any existing task of the app, so a tap always
        // starts the app fresh from SplashActivity.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The location and region SplashActivity PendingIntents use request code 0. The system matches
        // them by component and ignores extras and flags, so they are one token.
        // FLAG_UPDATE_CURRENT swaps in the extras of the latest call, which also changes what
        // already posted notifications deliver.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(context, LOCATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle("SignOnSite Assistant")
                .setContentText(context.getString(R.string.location_service_message))
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(context, R.color.orange_primary))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.location_service_message)))
                .build();
    }

    /**
     * Deletes the same old location channel as deleteOldServiceChannel, but here any exception is
     * caught, not just a null pointer.
     */
    @TargetApi(26)
    private static void setupBackgroundWorkChannel(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Delete the old service channel, since a new one is being created
            try {
                mNotificationManager.deleteNotificationChannel(OLD_LOC_CHANNEL_ID);
            } catch (Exception e) {
                Log.i(LOG, "Exception caught. Old channel did not exist");
            }
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel parameters - this provider is shared by all background-work processes,
            // so we appropriately name and set the importance of the category :)
            String channelId = BG_CHANNEL_ID;
            // This channel's name comes from a string resource, so it can be translated. The other
            // channel names here are fixed English.
            String channelName = context.getString(R.string.region_service_title);
            String channelDescription = "These notifications appear when we update sites that you should be signed onto automatically.";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            boolean lightsEnabled = false;
            boolean vibrateEnabled = false;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(channelDescription);
            mChannel.enableLights(lightsEnabled);
            mChannel.enableVibration(vibrateEnabled);
            mChannel.setVibrationPattern(null);
            mChannel.setSound(null, null);
            // The channel is still set to IMPORTANCE_DEFAULT, so only the launcher badge is
            // suppressed.
            mChannel.setShowBadge(false); // No notification badges needed!
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Like the location notification, this is returned unposted and shares the request-code-0
     * SplashActivity PendingIntent.
     */
    public static Notification buildRegionFetcherNotification(Context context) {
        setupBackgroundWorkChannel(context);

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(context, BG_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle("Updating sites")
                .setContentText("Updating the sites that you should sign onto automatically.")
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(context, R.color.orange_primary))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText("Updating the sites that you should sign onto automatically."))
                .build();
    }

    public static void createRegionNotification(Context context, String message) {
    }


    /**
     * Mirrors deleteOldServiceChannel for the old evacuation channel. It runs every time an
     * evacuation notification is created.
     */
    private static void deleteOldEvacChannel(Context context) {
        // Delete the old evac channel which no longer exists :)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                mNotificationManager.deleteNotificationChannel(OLD_EVAC_CHANNEL_ID);
            } catch (NullPointerException npe) {
                Log.e(LOG, "Null pointer: " + npe.getMessage());
            }
        }
    }

    //------------------------- EMERGENCY -----------------------------------------//
    @TargetApi(26)
    private static void setupEmergencyChannel(Context context) {

        // Delete the old evac channel, since the new one is being created
        deleteOldEvacChannel(context);

        // The alarm sound and the long vibration live on the channel. On Android 8+ the builder
        // values in createEvacuationNotification are ignored for these.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel parameters - this provider is shared by all emergency notifications
            String channelId = EMERGENCY_CHANNEL_ID;
            String channelName = "Emergency notifications";
            String channelDescription = "Emergency notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            boolean lightsEnabled = true;
            boolean vibrationEnabled = true;

            // USAGE_ALARM plays the channel sound on the alarm stream, which follows alarm volume
            // rather than notification volume.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.eas_evacuation);
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(channelDescription);
            mChannel.enableLights(lightsEnabled);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(vibrationEnabled);
            // The first value is a delay and the rest alternate on and off. That gives 100 ms
            // wait, then five 1000 ms buzzes with 100 ms gaps, about 5.5 s in all.
            mChannel.setVibrationPattern(new long[]{100, 1000, 100, 1000, 100, 1000, 100, 1000, 100, 1000});
            mChannel.setSound(alarmSound,audioAttributes);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Allow evacuation notifications to bypass DND
                mChannel.setBypassDnd(true);
            }
            // If emergency_channel already exists, this call leaves its sound, vibration and
            // importance as they are.
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Sets up the channel, forces the ringer to normal with notification volume at maximum, then
     * posts under a fixed ID. The volume change is made before notify so the alert sounds at the
     * raised level.
     */
    public static void createEvacuationNotification(Context context, String message){
        // Creates a notification for the user to read and plays a loud sound.
        // Please see setupEmergencyChannel() for further details

        // Set up the evacuation channel if it doesn't already exist
        setupEmergencyChannel(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int requestCode = 0;
        Intent notifyIntent = new Intent(context, EmergencyActivity.class);
        // Flags 0 reuse any matching PendingIntent unchanged. Its EmergencyActivity component
        // keeps it separate from the SplashActivity ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, notifyIntent, 0);

        Uri alertUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.eas_evacuation);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, EMERGENCY_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle(context.getString(R.string.title_evacuation))
                .setContentText(message)
                .setColor(ContextCompat.getColor(context, R.color.emergency_primary))
                .setLights(Color.RED, 250, 250) // This only works on < Android 26
                .setVibrate(new long[]{100, 1000, 100, 1000, 100, 1000, 100, 1000, 100, 1000})// This only works on < Android 26
                .setSound(alertUri) // This only works on < Android 26
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message));

        Notification note = builder.build();
        // A failure to change the audio settings is logged and swallowed, so the notification is
        // still posted below.
        try {
            // This will make some noise regardless of user settings on the device,
            // so long as the user has not barred app access. Note that barred channels/groups
            // will NOT make noise or show notifications, regardless.

            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            // Raises the notification stream only. The channel sound set up above plays on the
            // alarm stream.
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);

            // On Android 7+, changing the ringer mode while Do Not Disturb is on throws
            // SecurityException unless the app has notification policy access.
            // checkDoNotDisturbPermission sends the user to grant that.
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            // This flag stops the volume change itself from beeping or vibrating. Nothing in this
            // method restores the previous ringer mode or volume.
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, maxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

        } catch (SecurityException sec) {
            SLog.d(LOG, "Security Exception occurred: " + sec.getMessage());

        } catch (Exception e) {
            SLog.e(LOG, "An unexpected exception occurred: " + e.getMessage());
        }

        // The fixed ID means a repeat evacuation replaces the one showing rather than stacking a
        // second alert.
        mNotificationManager.notify(NOTIFICATION_EVACUATION_ID, note);
    }
    //----------------------------------------------------------------------------//

    //--------------------------- GENERAL ---------------------------------------------//
    @TargetApi(26)
    private static void setupGeneralChannel(Context context) {
        //Create the general notification channel. For this to work, create a separate channel for
        // every class of notification that our app needs.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel parameters - this provider is shared by all general notifications
            String channelId = GENERAL_CHANNEL_ID;
            String channelName = "General notifications";
            String channelDescription = "General notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            boolean lightsEnabled = true;
            boolean vibrationEnabled = true;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(channelDescription);
            mChannel.enableLights(lightsEnabled);
            mChannel.setLightColor(Color.YELLOW);
            mChannel.enableVibration(vibrationEnabled);
            // 250 ms delay, then 250 ms on, 250 ms off, 250 ms on: two short buzzes.
            mChannel.setVibrationPattern(new long[]{250, 250, 250, 250});
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @TargetApi(26)
    private static void setupDebugChannel(Context context) {
        // Create the debugging notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(DEBUG_CHANNEL_ID, "Debugging", importance);
            mChannel.setDescription("Debugging notifications");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{250, 250, 250, 250});
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Has no content intent. Every call replaces the previous general notification because the ID
     * is always NOTIFICATION_GENERAL_ID.
     */
    public static void createNotification(Context context, String title, String message){
        // Creates a general notification for the user to read

        // Set up the general channel if it doesn't already exist
        setupGeneralChannel(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Uri alertUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, GENERAL_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.orange_primary))
                .setLights(Color.GREEN, 1000, 1000) // This only works on < Android 26
                .setVibrate(new long[]{250, 250, 250, 250})// This only works on < Android 26
                .setSound(alertUri) // This only works on < Android 26
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message));

        Notification note = builder.build();
        mNotificationManager.notify(NOTIFICATION_GENERAL_ID, note);
        SLog.i(LOG, "Custom notification created");
    }
    //----------------------------------------------------------------------------//

    @TargetApi(26)
    private static void setupInductionChannel(Context context) {
        // Create the induction notification channel. For this to work, create a separate channel for
        // every class of notification that our app needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName = "Induction status notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(INDUCTION_CHANNEL_ID, channelName, importance);
            mChannel.setDescription("Site Induction notifications");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.YELLOW);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{250, 250, 250, 250});
            mChannel.canShowBadge();
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Posts under NOTIFICATION_INDUCTION_ID, so repeat rejections replace the one showing.
     */
    public static void createInductionRejectedNotification(Context context) {
        // This notifcation has been made in "update" fashion.
        // This will allow it to be called every time and induction fails
        // without creating an excess of notifications
        setupInductionChannel(context);
        // Assigns the shared static field rather than a local.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String messageTitle = "Induction rejected";
        String message = "Your induction was rejected by site staff. Please ask the staff for their feedback.";

        // Deep link to ind- view through Notification builder
        Intent notifyIntent = new Intent(context, SplashActivity.class);
        notifyIntent.putExtra("tab_index", 1);
        notifyIntent.putExtra("induction_notification", true);
        notifyIntent.putExtra("user_has_tabbed_on_notification", true);
        notifyIntent.putExtra("is_remote_notification", true);
        // Uses its own request code, so the other SplashActivity intents do not replace these extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_INDUCTION_ID, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, INDUCTION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle(messageTitle)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setColor(ContextCompat.getColor(context, R.color.orange_primary))
                .setLights(Color.YELLOW, 1000, 1000) // This only works on < Android 26
                .setVibrate(new long[]{250, 250, 250, 250})// This only works on < Android 26
                .setSound(sound) // This only works on < Android 26
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message));

        Notification note = builder.build();
        mNotificationManager.notify(NOTIFICATION_INDUCTION_ID, note);

        SLog.i(LOG, "Site Induction Information notification created");
    }

    /*
  UPDATE NOTIFICATIONS
   */

    public static void createUpdateNotification(Context context) {
        // This notifcation has been made in "update" fashion.
        // This will allow it to be called every time an update is found
        // without creating an excess of notifications
        setupGeneralChannel(context);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String messageTitle = "Update Available!";
        String message = "An update is available! Press here to go to the Play Store.";

        // Link to the app's Play Store page
        String appPackageName = context.getPackageName();
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                throw new ActivityNotFoundException();
            }
        } catch (ActivityNotFoundException anfe) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        }
        // The market URI makes this intent differ from the SplashActivity ones, so request code 0
        // does not merge them.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, GENERAL_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle(messageTitle)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.orange_primary))
                .setLights(Color.GREEN, 1000, 1000) // This only works on < Android 26
                .setSound(sound) // This only works on < Android 26
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message));

        Notification note = builder.build();
        // Posted on the general channel but under its own ID, so it doesn't replace
        // createNotification's entry.
        mNotificationManager.notify(NOTIFICATION_UPDATE_ID, note);
        SLog.i(LOG, "Update notification created");

    }

    /**
     * Utility methods used to aid in the management of notifications across the various
     * application. These handle notification creation, channel creation and cancellation
     * out of bounds for most other use cases.
     */
    public static void createDebugNotification(Context context, String title, String message) {
    }

    /**
     * Cancels the untagged notification with this ID. Nothing happens if none is showing.
     */
    public static void cancelNotifications(Context context, int id)
    {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(id);
    }

    /**
     * Reads the app-op for posting notifications through reflection on AppOpsManager. Returns true
     * when the op is allowed, and also when the lookup or call fails in any of the caught ways.
     */
    public static boolean appNotificationsEnabled(Context context) {

        // Check to see if the user has enabled app notifications for this app
        boolean enabled = true;
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // Exceptions not caught below, such as a ClassCastException from the result cast or a null
        // system service, still reach the caller.
        try {
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // OP_POST_NOTIFICATION is static, so the argument to get() is ignored. Its value is
            // parsed back from its string form.
            int value = Integer.parseInt(opPostNotificationValue.get(Integer.class).toString());
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            // MODE_ALLOWED (0) means notifications are enabled
            enabled = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0;

        } catch (ClassNotFoundException cnf) {

            // For whatever reason, the AppOpsManager class is not found
            // In this event, we ignore the requirement to check if notifications
            // are enabled and move on
            SLog.e(LOG, "Class Not Found Exception: " + cnf.getMessage());

        } catch (NoSuchMethodException nsm) {

            // No such method. Same treatment as above
            SLog.e(LOG, "No Such Method Exception: " + nsm.getMessage());

        } catch (NoSuchFieldException nsf) {

            // No such field. Same treatment as above
            SLog.e(LOG, "No Such Field Exception: " + nsf.getMessage());
        } catch (InvocationTargetException ite){

            // Invoking the method threw an exception. Follow from above.
            SLog.e(LOG, "Invocation Target Exception: " + ite.getMessage());
        } catch (IllegalAccessException iae) {

            // Accessing something illegally. Follow from above.
            SLog.e(LOG, "Illegal Access Exception: " + iae.getMessage());
        } catch (NoClassDefFoundError defEx) {

            // A required class definition is missing. Follow from above.
            SLog.e(LOG, "No Class Def Found Error: " + defEx.getMessage());
        }

        return enabled;

    }
}
