package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * A manager adds a worker who has no account yet and signs them on to the current site with the
 * given company. Reply: status and, on success, user_id of the worker.
 */
public class AddVisitor {
    private static final String LOG = AddVisitor.class.getSimpleName();

    public static void post(Context context, String firstName, String lastName, String phoneNumber, String companyName, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("phone_number", phoneNumber);
        params.put("company_name", companyName);
        API.post(context, API.BASE_URL + "api/add_visitor", params, LOG, responseCallback, errorCallback);
    }
}
