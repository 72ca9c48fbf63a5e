package au.com.elbetra.utilities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import au.com.elbetra.diagnostics.DiagnosticsManager;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.ui.main.SignedOnActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that check permissions and show dialogs. Methods that build an AlertDialog need
 * an Activity context.
 */
public class PermissionCheckers {
    private static final String TAG = PermissionCheckers.class.getSimpleName();

    /* Utility functions used for checking and handling runtime permission when they are NOT
    clear-cut (i.e. there are more than 2 options to the user)
    */

    static public boolean locationPermissionGranted(Context ctx) {
        // Android 10 and above also accept the background location permission, otherwise use the old ones :)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any one of these grants counts. On Android 10+ a background grant alone also returns
            // true.
            return ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * This is always false below Android 10, so on older devices it cannot be the only location
     * check.
     */
    static public boolean isLocationPermissionGrantedForAndroidTen(Context ctx) {
        // This is true only in the condition that the OS is 10+ AND we have access granted to the background
        // location permission :)
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Below Android 6 there is no battery optimisation to be exempt from, so the result is true.
     */
    static public boolean ignoreBattOptsGranted(Context context) {
        // If the user is on pre-6 or has already allowed the app to run in the background, then return true, false otherwise :)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);

            if (isIgnoringBatteryOptimizations) {
                Log.i(TAG, "Ignored batt opt permission: " + isIgnoringBatteryOptimizations);
                return true;
            } else {
                Log.i(TAG, "Ignore batt opt permission: " + isIgnoringBatteryOptimizations);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The dialog appears only when not exempt and ctx is a SignedOnActivity. Any other context
     * does nothing and logs nothing.
     */
    static public void checkBatteryOptimisationSettings(final Context ctx) {
        /*
        As of Android API 23, background services are restricted by default to cap battery usage.
        Since the app does a lot of work in the background, it asks the user to exempt it
        from battery optimisations.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = ctx.getPackageName();
            PowerManager powerManager = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
            boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);

            if (!isIgnoringBatteryOptimizations) {
                // Only show the dialog from the signed-on screen
                if (ctx instanceof SignedOnActivity) {
                    SLog.i(TAG, "Displaying battery optimisation whitelist permission info dialog");

                    // Show them a friendly welcome message first, then request their love <3
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                            .setTitle("Let SignOnSite run in the background")
                            .setMessage("In a moment you will be asked to allow SignOnSite to ignore battery " +
                                    "optimisations. Please allow this, as it will allow SignOnSite continue to " +
                                    "sign you on and off site in the background. Using our specially developed " +
                                    "location algorithm, this will not drain your phone's battery")
                            .setPositiveButton("Give Access", (dialogInterface, i) -> {
                                // User has accepted, now we ask for the permission
                                requestIgnoreBatteryOptimisationPermission(ctx);
                                // The settings screen is launched before dismiss, while the
                                // dialog's context is still in use.
                                dialogInterface.dismiss();
                            })
                            .setNegativeButton("Not Now", (dialogInterface, i) -> {
                                // User is denying the permission for now; log it
                                JSONObject logData = new JSONObject();
                                try {
                                    logData.put("state", "soft_deny");
                                } catch (JSONException j_ex) {
                                    SLog.e(TAG, "JSON Exception occurred: " + j_ex.getMessage());
                                }
                                // Nothing remembers the refusal. The dialog comes back on every
                                // call until the app is exempt.
                                DiagnosticsManager.logEvent(ctx, DiagnosticLog.Tag.BATT_OPT_IGNORE_REQUEST, null, logData.toString());
                                dialogInterface.dismiss();
                            });
                    builder.create().show();
                }
            } else {
                // They have already granted whitelist permission, so no need for this dialog
                SLog.i(TAG, "Device is ignoring battery optimisations and allowing SignOnSite to run in the background");
            }
        }
    }

    /**
     * This method has no instanceof guard. Any exception, including one from showing the dialog
     * with a non-Activity context, is caught and logged below.
     */
    static public void checkDoNotDisturbPermission(final Context ctx) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

                //TODO: log an event when this permission is accepted

                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    // Show them a friendly welcome message first, then request their love <3
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                            .setTitle("Evacuation Notifications")
                            .setMessage("During an evacuation, SignOnSite will override your volume " +
                                    "settings to raise the alarm. If you want to be alerted even when the phone is " +
                                    "in Do Not Disturb mode, please toggle SignOnSite to 'On' in the following menu.")
                            .setPositiveButton("Go to Settings", (dialogInterface, i) -> {
                                // This is the screen that grants notification policy access.
                                // NotificationUtil needs that access to change the ringer mode
                                // during Do Not Disturb. The result is not checked when the user
                                // returns.
                                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                                try {
                                    ctx.startActivity(intent);
                                } catch (ActivityNotFoundException anfe) {
                                    Log.i(TAG, "Activity Not Found");
                                }
                            })
                            .setNegativeButton("Not Now", (dialogInterface, i) -> {
                                JSONObject logData = new JSONObject();

                                // User said not now
                                try {
                                    logData.put("state", "soft_deny");
                                } catch (JSONException j_ex) {
                                    SLog.e(TAG, "JSON Exception occurred: " + j_ex.getMessage());
                                }
                                // As with the battery dialog, the refusal is only logged, so the
                                // prompt repeats on the next call while access is missing.
                                DiagnosticsManager.logEvent(ctx, DiagnosticLog.Tag.DND_OVERRIDE, null, logData.toString());

                            });
                    builder.create().show();

                }
            } catch (Exception ex) {
                SLog.e(TAG, "Checking for do not disturb permission threw an error. " + ex.getMessage());
            }
        }
    }

    /**
     * Launched without a catch, so an ActivityNotFoundException reaches the caller. The system
     * only shows this request if the app declares REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.
     */
    static private void requestIgnoreBatteryOptimisationPermission(Context ctx) {
        SLog.i(TAG, "User accepted initial dialog, Requesting IGNORE BATTERY OPTIMISATIONS permission.");
        String packageName = ctx.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The data must take the form "package:<name>". For example, "package:" + "com.example"
        // gives "package:com.example".
        intent.setData(Uri.parse("package:" + packageName));
        ctx.startActivity(intent);
    }

    static public void requestManageExternalStoragePermission(Context ctx) {
        // All-files access only exists on Android 11+. Below that, and when access is already
        // held, this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // fromParts builds the same "package:<name>" form as the battery request.
                Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                intent.setData(uri);
                ctx.startActivity(intent);

                // TODO: when user comes back to the app, they may have granted the permission
                // TODO: but we don't check it
            }
        }
    }
}
