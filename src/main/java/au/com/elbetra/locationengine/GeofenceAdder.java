package au.com.elbetra.locationengine;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import au.com.elbetra.diagnostics.DiagnosticsManager;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Registers and removes the app's geofences with Google Play services. Transitions are delivered
 * to LocationService. The ids of the registered geofences are kept in the session. Each call waits
 * for Play services, so none may run on the main thread.
 */
public class GeofenceAdder {
    private static final String LOG =
            "LocEng-" + GeofenceAdder.class.getSimpleName();
    private static final long TIMEOUT_SECONDS = 30;

    private final Context mContext;
    private final SessionManager mSessionManager;

    @Inject
    public GeofenceAdder(Context context, SessionManager sessionManager) {
        mContext = context;
        mSessionManager = sessionManager;
    }

    /**
     * Registers the geofences; one with the id of a registered geofence replaces it. With
     * triggerIfInside, the user already inside a geofence gets its enter transition at once.
     */
    public boolean addGeofences(List<Geofence> geofences, boolean triggerIfInside) {
        if (geofences.isEmpty()) {
            return true;
        }
        if (!canUseGeofencing()) {
            return false;
        }
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(triggerIfInside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : 0)
                .addGeofences(geofences)
                .build();
        try {
            Tasks.await(LocationServices.getGeofencingClient(mContext).addGeofences(request, getGeofencePendingIntent()),
                    TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            SLog.e(LOG, "Geofences not added: " + e);
            return false;
        }
        ArrayList<String> ids = mSessionManager.getGeofenceIds();
        for (Geofence geofence : geofences) {
            if (!ids.contains(geofence.getRequestId())) {
                ids.add(geofence.getRequestId());
            }
        }
        mSessionManager.setGeofenceIds(ids);
        DiagnosticsManager.logEvent(mContext, DiagnosticLog.Tag.LOC_REGISTER, null, ids.toString());
        SLog.i(LOG, "Monitoring geofences " + ids);
        return true;
    }

    /**
     * Removes every geofence of the app.
     */
    public boolean removeGeofences() {
        if (!canUseGeofencing()) {
            return false;
        }
        try {
            Tasks.await(LocationServices.getGeofencingClient(mContext).removeGeofences(getGeofencePendingIntent()),
                    TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            SLog.e(LOG, "Geofences not removed: " + e);
            return false;
        }
        mSessionManager.setGeofenceIds(new ArrayList<>());
        return true;
    }

    /**
     * The one PendingIntent all geofences deliver to, so removing by it removes them all. Play
     * services adds the transition to it, so it must be mutable.
     */
    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(mContext, LocationService.class);
        intent.setAction(LocationService.ACTION_GEOFENCE_TRANSITION);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(mContext, 0, intent, flags);
        }
        return PendingIntent.getService(mContext, 0, intent, flags);
    }

    /**
     * Geofences need the fine location permission (and, from Android 10, the background one) and
     * Google Play services on the phone.
     */
    private boolean canUseGeofencing() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            SLog.e(LOG, "No location permission for geofences");
            return false;
        }
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
                return true;
            }
        } catch (RuntimeException e) {
            SLog.e(LOG, "Google Play services check failed: " + e.getMessage());
        }
        SLog.e(LOG, "Google Play services unavailable, no geofences");
        return false;
    }
}
