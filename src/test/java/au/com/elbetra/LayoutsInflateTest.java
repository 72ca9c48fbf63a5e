/*
 * Inflates each layout that the app defines itself, using the app theme, and fails with a list of
 * every layout whose inflation throws a RuntimeException. Layout ids are read from the generated
 * R.layout fields by reflection. A field counts only when a matching XML file exists under
 * src/main/res/layout, relative to the working directory.
 */
package au.com.elbetra;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout in src/main/res/layout inflates with the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyAppLayoutInflates() throws Exception {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            try {
                // A FrameLayout parent, not attached, supplies the layout params that root-level
                // attributes need.
                inflater.inflate(field.getInt(null), new FrameLayout(themed), false);
                inflated++;
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertTrue("layouts that fail to inflate: " + failures, failures.isEmpty());
        // Guards against the file check skipping everything, for example when run from another
        // working directory. In that case the first assertion would pass with nothing tested.
        assertTrue("no layouts found", inflated > 100);
    }
}
