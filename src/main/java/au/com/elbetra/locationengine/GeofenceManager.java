package au.com.elbetra.locationengine;

import android.content.Context;

import au.com.elbetra.models.Region;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps one geofence per enrolled site, entering and leaving each of them waking LocationService.
 * The site the user is signed on to gets a wider geofence, so that moving about near its edge does
 * not sign them off. Every call waits for Google Play services, so none may run on the main thread.
 */
public class GeofenceManager {
    private static final String LOG =
            "LocEng-" + GeofenceManager.class.getSimpleName();
    /** Google Play services allows an app 100 geofences. */
    private static final int MAX_GEOFENCES = 100;
    /** Added to the radius of the site the user is signed on to. */
    static final float CURRENT_REGION_MARGIN_METRES = 50f;

    private final Context mContext;
    private final GeofenceAdder mGeofenceAdder;

    @Inject
    public GeofenceManager(Context context, GeofenceAdder geofenceAdder) {
        mContext = context;
        mGeofenceAdder = geofenceAdder;
    }

    /**
     * Replaces the registered geofences by those of the regions. The user already inside one gets
     * its enter transition at once.
     */
    public boolean start(Region[] regions) {
        mGeofenceAdder.removeGeofences();
        int currentSite = new SessionManager(mContext).getSiteId();
        List<Geofence> geofences = new ArrayList<>();
        for (Region region : regions) {
            if (geofences.size() == MAX_GEOFENCES) {
                SLog.e(LOG, "More than " + MAX_GEOFENCES + " sites, the rest get no geofence");
                break;
            }
            Geofence geofence = buildGeofence(region, region.id == currentSite);
            if (geofence != null) {
                geofences.add(geofence);
            }
        }
        return mGeofenceAdder.addGeofences(geofences, true);
    }

    public boolean stop() {
        return mGeofenceAdder.removeGeofences();
    }

    /**
     * The user has been signed on to the region's site: its geofence widens.
     */
    public void setCurrentRegion(Region region) {
        replaceGeofence(region, true);
    }

    /**
     * The user is no longer signed on to the region's site: its geofence narrows again.
     */
    public void unsetCurrentRegion(Region region) {
        replaceGeofence(region, false);
    }

    private void replaceGeofence(Region region, boolean current) {
        Geofence geofence = buildGeofence(region, current);
        if (geofence != null) {
            mGeofenceAdder.addGeofences(Collections.singletonList(geofence), false);
        }
    }

    private static Geofence buildGeofence(Region region, boolean current) {
        if (region.center == null || region.radius <= 0) {
            return null;
        }
        float radius = (float) region.radius + (current ? CURRENT_REGION_MARGIN_METRES : 0f);
        return new Geofence.Builder()
                .setRequestId(String.valueOf(region.id))
                .setCircularRegion(region.center.getLatitude(), region.center.getLongitude(), radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }
}
