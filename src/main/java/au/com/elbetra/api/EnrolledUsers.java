package au.com.elbetra.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * Fetches the workers enrolled at the current site, for the manager's "search for a worker" list.
 * Reply: status and users[] with user_id, first_name, last_name, company_name, phone_number and,
 * where the worker has one, induction{id, type, state{as_string, set_at}}.
 */
public class EnrolledUsers {
    private static final String LOG = EnrolledUsers.class.getSimpleName();

    public static void get(Context context, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        // This route takes the user's email without the shared key.
        Map<String, String> params = new HashMap<>();
        String email = session.getCurrentUser().get("email");
        params.put("email", email == null ? "" : email);
        params.put("get_companies", "true");
        params.put("site_id", String.valueOf(session.getSiteId()));
        API.get(context, API.PORTAL_URL + "api/enrolled_users", params, LOG, responseCallback, errorCallback);
    }
}
