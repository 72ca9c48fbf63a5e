package au.com.elbetra.utilities;

import android.util.Log;

/**
 * The app's log: writes to Android's Log under the caller's tag.
 */
public class SLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
