package au.com.elbetra.locationengine;

import android.content.Context;
import android.location.Location;

import au.com.elbetra.models.Region;
import au.com.elbetra.utilities.SLog;

/**
 * Decides from location fixes whether the user is at one of their sites or has left the one they
 * are signed on to, and has the bridge sign them on or off. Fixes that are too coarse or too old
 * are dropped. The bridge calls the server and waits for it, so fixes must come in on a background
 * thread.
 */
public class LocationFilter {
    private static final String LOG =
            "LocEng-" + LocationFilter.class.getSimpleName();
    /** A fix less accurate than this (in metres) can't place the user at or away from a site. */
    static final float MAX_ACCURACY_METRES = 100f;
    /** A fix older than this no longer says where the user is. */
    static final long MAX_AGE_MILLIS = 2 * 60 * 1000L;

    /**
     * Told when a fix has settled where the user is, so whoever gathers fixes can stop.
     */
    public interface LocationFilterDelegate {
        void onLocationResolved(Location location);
    }

    private final LocationEngineBridge mBridge;
    private final LocationFilterDelegate mDelegate;

    public LocationFilter(Context context, LocationEngineBridge locationEngineBridge, LocationFilterDelegate delegate) {
        mBridge = locationEngineBridge;
        mDelegate = delegate;
    }

    /**
     * Acts on one fix. A fix within a site's radius signs the user on there (the nearest site's
     * centre wins when sites overlap). A fix that is outside the current site's radius even allowing
     * for its accuracy signs them off; one near the edge settles nothing, so a jittery fix does not
     * sign them off. Returns whether the fix settled where the user is.
     */
    public boolean onLocation(Location location) {
        if (!isUsable(location)) {
            return false;
        }
        Region[] regions = mBridge.getRegions();
        Region inside = null;
        float insideDistance = Float.MAX_VALUE;
        for (Region region : regions) {
            float distance = distanceToCentre(region, location);
            if (distance <= region.radius && distance < insideDistance) {
                inside = region;
                insideDistance = distance;
            }
        }

        Integer currentSite = mBridge.getCurrentSite();
        boolean resolved;
        if (inside != null) {
            SLog.i(LOG, "At site " + inside.id + " (" + insideDistance + " m from its centre)");
            if (currentSite == null || currentSite != inside.id) {
                mBridge.doSignOn((int) inside.id, location);
            }
            resolved = true;
        } else if (currentSite != null) {
            Region current = findRegion(regions, currentSite);
            if (current == null) {
                // The site has no region, so there is no telling whether the user left it.
                resolved = true;
            } else if (distanceToCentre(current, location) - location.getAccuracy() > current.radius) {
                SLog.i(LOG, "Left site " + currentSite);
                mBridge.doSignOff(currentSite, location);
                resolved = true;
            } else {
                resolved = false;
            }
        } else {
            resolved = true;
        }
        if (resolved && mDelegate != null) {
            mDelegate.onLocationResolved(location);
        }
        return resolved;
    }

    private boolean isUsable(Location location) {
        if (location == null) {
            return false;
        }
        if (!location.hasAccuracy() || location.getAccuracy() > MAX_ACCURACY_METRES) {
            SLog.d(LOG, "Dropped a fix without good accuracy: " + location);
            return false;
        }
        if (System.currentTimeMillis() - location.getTime() > MAX_AGE_MILLIS) {
            SLog.d(LOG, "Dropped an old fix: " + location);
            return false;
        }
        return true;
    }

    private static float distanceToCentre(Region region, Location location) {
        if (region.center == null) {
            return Float.MAX_VALUE;
        }
        return location.distanceTo(region.center);
    }

    private static Region findRegion(Region[] regions, int siteId) {
        for (Region region : regions) {
            if (region.id == siteId) {
                return region;
            }
        }
        return null;
    }
}
