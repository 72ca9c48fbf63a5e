/*
 * Sends the account and attendance requests for one session, using the context and SessionManager
 * fixed at construction. Each public call builds a parameter map, in most cases starting from
 * API.authParams, adds its own fields, and posts through send, which adapts these callback types
 * to API.send's. Sign-on and sign-off replies are parsed and written to the Realm SiteSettings
 * table before the caller's callback sees the raw text. putLocation, storeSignOn(JSONObject) and
 * storeSignOff() are static and package-visible, so AutoSignOnOff reuses them for its blocking
 * automatic sign-on and sign-off.
 */
package au.com.elbetra.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.SiteSettings;
import au.com.elbetra.realm.services.UserAbilitiesService;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;
import io.realm.Realm;

/**
 * The legacy account and attendance calls: login, manual sign-on and sign-off, device and app
 * info, personal details, employer and password. Replies are handed on as the raw text.
 */
public class SOSAPI {

    /**
     * Gets the reply body as unparsed text, so each caller parses the JSON itself.
     */
    public interface VolleySuccessCallback {
        void onResponse(String response);
    }

    /**
     * Carries no error detail; send passes it to API.send as a method reference, so a failure only
     * says that the request failed.
     */
    public interface VolleyErrorCallback {
        void onResponse();
    }

    private static final String LOG = SOSAPI.class.getSimpleName();

    private final Context mContext;
    /**
     * Built once in the constructor and read again at each call for auth params and, in
     * signOffSite, the current site.
     */
    private final SessionManager mSession;

    public SOSAPI(Context context) {
        mContext = context;
        mSession = new SessionManager(context);
    }

    /**
     * Unlike the other calls, it starts from an empty map rather than API.authParams, so only the
     * email and password are sent.
     */
    public void loginUser(String email, String password, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // The login screen cancels its pending requests by the name of its class.
        send(API.BASE_URL + "api/login", params, "LoginActivity", successCallback, errorCallback);
    }

    public void signOnSite(boolean includeMuster, Integer siteId, Location location, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        // A null companyName leaves company_name out of the request, so the server picks the
        // company.
        signOnSite(includeMuster, siteId, location, null, successCallback, errorCallback);
    }

    /**
     * Signs the user on to the site, for companyName when given (else the company the server has
     * for the enrolment). On success the site's settings and the user's abilities on it are stored.
     */
    public void signOnSite(boolean includeMuster, Integer siteId, Location location, String companyName, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        Map<String, String> params = API.authParams(mSession);
        params.put("site_id", String.valueOf(siteId));
        params.put("include_muster", String.valueOf(includeMuster));
        // Adds nothing when location is null, so the request then has no latitude, longitude or
        // accuracy.
        putLocation(params, location);
        if (companyName != null) {
            params.put("company_name", companyName);
        }
        send(API.BASE_URL + "api/sign_on", params, "MainActivity", response -> {
            // Runs before the caller's callback, so the caller already finds the new SiteSettings
            // stored. A reply that is not JSON, or whose status is not "success", stores nothing,
            // and the callback still runs.
            storeSignOn(response);
            if (successCallback != null) {
                successCallback.onResponse(response);
            }
        }, errorCallback);
    }

    /**
     * Signs the user off the site (the session's site when siteId is null). On success the stored
     * site settings say the user is on no site.
     */
    public void signOffSite(boolean includeMuster, Integer siteId, Location location, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        Map<String, String> params = API.authParams(mSession);
        // Example: a null siteId with session site 12 sends site_id "12".
        params.put("site_id", String.valueOf(siteId != null ? siteId : mSession.getSiteId()));
        params.put("include_muster", String.valueOf(includeMuster));
        putLocation(params, location);
        send(API.BASE_URL + "api/sign_off", params, "SignedOnActivity", response -> {
            // Writes the no-site settings only when the reply's signedOff is true; the caller's
            // callback runs in every case.
            storeSignOff(response);
            if (successCallback != null) {
                successCallback.onResponse(response);
            }
        }, errorCallback);
    }

    /**
     * Reports the phone and app to the server; the reply names the newest app version code.
     */
    public void postPhoneAndAppInfo(VolleySuccessCallback successCallback) {
        Map<String, String> params = API.authParams(mSession);
        params.put("device_type", "android");
        params.put("device_manufacturer", String.valueOf(Build.MANUFACTURER));
        params.put("device_model", String.valueOf(Build.MODEL));
        params.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        // If the package lookup fails, the version fields are left out and the request is still
        // sent.
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            params.put("app_version_code", String.valueOf(info.versionCode));
            params.put("app_version_name", String.valueOf(info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            SLog.e(LOG, "No package info: " + e.getMessage());
        }
        send(API.BASE_URL + "api/phone_and_app_info", params, "MainActivity", response -> {
            try {
                // getInt throws when the reply is not JSON or lacks the field. The error is
                // logged, the stored version stays as it was, and the callback still runs.
                mSession.setPlayStoreVersion(new JSONObject(response).getInt("current_version_code_android"));
            } catch (JSONException e) {
                SLog.e(LOG, "No app version in the reply: " + e.getMessage());
            }
            if (successCallback != null) {
                successCallback.onResponse(response);
            }
        }, null);
    }

    public void editPersonalDetails(String email, String firstName, String lastName, String phoneNumber, String alpha2, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        Map<String, String> params = API.authParams(mSession);
        params.put("email", email);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("phone_number", phoneNumber);
        params.put("alpha2", alpha2);
        send(API.BASE_URL + "api/edit_personal_details", params, "AccountActivity", successCallback, errorCallback);
    }

    /**
     * Changes the account's employer; the reply's update_ok says whether it was changed.
     */
    public void editEmployer(String companyName, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        Map<String, String> params = API.authParams(mSession);
        params.put("company_name", companyName);
        send(API.BASE_URL + "api/edit_employer", params, "AccountActivity", successCallback, errorCallback);
    }

    /**
     * Changes the account's password; the reply's status is "success", "bad_auth" (the current
     * password is wrong) or "bad_password:" (the new one is too short).
     */
    public void changePassword(String currentPassword, String newPassword, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        Map<String, String> params = API.authParams(mSession);
        params.put("current_password", currentPassword);
        params.put("new_password", newPassword);
        send(API.BASE_URL + "api/change_password", params, "AccountActivity", successCallback, errorCallback);
    }

    /**
     * Every call goes out as a POST. A null success callback is allowed because the reply is
     * checked before it is handed on. A null error callback stays null for API.send.
     */
    private void send(String url, Map<String, String> params, String tag, VolleySuccessCallback successCallback, VolleyErrorCallback errorCallback) {
        API.send(mContext, Request.Method.POST, url, params, tag, response -> {
            if (successCallback != null) {
                successCallback.onResponse(response);
            }
        }, errorCallback == null ? null : errorCallback::onResponse);
    }

    /**
     * Values are written with String.valueOf. Example: latitude -33.5 becomes "-33.5".
     */
    static void putLocation(Map<String, String> params, Location location) {
        if (location != null) {
            params.put("latitude", String.valueOf(location.getLatitude()));
            params.put("longitude", String.valueOf(location.getLongitude()));
            params.put("accuracy", String.valueOf(location.getAccuracy()));
        }
    }

    private static void storeSignOn(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if ("success".equals(json.optString("status"))) {
                storeSignOn(json);
            }
        } catch (JSONException e) {
            SLog.e(LOG, "Sign-on reply not stored: " + e.getMessage());
        }
    }

    /**
     * Keeps the signed-on site's settings and the user's abilities there.
     */
    static void storeSignOn(JSONObject reply) {
        // Inside one transaction, every SiteSettings row is deleted and a single new row is
        // written. After the commit the table holds only the signed-on site.
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            realm.beginTransaction();
            realm.where(SiteSettings.class).findAll().deleteAllFromRealm();
            SiteSettings settings = new SiteSettings();
            // getLong throws when site_id is missing. The catch then cancels the transaction, so
            // the previous settings remain.
            settings.setSiteId(reply.getLong("site_id"));
            settings.setSiteInductionsEnabled(reply.optBoolean("site_inductions_enabled"));
            // Both a missing key and a JSON null give null. Any other value is read as text.
            settings.setSiteTimeZone(reply.isNull("site_time_zone") ? null : reply.optString("site_time_zone", null));
            realm.copyToRealmOrUpdate(settings);
            realm.commitTransaction();
            // Runs after the commit, and only when the reply has site_abilities. Otherwise the
            // abilities are left as they were.
            if (reply.has("site_abilities")) {
                new UserAbilitiesService(realm).setAbilities(reply);
            }
        } catch (JSONException e) {
            realm.cancelTransaction();
            SLog.e(LOG, "Sign-on reply not stored: " + e.getMessage());
        } finally {
            realm.close();
        }
    }

    private static void storeSignOff(String response) {
        try {
            if (new JSONObject(response).optBoolean("signedOff")) {
                storeSignOff();
            }
        } catch (JSONException e) {
            SLog.e(LOG, "Sign-off reply not understood: " + e.getMessage());
        }
    }

    /**
     * The stored site settings say the user is on no site.
     */
    static void storeSignOff() {
        // Replaces every SiteSettings row with one row whose site id is 0. There is no catch, so a
        // Realm error propagates once the instance is closed.
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            realm.beginTransaction();
            realm.where(SiteSettings.class).findAll().deleteAllFromRealm();
            SiteSettings settings = new SiteSettings();
            settings.setSiteId(0);
            realm.copyToRealmOrUpdate(settings);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
