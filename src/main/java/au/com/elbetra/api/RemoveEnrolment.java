package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * A manager ends a worker's enrolment on the current site (the worker signed on to the wrong
 * site); the worker's induction for the site goes with it. Reply: status.
 */
public class RemoveEnrolment {
    private static final String LOG = RemoveEnrolment.class.getSimpleName();

    public static void post(Context context, long userId, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        params.put("user_id", String.valueOf(userId));
        API.post(context, API.BASE_URL + "api/remove_enrolment", params, LOG, responseCallback, errorCallback);
    }
}
