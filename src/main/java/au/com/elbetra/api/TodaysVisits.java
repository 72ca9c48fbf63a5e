/*
 * Sends a GET with the session's auth params and current site id. On a "success" reply, the stored
 * visitors and visits are replaced, then an AttendanceUpdatedEvent is posted.
 */
package au.com.elbetra.api;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.Map;

import au.com.elbetra.events.AttendanceUpdatedEvent;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.services.AttendanceRecordService;
import au.com.elbetra.realm.services.SiteAttendeeService;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;
import io.realm.Realm;

/**
 * Fetches today's attendance register of the current site. On success the visitors and visits
 * replace the stored ones and an AttendanceUpdatedEvent goes out.
 */
public class TodaysVisits {
    private static final String LOG = TodaysVisits.class.getSimpleName();

    public static void get(Context context, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        SessionManager session = new SessionManager(context);
        Map<String, String> params = API.authParams(session);
        params.put("site_id", String.valueOf(session.getSiteId()));
        API.get(context, API.BASE_URL + "api/todays_visits", params, LOG, response -> {
            // Any other status skips storing, but the reply still reaches the callback.
            if ("success".equals(response.optString("status"))) {
                try {
                    // Both arrays are read before store runs, so a reply missing either one throws
                    // before anything is deleted. The event is posted only after store returns.
                    store(response.getJSONArray("visitors"), response.getJSONArray("visits"));
                    EventBus.getDefault().post(new AttendanceUpdatedEvent());
                } catch (JSONException e) {
                    SLog.e(LOG, "Today's visits not stored: " + e.getMessage());
                }
            }
            if (responseCallback != null) {
                responseCallback.onResponse(response);
            }
        }, errorCallback);
    }

    private static void store(JSONArray visitors, JSONArray visits) throws JSONException {
        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            SiteAttendeeService siteAttendeeService = new SiteAttendeeService(realm);
            AttendanceRecordService attendanceRecordService = new AttendanceRecordService(realm);
            // Deleting first means anyone absent from today's reply is gone afterwards. If an
            // element fails to parse partway through, the rows written before it stay and no event
            // is posted.
            siteAttendeeService.deleteAllSiteAttendees();
            attendanceRecordService.deleteAllAttendanceRecords();
            for (int i = 0; i < visitors.length(); i++) {
                siteAttendeeService.createOrUpdateSiteAttendee(visitors.getJSONObject(i));
            }
            for (int i = 0; i < visits.length(); i++) {
                attendanceRecordService.createOrUpdateAttendanceRecord(visits.getJSONObject(i));
            }
        } finally {
            realm.close();
        }
    }
}
