package au.com.elbetra.api;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import au.com.elbetra.utilities.SessionManager;

/**
 * Fetches the geofence regions of the sites the user is enrolled at:
 * {status, regions: [{id, name, manager, points, address, lat, long, radius}]}. Blocks until the
 * reply comes, so it is for background work only.
 */
public class Regions {
    private static final String LOG = Regions.class.getSimpleName();

    public static JSONObject get(Context context) throws InterruptedException, ExecutionException, TimeoutException {
        return BlockingRequest.get(context, API.BASE_URL + "api/regions", API.authParams(new SessionManager(context)), LOG);
    }
}
