package au.com.elbetra.diagnostics;

import android.content.Context;
import android.location.Location;

import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.utilities.SessionManager;

import io.realm.Realm;

/**
 * Records diagnostic events as DiagnosticLog rows in Realm, where they wait to be uploaded. Events
 * are recorded only while the user has diagnostics turned on in the app settings.
 */
public class DiagnosticsManager {

    /**
     * Stores one event with the current time. The location and the message may be null.
     */
    public static void logEvent(Context context, DiagnosticLog.Tag tag, Location location, String message) {
        if (!new SessionManager(context).diagnosticsIsEnabled()) return;

        DiagnosticLog log = new DiagnosticLog();
        log.setTime(System.currentTimeMillis());
        log.setTag(tag);
        if (location != null) {
            log.setLatitude(location.getLatitude());
            log.setLongitude(location.getLongitude());
            if (location.hasAccuracy()) {
                log.setAccuracy(location.getAccuracy());
            }
        }
        log.setMessage(message);

        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        try {
            realm.beginTransaction();
            realm.copyToRealm(log);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
