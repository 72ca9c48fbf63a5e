/*
 * Shows a message as a long toast whose view is a padded, centred TextView with white text on a
 * dark background, built in code.
 */
package au.com.elbetra.utilities;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A long toast with white text on a dark background.
 */
public class DarkToast {
    public static void makeText(Context context, String message) {
        // A null context makes the call a no-op instead of throwing.
        if (context == null) {
            return;
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.parseColor("#E0202020"));
        // Converts 16 dp to pixels for the current screen. At density 2.0 this gives 32 px of
        // padding on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(text);
        toast.show();
    }
}
