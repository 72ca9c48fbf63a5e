/*
 * Shows long toasts with either a given message or a fixed generic try-again error text.
 */
package au.com.elbetra.utilities;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void displayGenericErrorToast(Context context) {
        displayToast(context, "An error occurred, please try again");
    }

    public static void displayToast(Context context, String toastMessage) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
    }
}
