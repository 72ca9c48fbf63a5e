/*
 * Sends a POST through the shared API helper that marks the given user as a visitor at the
 * session's current site. The site id comes from SessionManager. The inner callbacks check the
 * JSON reply before passing it on, and network errors go straight to the caller's error callback.
 */
package au.com.elbetra.api

import android.content.Context
import au.com.elbetra.diagnostics.DiagnosticsManager
import au.com.elbetra.realm.DiagnosticLog
import au.com.elbetra.utilities.SessionManager
import org.json.JSONException
import org.json.JSONObject

object MarkVisitor {

    private val LOG: String = MarkVisitor::class.java.simpleName

    fun post(context: Context, userId: Long, responseCallback: API.ResponseCallback, errorCallback: API.ErrorCallback) {

        val sessionManager = SessionManager(context)
        val siteId = sessionManager.siteId

        // Both ids are sent in the URL path and again as form parameters.
        val params = HashMap<String, String>()
        params["site_id"] = sessionManager.siteId.toString()
        params["user_id"] = userId.toString()


        API.post(context, "https://app.example/sites/$siteId/inductions/users/$userId/visitor", params, LOG, object: API.ResponseCallback {
            override fun onResponse(response: JSONObject?) {
                try {
                    // A reply whose status is anything but "success" is only recorded through
                    // DiagnosticsManager, and the method returns there.
                    if (response!!.getString("status") != "success") {
                        DiagnosticsManager.logEvent(context, DiagnosticLog.Tag.NETWORK_FAIL_RESPONSE, null, response.toString())
                        return
                    }

                    responseCallback.onResponse(response)

                } catch (e: JSONException) {
                    // A reply without a status field raises JSONException here and is reported
                    // through the caller's error callback.
                    e.printStackTrace()
                    errorCallback.onError()
                }
            }

        }, object: API.ErrorCallback {
            override fun onError() {
                errorCallback.onError()
            }

        })
    }
}
