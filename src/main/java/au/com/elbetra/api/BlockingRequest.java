package au.com.elbetra.api;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The legacy calls made from background work, which waits for the reply. Volley hands replies over
 * on the main thread, so these must never be called on it.
 */
class BlockingRequest {
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * The JSON reply of a GET. Throws ExecutionException when the request fails (no network, an
     * HTTP error status or a reply that is not JSON) and TimeoutException when no reply comes.
     */
    static JSONObject get(Context context, String url, Map<String, String> params, String tag) throws InterruptedException, ExecutionException, TimeoutException {
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        API.get(context, url, params, tag, future::onResponse, () -> future.onErrorResponse(new VolleyError("Request to " + url + " failed")));
        return future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * The JSON reply of a POST, failing as get does.
     */
    static JSONObject post(Context context, String url, Map<String, String> params, String tag) throws InterruptedException, ExecutionException, TimeoutException {
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        API.post(context, url, params, tag, future::onResponse, () -> future.onErrorResponse(new VolleyError("Request to " + url + " failed")));
        return future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
