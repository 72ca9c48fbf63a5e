/*
 * Hands the WebView to the callback whenever a page finishes loading.
 */
package au.com.elbetra.utilities

import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebClient(
    val setContent: (WebView?) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        setContent(view)
    }
}
