package au.com.elbetra.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import au.com.elbetra.utilities.SessionManager;

/**
 * Uploads recorded diagnostic events; the reply's status is "success" once the server has stored
 * them. Blocks until the reply comes, so it is for background work only.
 */
public class Diagnostics {
    private static final String LOG = Diagnostics.class.getSimpleName();

    /**
     * @param logs the events, each {time, tag, latitude, longitude, accuracy, message}
     */
    public static JSONObject post(Context context, JSONArray logs) throws InterruptedException, ExecutionException, TimeoutException {
        Map<String, String> params = API.authParams(new SessionManager(context));
        params.put("logs", logs.toString());
        return BlockingRequest.post(context, API.BASE_URL + "api/diagnostics", params, LOG);
    }
}
