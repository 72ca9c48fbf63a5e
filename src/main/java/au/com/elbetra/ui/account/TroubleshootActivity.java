/*
 * Diagnostics screen that shows app version, OS version, device brand and model, plus the state of
 * location services, Wi-Fi, auto sign-on, location permission, battery optimisation exemption and
 * notifications, coloured green, orange or red. onCreate fills all rows once through
 * setInfoStrings, then posts phone and app info to the server and compares the installed
 * versionCode with current_version_code_android. That comparison colours the version and can
 * reveal an update row linking to the Play Store page. If location permission is missing it is
 * requested, and the result refreshes only the permission row; tapping that row opens app settings
 * through the injected Router.
 */
package au.com.elbetra.ui.account;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import au.com.elbetra.R;
import au.com.elbetra.api.SOSAPI;
import au.com.elbetra.ui.navigation.Router;
import au.com.elbetra.utilities.NotificationUtil;
import au.com.elbetra.utilities.PermissionCheckers;
import au.com.elbetra.utilities.PermissionUtil;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;
import au.com.elbetra.utilities.StatusCheckers;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TroubleshootActivity extends DaggerAppCompatActivity {

    public static final String LOG = "TroubleshootActivity";
    /**
     * Status labels filled by setInfoStrings, with the location permission label also refreshed by
     * updatePermissionLayouts.
     */
    protected TextView mAppVersionTextView, mOSVersionTextView, mDeviceTypeTextView, mLocationEnabledTextView, mWifiEnabledTextView, mIgnoringBatteryOptsTextView, mNotificationsAllowedTextView, mLocationPermissionTextView, mAutoSignOnEnabledTextView;
    /**
     * Made visible only when the server reports a newer Android build than the installed one.
     */
    protected LinearLayout mUpdateAppCell;
    private SOSAPI mAPI;
    /**
     * Installed versionCode, compared with the server's current build number in the
     * postPhoneAndAppInfo callback.
     */
    private int mAppBuildNumber;
    /**
     * Set by Dagger during DaggerAppCompatActivity's onCreate, before this class uses it for the
     * permission row click.
     */
    @Inject Router router;

    /**
     * Request code that onRequestPermissionsResult matches to know the location request has
     * returned.
     */
    protected static final int REQUEST_LOCATION = 1;
    private static String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * On Android 10 and above the background permission is requested together with coarse and fine
     * location.
     */
    private static String[] PERMISSIONS_LOCATION_ANDROID_TEN = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    private AlertDialog.Builder builder;
    /**
     * Dismissed in onStop if it has been set.
     */
    private AlertDialog dialog;
    private LinearLayout locationPermissionRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troubleshoot);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // The title is cleared and the up arrow enabled; onOptionsItemSelected turns the up arrow
        // into finish().
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        mAppVersionTextView = (TextView) findViewById(R.id.app_version_text_view);
        mOSVersionTextView = (TextView) findViewById(R.id.operating_system_version_text_view);
        mDeviceTypeTextView = (TextView) findViewById(R.id.device_type_text_view);
        mLocationEnabledTextView = (TextView) findViewById(R.id.location_services_enabled_text_view);
        mAutoSignOnEnabledTextView = (TextView) findViewById(R.id.auto_sign_on_enabled_text_view);
        mLocationPermissionTextView = (TextView) findViewById(R.id.location_permissions_granted_text_view);
        mWifiEnabledTextView = (TextView) findViewById(R.id.wifi_enabled_text_view);
        mIgnoringBatteryOptsTextView = (TextView) findViewById(R.id.battery_optimisations_ignored_text_view);
        mNotificationsAllowedTextView = (TextView) findViewById(R.id.notifications_allowed_text_view);
        locationPermissionRow = findViewById(R.id.location_permission_row);
        mUpdateAppCell = findViewById(R.id.menu_update_app_item);
        mUpdateAppCell.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        });
        mAPI = new SOSAPI(this);

        // Local statuses are filled before the network call so the screen is complete even if the
        // server never answers.
        setInfoStrings();

        PackageInfo pinfo = null;
        // Example: if package info cannot be read, 99999 stays, and against a server value of 120
        // it is not smaller, so the version shows green and no update row appears.
        mAppBuildNumber = 99999;
        try {
            String pkg = getPackageName();
            pinfo = getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            SLog.e(LOG, e.getMessage());
        }
        if (pinfo != null) {
            mAppBuildNumber = pinfo.versionCode;
        }
        mAPI.postPhoneAndAppInfo(response -> {
            try {
                JSONObject response_object = new JSONObject(response);
                int current_build_number_android = response_object.getInt("current_version_code_android");
                // Example: installed 118 with server 120 turns the version red and shows the
                // update row; installed 120 or higher turns it green.
                if (mAppBuildNumber < current_build_number_android) {
                    mAppVersionTextView.setTextColor(getResources().getColor(R.color.red_highlight));
                    mUpdateAppCell.setVisibility(View.VISIBLE);
                } else {
                    mAppVersionTextView.setTextColor(getResources().getColor(R.color.green_highlight));
                }
            } catch (JSONException e) {
                // Bad JSON or a missing key leaves the version in its default colour and the
                // update row unchanged.
                SLog.e(LOG, "A JSON Exception Occurred");
            }
        });
        locationPermissionRow.setOnClickListener(v -> {
            router.navigateToAppSettings(this);
        });
        // The request is made on every creation of this screen while no location permission is
        // held.
        if (PermissionUtil.hasNoLocationPermissions(this)) {
            requestLocationPermission();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so every menu selection counts as handled here.
        return true;
    }

    /**
     * Reads every status once; apart from the location permission row after a request result,
     * nothing refreshes while the screen stays open.
     */
    private void setInfoStrings() {
        // Stays empty when package info cannot be read, leaving the version label blank.
        String appVersion = "";
        PackageInfo pinfo = null;
        try {
            String pkg = getPackageName();
            pinfo = getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            SLog.e(LOG, e.getMessage());
        }
        if (pinfo != null) {
            appVersion = pinfo.versionName;
        }
        mAppVersionTextView.setText(appVersion);

        String osVersion = Build.VERSION.RELEASE;
        mOSVersionTextView.setText(osVersion);

        String manufacturer = Build.BRAND;
        // Capitalises only the first letter of the brand, e.g. brand "acme" with model "X1"
        // becomes "Acme X1".
        manufacturer = manufacturer.substring(0, 1).toUpperCase() + manufacturer.substring(1);
        String phoneType = manufacturer + " " + Build.MODEL;
        mDeviceTypeTextView.setText(phoneType);

        String isLocationEnabled;
        // Each status row follows the same pattern: green with "On" when the check passes, red
        // with "Off" otherwise.
        if (StatusCheckers.gpsEnabled(this)) {
            mLocationEnabledTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
            isLocationEnabled = "On";
        } else {
            mLocationEnabledTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
            isLocationEnabled = "Off";
        }
        mLocationEnabledTextView.setText(isLocationEnabled);

        String isWifiEnabled;
        if (StatusCheckers.wifiEnabled(this)) {
            mWifiEnabledTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
            isWifiEnabled = "On";
        } else {
            mWifiEnabledTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
            isWifiEnabled = "Off";
        }
        mWifiEnabledTextView.setText(isWifiEnabled);

        String isAutoLoginEnabled;
        // A fresh SessionManager is created here just to read the auto sign-on flag.
        SessionManager sessionManager = new SessionManager(this);
        if (sessionManager.getAutoSignOnEnabled()) {
            mAutoSignOnEnabledTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
            isAutoLoginEnabled = "On";
        } else {
            mAutoSignOnEnabledTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
            isAutoLoginEnabled = "Off";
        }
        mAutoSignOnEnabledTextView.setText(isAutoLoginEnabled);

        // Location permission status
        updatePermissionLayouts();

        String isIgnoreBattGranted;
        // This row uses "Granted" or "Denied" rather than "On" or "Off".
        if (PermissionCheckers.ignoreBattOptsGranted(this)) {
            mIgnoringBatteryOptsTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
            isIgnoreBattGranted = "Granted";
        } else {
            mIgnoringBatteryOptsTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
            isIgnoreBattGranted = "Denied";
        }
        mIgnoringBatteryOptsTextView.setText(isIgnoreBattGranted);

        String notificationsEnabled;
        if (NotificationUtil.appNotificationsEnabled(this)) {
            mNotificationsAllowedTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
            notificationsEnabled = "On";
        } else {
            mNotificationsAllowedTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
            notificationsEnabled = "Off";
        }
        mNotificationsAllowedTextView.setText(notificationsEnabled);
    }

    private void createAppUpdateAlertDialog() {
        // Positive button opens the store listing and negative button cancels; both buttons are
        // coloured orange once the dialog is shown.
        builder = new AlertDialog.Builder(this);

        dialog = builder.create();
        builder.setMessage("It appears your app is out of date. We highly recommend updating to the newest version.").setTitle("Update your app")
                .setPositiveButton("Update", (Dialog, id1) -> {
                    SLog.i(LOG, "User pressed update when prompted to update");
                    // The market: URI needs an installed store app; without one the
                    // ActivityNotFoundException falls back to the web listing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        SLog.e(LOG, "Activity not found exception: " + anfe.getMessage());
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    Dialog.dismiss();
                })
                .setNegativeButton("Cancel", (Dialog, id1) -> {
                    SLog.i(LOG, "User pressed cancel when prompted to update");
                    Dialog.cancel();
                });
        final AlertDialog alert = builder.create();
        // Dialog buttons exist only after the dialog is shown, so their colour is set in the show
        // listener.
        alert.setOnShowListener(dialogInterface -> {
            Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setTextColor(getResources().getColor(R.color.orange_primary));
            button = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextColor(getResources().getColor(R.color.orange_primary));
        });
        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the stored dialog when the activity stops so that it does not stay attached to a
        // window that may be destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void requestLocationPermission() {

        SLog.i(LOG, "User accepted initial dialog. Requesting LOCATION SERVICES permission.");

        // Request the permission. The result will be received in onRequestPermissionsResult(...).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION_ANDROID_TEN, REQUEST_LOCATION);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // grantResults is not read; the row is rebuilt by querying PermissionCheckers again, so
        // the label always reflects the current system state.
        if (requestCode == REQUEST_LOCATION) {
            // Request for location permission.
            updatePermissionLayouts();
        }
    }

    /**
     * Sets the location permission label. On Android 10 and above there are three states:
     * foreground and background gives green "Always", foreground only gives orange "When using",
     * anything else gives red "Never". Older versions show green "On" or red "Off".
     */
    private void updatePermissionLayouts() {
        String isLocationPermissionGranted;
        boolean locationPermissionGranted = PermissionCheckers.locationPermissionGranted(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (locationPermissionGranted
                        && PermissionCheckers.isLocationPermissionGrantedForAndroidTen(this)) {
                mLocationPermissionTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
                isLocationPermissionGranted = "Always";
            } else if (!PermissionCheckers.isLocationPermissionGrantedForAndroidTen(this) && locationPermissionGranted) {
                mLocationPermissionTextView.setTextColor(ContextCompat.getColor(this, R.color.orange_primary));
                isLocationPermissionGranted = "When using";
            } else {
                mLocationPermissionTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
                isLocationPermissionGranted = "Never";
            }
        } else {
            if (locationPermissionGranted) {
                mLocationPermissionTextView.setTextColor(ContextCompat.getColor(this, R.color.green_highlight));
                isLocationPermissionGranted = "On";
            } else {
                mLocationPermissionTextView.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
                isLocationPermissionGranted = "Off";
            }
        }
        mLocationPermissionTextView.setText(isLocationPermissionGranted);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly instead of using the default handling.
        finish();
    }
}
