package au.com.elbetra.ui.attendanceregister;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * The JavaScript bridge ("Android") of a submitted induction form or its files shown read-only in
 * FormViewFragment. The page calls Android.close() when the manager is done with it.
 */
public class WebFormViewerInterface {

    private final FragmentActivity mActivity;

    public WebFormViewerInterface(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Leaves the form for the screen that opened it.
     */
    @JavascriptInterface
    public void close() {
        // Bridge methods run on a WebView thread; fragment changes belong on the main thread.
        mActivity.runOnUiThread(() -> {
            if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isStateSaved()) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });
    }
}
