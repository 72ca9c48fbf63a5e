/*
 * Shows full-screen web content by attaching the view the page supplies to the activity's decor
 * view, then restores the window afterwards. onShowCustomView saves the system UI flags and
 * orientation before changing them. onHideCustomView puts them back and tells the page the view is
 * gone, so the two calls must pair. Console messages from the page go to the debug log.
 */
package au.com.elbetra.utilities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

open class CustomChromeWebClient(val activity: FragmentActivity) : WebChromeClient() {
    private var mCustomView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mOriginalOrientation = 0
    private var mOriginalSystemUiVisibility = 0

    override fun getDefaultVideoPoster(): Bitmap? {
        // A poster is supplied only while a custom view is attached.
        return if (mCustomView == null) {
            null
        } else BitmapFactory.decodeResource(activity.applicationContext.resources, 2130837573)
    }

    override fun onHideCustomView() {
        (activity.window.decorView as FrameLayout).removeView(mCustomView)
        mCustomView = null
        if (Build.VERSION.SDK_INT >= 30) {
            activity.window.setDecorFitsSystemWindows(true)
        }
        activity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
        activity.requestedOrientation = mOriginalOrientation
        // The !! throws if no callback was saved, so this needs a prior onShowCustomView.
        mCustomViewCallback!!.onCustomViewHidden()
        mCustomViewCallback = null
    }

    override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback?) {
        // A second show request while a view is attached hides the current one instead of
        // replacing it.
        if (mCustomView != null) {
            onHideCustomView()
            return
        }
        mCustomView = paramView
        if (Build.VERSION.SDK_INT >= 30) {
            activity.window.setDecorFitsSystemWindows(false)
        }
        // The previous flags are saved here so onHideCustomView can restore them.
        mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
        mOriginalOrientation = activity.requestedOrientation;
        mCustomViewCallback = paramCustomViewCallback;
        (activity.window.decorView as FrameLayout).addView(
            mCustomView,
            FrameLayout.LayoutParams(-1, -1)
        )
        activity.window.decorView.systemUiVisibility = 3846
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        if (message != null) {
            Log.d("Webview", message)
        }
    }
}
