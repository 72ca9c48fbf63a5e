package au.com.elbetra.api;

import android.content.Context;
import android.location.Location;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import au.com.elbetra.utilities.SessionManager;

/**
 * The automatic sign-on and sign-off of the location engine: the manual routes with auto=true, so
 * the server may refuse ("auto_signon_blocked", "auto_signoff_blocked") or ask the user to do it by
 * hand ("auto_signon_prompt", "auto_signoff_prompt") as the enrolment says. occurred_at tells the
 * server when the user arrived or left, which matters when a call waited for the network. These
 * block until the reply comes, so they are for background work only.
 */
public class AutoSignOnOff {
    private static final String LOG = AutoSignOnOff.class.getSimpleName();

    /**
     * The reply's status is "success" (with the fields of a manual sign-on), "auto_signon_blocked"
     * or "auto_signon_prompt". On success the site's settings and the user's abilities there are
     * stored, as for a manual sign-on.
     */
    public static JSONObject signOn(Context context, int siteId, Location location, long occurredAt) throws InterruptedException, ExecutionException, TimeoutException {
        JSONObject reply = BlockingRequest.post(context, API.BASE_URL + "api/sign_on", autoParams(context, siteId, location, occurredAt), LOG);
        if ("success".equals(reply.optString("status"))) {
            SOSAPI.storeSignOn(reply);
        }
        return reply;
    }

    /**
     * Signs off siteId (the session's site when null). The reply has signedOff, and status
     * "success", "auto_signoff_blocked" or "auto_signoff_prompt".
     */
    public static JSONObject signOff(Context context, Integer siteId, Location location, long occurredAt) throws InterruptedException, ExecutionException, TimeoutException {
        int site = siteId != null ? siteId : new SessionManager(context).getSiteId();
        JSONObject reply = BlockingRequest.post(context, API.BASE_URL + "api/sign_off", autoParams(context, site, location, occurredAt), LOG);
        if (reply.optBoolean("signedOff")) {
            SOSAPI.storeSignOff();
        }
        return reply;
    }

    private static Map<String, String> autoParams(Context context, int siteId, Location location, long occurredAt) {
        Map<String, String> params = API.authParams(new SessionManager(context));
        params.put("site_id", String.valueOf(siteId));
        params.put("include_muster", "false");
        params.put("auto", "true");
        params.put("occurred_at", String.valueOf(occurredAt));
        SOSAPI.putLocation(params, location);
        return params;
    }
}
