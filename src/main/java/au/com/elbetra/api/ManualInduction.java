package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * A manager inducts a worker on the current site by hand, without an induction form (the
 * induction becomes type "forced", state "acknowledged"). Reply: status.
 */
public class ManualInduction {
    private static final String LOG = ManualInduction.class.getSimpleName();

    public static void post(Context context, long userId, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        params.put("user_id", String.valueOf(userId));
        API.post(context, API.BASE_URL + "api/manual_induction", params, LOG, responseCallback, errorCallback);
    }
}
