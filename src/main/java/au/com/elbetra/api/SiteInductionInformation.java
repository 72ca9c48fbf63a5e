/*
 * Sends a GET with the session's auth params and current site id. The reply reaches the caller's
 * callbacks unchanged, and nothing is stored locally.
 */
package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * Fetches the user's induction on the current site.
 */
public class SiteInductionInformation {
    private static final String LOG = SiteInductionInformation.class.getSimpleName();

    public static void get(Context context, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        API.get(context, API.BASE_URL + "api/site_induction_information", params, LOG, responseCallback, errorCallback);
    }
}
