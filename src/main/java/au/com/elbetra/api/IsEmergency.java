package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.utilities.SessionManager;

/**
 * Asks whether an evacuation is running on the current site. The answer is kept in the session,
 * and the location engine is refreshed when it changes (it pauses during an evacuation).
 */
public class IsEmergency {
    private static final String LOG = IsEmergency.class.getSimpleName();

    public static void post(Context context, LocationManager locationManager, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        API.post(context, API.BASE_URL + "api/is_emergency", params, LOG, response -> {
            boolean isEmergency = response.optBoolean("is_emergency");
            if (isEmergency != session.isEmergency()) {
                session.setEmergencyStatus(isEmergency);
                if (locationManager != null) {
                    locationManager.refresh();
                }
            }
            if (responseCallback != null) {
                responseCallback.onResponse(response);
            }
        }, errorCallback);
    }
}
