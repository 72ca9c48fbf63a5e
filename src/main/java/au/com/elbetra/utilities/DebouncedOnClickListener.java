package au.com.elbetra.utilities;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A click listener that ignores clicks on the same view within a second of the last one it passed
 * on, so a double tap does not run an action twice.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private static final long MINIMUM_INTERVAL_MILLIS = 1000;
    private final Map<View, Long> lastClickMap = new WeakHashMap<>();

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();
        lastClickMap.put(clickedView, currentTimestamp);
        if (previousClickTimestamp == null || currentTimestamp - previousClickTimestamp > MINIMUM_INTERVAL_MILLIS) {
            onDebouncedClick(clickedView);
        }
    }
}
