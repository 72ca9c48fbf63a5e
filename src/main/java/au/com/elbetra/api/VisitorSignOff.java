/*
 * Posts the auth params, the session's site id and attendeeId to the portal host rather than
 * BASE_URL. The reply reaches the callbacks unchanged.
 */
package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * A manager signs a worker off the current site.
 */
public class VisitorSignOff {
    private static final String LOG = VisitorSignOff.class.getSimpleName();

    public static void post(Context context, long attendeeId, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        // The attendee id is sent under the key user_id.
        params.put("user_id", String.valueOf(attendeeId));
        API.post(context, API.PORTAL_URL + "api/visitor_sign_off", params, LOG, responseCallback, errorCallback);
    }
}
