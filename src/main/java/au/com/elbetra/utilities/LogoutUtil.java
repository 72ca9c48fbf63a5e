package au.com.elbetra.utilities;

import android.app.NotificationManager;
import android.content.Context;

import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.realm.RealmManager;
import io.realm.Realm;

/**
 * Logs the user out: wipes the session and the local database, stops the location engine, clears
 * the notifications and opens the start screen.
 */
public class LogoutUtil {
    public static void logoutUser(Context context, LocationManager locationManager) {
        if (context == null) {
            return;
        }
        SessionManager sessionManager = new SessionManager(context);
        sessionManager.logoutUser();

        Realm realm = Realm.getInstance(RealmManager.getRealmConfiguration());
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();

        // With the session gone the bridge no longer wants to act, so refresh stops the services.
        if (locationManager != null) {
            locationManager.refresh();
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        sessionManager.navigateToStartScreen();
    }
}
