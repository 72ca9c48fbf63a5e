/*
 * Keeps the signed-in session in a private SharedPreferences file: login flag and token, profile
 * fields, site and company, the nearby site as Gson JSON, geofence ids, the sign-on time and an
 * emergency flag. One Editor, made in the constructor, is reused by most writers, so anything put
 * but not yet saved goes out with its next commit or apply. Two settings come from the default
 * preferences instead. The registration password lives in a static field and the passport editing
 * flags on each instance. logoutUser wipes the file, after which checkLogin sends the user to the
 * start screen.
 */
package au.com.elbetra.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import au.com.elbetra.domain.models.NearSite;
import au.com.elbetra.ui.prelogin.StartActivity;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class SessionManager {

    private static final String TAG = "SessionManager";

    // Shared Preferences
    private SharedPreferences sharedPreferences;

    /**
     * commit writes synchronously and returns success, while apply writes in the background; both
     * save every pending put on this editor.
     */
    private SharedPreferences.Editor editor;
    private Context mContext;

    // Shared pref mode
    private int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "SignOnSitePref";

    private static final String IS_EMERGENCY = "evacuation";

    /**
     * This flag alone is not enough: isLoggedIn also needs a non-empty auth_token.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String IS_SIGNON = "IsSignedOn";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASS = "password";
    private static final String SITE_ID = "site_id";
    private static final String NEAR_SITE = "near_site";
    private static final String HAS_PASSPORT = "has_passport";
    /**
     * These editing flags are in memory only and not shared between instances; each new
     * SessionManager starts them at false.
     */
    private Boolean isEditingInPersonalInfoPassport = false;
    private Boolean isEditingInEmergencyPassport = false;
    private Boolean isEditingFrontPhoto = false;
    private Boolean isEditingBackPhoto = false;
    // The password chosen while registering, kept in memory only until the account is created.
    private static String registerPass;

    public SessionManager(Context context) {
        this.mContext = context;
        // Mode 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    /**
     * Create login session
     */
    public void createSession(String email, String first_name, String last_name, String phone, String tokenType, String user_id) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing signed on as false
        editor.putBoolean(IS_SIGNON, false);

        // Storing user details in pref
        editor.putString("email", email);
        editor.putString("first_name", first_name);
        editor.putString("last_name", last_name);
        editor.putString("phone_number", phone);
        // The tokenType argument is stored as auth_token, which getToken and isLoggedIn read.
        editor.putString("auth_token", tokenType);
        editor.putString("user_id", user_id);

        // commit changes
        editor.commit();
    }

    /**
     * Replaces the token but does not set the login flag, so a token alone leaves isLoggedIn
     * false.
     */
    public void storeToken(String token) {
        editor.putString("auth_token", token);
        editor.commit();
    }

    public String getToken() {
        return sharedPreferences.getString("auth_token",null);
    }
    public String getUserId() {
        return sharedPreferences.getString("user_id",null);
    }

    /**
     * Check login method will check user login status
     * If false it will redirect user to the start screen
     * Else won't do anything
     */
    public void checkLogin() {
        // Check login status
        if (!this.isLoggedIn()) {

            // user is not logged in, redirect to the start screen
            navigateToStartScreen();

        }

    }


    /**
     * Get stored session data
     */
    public HashMap<String, String> getCurrentUser() {
        // Missing keys map to null rather than being left out. Both emp and company_id read the
        // string under company_id, which this class writes only through updateUserDetail. That key
        // is separate from the int context_company_id.
        HashMap<String, String> user = new HashMap<String, String>();

        // user email
        user.put(KEY_EMAIL, sharedPreferences.getString(KEY_EMAIL, null));
        user.put("first_name", sharedPreferences.getString("first_name", null));
        user.put("last_name", sharedPreferences.getString("last_name", null));
        user.put("phone_number", sharedPreferences.getString("phone_number", null));

        user.put("emp", sharedPreferences.getString("company_id", null));
        user.put("company_id", sharedPreferences.getString("company_id", null));
        user.put("company", sharedPreferences.getString("company", null));
        user.put("auth_token", sharedPreferences.getString("auth_token", null));

        // return user
        return user;
    }

    public void setGeofenceIds(ArrayList<String> geofenceIdsList) {

        String[] sa = geofenceIdsList.toArray(new String[geofenceIdsList.size()]);

        // Ids are joined with a fixed separator, so an id containing that sequence comes back
        // split. An empty list is stored as an empty string.
        editor.putString("geofences", TextUtils.join("\u201a\u2017\u201a", sa));
        editor.commit();
    }

    public ArrayList<String> getGeofenceIds() {
        // When nothing is stored the empty default becomes an empty array from TextUtils.split,
        // giving an empty list rather than one blank id.
        String listString = sharedPreferences.getString("geofences", "");

        String[] sa = TextUtils.split(listString, "\u201a\u2017\u201a");

        ArrayList<String> geofencesList = new ArrayList<String>(Arrays.asList(sa));

        return geofencesList;
    }

    public HashMap<String, String> getRegistrationDetails() {
        HashMap<String, String> user = new HashMap<String, String>();

        user.put("card_number", sharedPreferences.getString("card_number", null));
        user.put("issue_date", sharedPreferences.getString("issue_date", null));
        user.put("state", sharedPreferences.getString("state", null));
        // The password comes from the static field, not the file, so it is null after a process
        // restart or deleteRegisterPass.
        user.put("password", registerPass);
        user.put("alpha2", sharedPreferences.getString("alpha2", null));

        // return user
        return user;
    }

    public int getSiteId() {
        // 0 when no site has been set or after clearSiteId.
        return sharedPreferences.getInt(SITE_ID,0);
    }
    public void setSiteId(int siteId) {
        editor.putInt(SITE_ID, siteId);
        // apply returns before the disk write, though reads on this file see the value at once.
        editor.apply();
    }

    public void setCompanyId(int company_id) {
        // A fresh editor saves only this put. The value is stored as an int, separate from the
        // company_id string.
        sharedPreferences.edit().putInt("context_company_id",company_id).apply();
    }
    public int getCompanyId() {
        return sharedPreferences.getInt("context_company_id",0);
    }

    public void setCompanyName(String company_name){
        sharedPreferences.edit().putString("company", company_name).apply();
    }
    public String getCompanyName(){
        // Defaults to an empty string, not null; it shares the company key read by getCurrentUser.
        return sharedPreferences.getString("company","");
    }
    public NearSite getNearSite() {
        String nearSiteJson = sharedPreferences.getString(NEAR_SITE,"");
        NearSite site;
        Gson gson = new Gson();
        // With nothing stored the JSON is empty and Gson returns null, so callers must handle a
        // missing site.
        site = gson.fromJson(nearSiteJson, NearSite.class);

        return site;
    }

    public void setNearSite(NearSite site) {
        Gson gson = new Gson();
        String stringResult = gson.toJson(site);
        editor.putString(NEAR_SITE, stringResult);
        editor.commit();
    }

    public void clearSiteId() {
        editor.remove(SITE_ID);
        editor.commit();
    }


    /**
     * Builds a 12-hour label. Morning hours keep their number, with midnight as 00, and afternoon
     * hours drop 12, with noon as 12. Minutes are zero-padded but hours are not. So 00:05 gives
     * Signed on at 00:05am, 12:30 gives 12:30pm, 14:07 gives 2:07pm and 9:45 gives 9:45am.
     */
    public void setSignOnTime() {
        String strMin, strHrs, time, strDate;
        Calendar c = Calendar.getInstance();
        Log.i(TAG, c.toString());
        int hours = c.get(Calendar.HOUR_OF_DAY);
        Log.i(TAG, "hours: " + hours);
        int mins = c.get(Calendar.MINUTE);
        Log.i(TAG, "mins: " + mins);
        if (hours < 12) {
            if (hours == 0) {
                strHrs = "00";
            } else {
                strHrs = String.valueOf(hours);
            }
            time = "am";
        } else {
            int hour = hours - 12;
            if (hour == 0) {
                strHrs = "12";
            } else {
                strHrs = String.valueOf(hour);
            }
            time = "pm";
        }
        if (mins < 10) {
            strMin = "0" + String.valueOf(mins);
        } else {
            strMin = String.valueOf(mins);
        }
        Date date = Calendar.getInstance().getTime();
        // Uses the device's default locale, so month names follow the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy");
        strDate = dateFormat.format(date);
        String strTime = "Signed on at " + strHrs + ":" + strMin + time;
        editor.putString("signon_time", strTime);
        editor.putString("signon_date", strDate);
        editor.commit();
    }

    public HashMap<String, String> getSignOnTime() {
        HashMap<String, String> signOnTime = new HashMap<String, String>();

        signOnTime.put("signon_time", sharedPreferences.getString("signon_time", null));
        signOnTime.put("signon_date", sharedPreferences.getString("signon_date", null));

        return signOnTime;
    }

    public void setPlayStoreVersion(int version) {
        editor.putInt("android_app_version_code", version);
        editor.commit();
    }

    public int getPlayStoreVersion() {
        return sharedPreferences.getInt("android_app_version_code", 0);
    }

    public boolean getAutoSignOnEnabled() {
        // These two settings live in the default preferences, so logoutUser leaves them as they
        // are. Auto sign-on defaults to on and diagnostics to off.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("pref_key_auto_signon", true);
    }
    public boolean diagnosticsIsEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("pref_key_diagnostics", false);
    }

    public void setDiagnosticsOperation(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("pref_key_diagnostics", enabled).commit();
    }

    public String getTempUserEmail() {
        return sharedPreferences.getString("email", "");
    }

    /**
     * Writes any key as a string; a key that another method reads as int or boolean, such as
     * site_id, would make that getter throw ClassCastException.
     */
    public void updateUserDetail(String detailType, String detailValue) {
        editor.putString(detailType, detailValue);
        editor.commit();
    }

    public void updateRegisterPass(String updatedPass) {
        // Being static, the value is shared by all instances and lasts only as long as the
        // process.
        registerPass = updatedPass;
    }
    public void deleteRegisterPass() {
        registerPass = null;
        editor.remove("password");
        editor.commit();
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // Removes every key in the session file; the default preferences are left as they are.
        editor.commit();
    }



    /**
     * Quick check for login
     */
    // Get Login State
    public boolean isLoggedIn() {
        boolean isLoggedIn = sharedPreferences.getBoolean(IS_LOGIN, false);
        String token = sharedPreferences.getString("auth_token", null);
        boolean hasToken = false;
        // A stored but empty token counts as none.
        if (token != null && !token.isEmpty()){
            hasToken = true;
        }

        return isLoggedIn && hasToken;
    }

    public boolean isEmergency() {
        return sharedPreferences.getBoolean(IS_EMERGENCY,false);
    }

    public void setEmergencyStatus(boolean isEvacuation) {
        editor.putBoolean(IS_EMERGENCY, isEvacuation);
        editor.commit();
    }

    public void navigateToStartScreen() {
        // NEW_TASK lets a non-Activity context start this screen. With CLEAR_TASK the existing
        // task is replaced, so Back cannot return to the screens left behind.
        Intent i = new Intent(mContext, StartActivity.class);

        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Starting the start screen
        mContext.startActivity(i);
    }

    public Boolean getEditingInPersonalInfoPassport() {
        return isEditingInPersonalInfoPassport;
    }

    public void setEditingInPersonalInfoPassport(Boolean editingInPersonalInfoPassport) {
        isEditingInPersonalInfoPassport = editingInPersonalInfoPassport;
    }

    public Boolean getEditingInEmergencyPassport() {
        return isEditingInEmergencyPassport;
    }

    public void setEditingInEmergencyPassport(Boolean editingInEmergencyPassport) {
        isEditingInEmergencyPassport = editingInEmergencyPassport;
    }

    public Boolean getEditingFrontPhoto() {
        return isEditingFrontPhoto;
    }

    public void setEditingFrontPhoto(Boolean editingFrontPhoto) {
        isEditingFrontPhoto = editingFrontPhoto;
    }

    public Boolean getEditingBackPhoto() {
        return isEditingBackPhoto;
    }

    public void setEditingBackPhoto(Boolean editingBackPhoto) {
        isEditingBackPhoto = editingBackPhoto;
    }

    public Boolean getHasUserPassport() {
        return sharedPreferences.getBoolean(HAS_PASSPORT, false);
    }

    public void setHasUserPassport(Boolean hasPassport) {
        // Chaining apply on the shared editor also saves anything else pending on it.
        editor.putBoolean(HAS_PASSPORT, hasPassport).apply();
    }
}
