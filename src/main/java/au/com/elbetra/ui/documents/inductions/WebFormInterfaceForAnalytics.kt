package au.com.elbetra.ui.documents.inductions

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService

import org.json.JSONException
import org.json.JSONObject

/**
 * The JavaScript bridge an induction form page talks to, added to its WebView under the name
 * "signonsite_message_channel". The page reports its progress with
 * signonsite_message_channel.postMessage(JSON.stringify({event: "<name>"})), where the name is
 * form_started, file_uploaded, signature_uploaded or form_submitted. Each one becomes its
 * analytics event; form_submitted also runs onFormSubmitted, on the main thread.
 */
class WebFormInterfaceForAnalytics @JvmOverloads constructor(
    private val analyticsEventDelegateService: AnalyticsEventDelegateService,
    private val onFormSubmitted: () -> Unit = {}
) {

    /**
     * Called by the page on the WebView's JavaBridge thread, not the main thread. Messages that are
     * not JSON or carry an unknown event are only logged.
     */
    @JavascriptInterface
    fun postMessage(message: String?) {
        val event = try {
            JSONObject(message ?: "").optString("event")
        } catch (e: JSONException) {
            Log.w(TAG, "Message is not JSON: $message")
            return
        }
        when (event) {
            "form_started" -> analyticsEventDelegateService.siteInductionFormStarted()
            "file_uploaded" -> analyticsEventDelegateService.siteInductionFormFileUploaded()
            "signature_uploaded" -> analyticsEventDelegateService.siteInductionFormSignatureUploaded()
            "form_submitted" -> {
                analyticsEventDelegateService.siteInductionFormSubmitted()
                Handler(Looper.getMainLooper()).post { onFormSubmitted() }
            }
            else -> Log.w(TAG, "Unknown form event: $event")
        }
    }

    companion object {
        private const val TAG = "WebFormInterface"
    }
}
