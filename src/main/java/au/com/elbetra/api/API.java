/*
 * The legacy network layer, built on Volley. get and post wrap the caller's callbacks in jsonReply
 * and hand them to send. send builds a StringRequest with query or form parameters, adds Accept
 * and bearer-token headers from SessionManager, allows a single 15-second attempt, tags the
 * request and adds it to the shared queue, which is created on first use. A reply that is not a
 * JSON object reaches errorCallback, as a transport failure does. cancelPendingRequests drops
 * requests by the tag given to send.
 */
package au.com.elbetra.api;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

/**
 * The legacy network layer on Volley: one request queue for the app, GET and POST of form
 * parameters with the session's bearer token, and JSON object replies.
 */
public class API {

    /**
     * Receives the reply only after it has parsed as a JSON object.
     */
    public interface ResponseCallback {
        void onResponse(JSONObject response);
    }

    /**
     * No detail of the failure is passed; it is only logged.
     */
    public interface ErrorCallback {
        void onError();
    }

    /** Callbacks for the raw reply text. */
    interface TextCallback {
        void onResponse(String response);
    }

    static final String BASE_URL = "https://api.worksite.example/";
    static final String PORTAL_URL = "https://app.worksite-portal.example/";
    /** The placeholder shared key the legacy calls send with the user's email. */
    static final String API_KEY = "YOUR_API_KEY";

    private static final String LOG = API.class.getSimpleName();
    /**
     * Created on the first getRequestQueue call; synchronized keeps two threads from creating two
     * queues.
     */
    private static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps the queue from holding on to an activity, and
            // HurlStack passes each URL through BackendOverride.rewrite before connecting.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(BackendOverride::rewrite));
        }
        return requestQueue;
    }

    /**
     * Cancels every queued or running request made with this tag; their callbacks never run.
     */
    public static synchronized void cancelPendingRequests(Object tag) {
        // Before the first request the queue is null, so there is nothing to cancel; a null tag is
        // ignored.
        if (requestQueue != null && tag != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public static void get(Context context, String url, Map<String, String> params, String tag, ResponseCallback responseCallback, ErrorCallback errorCallback) {
        send(context, Request.Method.GET, url, params, tag, jsonReply(url, responseCallback, errorCallback), errorCallback);
    }

    public static void post(Context context, String url, Map<String, String> params, String tag, ResponseCallback responseCallback, ErrorCallback errorCallback) {
        send(context, Request.Method.POST, url, params, tag, jsonReply(url, responseCallback, errorCallback), errorCallback);
    }

    /**
     * The user's email and the shared key, which every legacy call carries.
     */
    static Map<String, String> authParams(SessionManager session) {
        Map<String, String> params = new HashMap<>();
        // A missing email is sent as an empty string rather than being left out.
        String email = session.getCurrentUser().get("email");
        params.put("email", email == null ? "" : email);
        params.put("authentication", API_KEY);
        return params;
    }

    /**
     * Sends the request: GET parameters go into the query, POST parameters into a form body. A
     * transport failure or an HTTP error status reaches errorCallback (when given).
     */
    static void send(Context context, int method, String url, final Map<String, String> params, String tag, final TextCallback textCallback, final ErrorCallback errorCallback) {
        // The token is read in getHeaders when Volley builds the request, not at this call.
        final SessionManager session = new SessionManager(context);
        String requestUrl = url;
        // For example, params {page=2} on a GET turn the URL into url?page=2, with values
        // URL-encoded by Uri.Builder.
        if (method == Request.Method.GET && params != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            requestUrl = builder.build().toString();
        }
        StringRequest request = new StringRequest(method, requestUrl, textCallback::onResponse, error -> {
            SLog.e(LOG, "Request to " + url + " failed: " + error);
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // GET returns null so the parameters already put in the query are not also sent as
                // a body.
                return method == Request.Method.GET || params == null ? null : params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // super.getHeaders is copied into a new HashMap so the headers below can be added
                // to it.
                Map<String, String> headers = new HashMap<>(super.getHeaders());
                headers.put("Accept", "application/json");
                String token = session.getToken();
                if (token != null && !token.isEmpty()) {
                    // Without a non-empty token no Authorization header is sent.
                    headers.put("Authorization", "bearer " + token);
                }
                return headers;
            }
        };
        // The timeout is 15000 ms with 0 retries, so a request gets exactly one attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A null tag is allowed, but then cancelPendingRequests cannot target the request.
        request.setTag(tag);
        getRequestQueue(context).add(request);
    }

    private static TextCallback jsonReply(String url, ResponseCallback responseCallback, ErrorCallback errorCallback) {
        return response -> {
            JSONObject json;
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
                SLog.e(LOG, "Reply from " + url + " is not a JSON object: " + e.getMessage());
                if (errorCallback != null) {
                    errorCallback.onError();
                }
                return;
            }
            // With no responseCallback a parsed reply is simply dropped.
            if (responseCallback != null) {
                responseCallback.onResponse(json);
            }
        };
    }
}
