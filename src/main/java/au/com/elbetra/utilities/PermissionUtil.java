/*
 * Reads permission outcomes: whether a grantResults array counts as success, whether a
 * background-location request was granted, and whether the activity holds no location permission
 * at all.
 */
package au.com.elbetra.utilities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import dagger.android.support.DaggerAppCompatActivity;

public class PermissionUtil {

    /**
     * An empty array is false, and one or two entries must all be granted. Three entries pass when
     * the first two are granted even if the third is denied, so {GRANTED, GRANTED, DENIED} is
     * true. {GRANTED, DENIED, GRANTED} falls to the loop and is false. Any other length needs
     * every entry granted.
     */
    public static boolean verifyPermissions(int[] grantResults){
        if (grantResults.length < 1) {
            return false;
        } else if ( grantResults.length < 3 && grantResults.length == 2) {
            return grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        } else if ( grantResults.length == 1) {
            return grantResults[0] == PackageManager.PERMISSION_GRANTED;
        } else if (grantResults.length == 3
                && grantResults[2] == PackageManager.PERMISSION_DENIED
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only index 0 of each array is read, so both must be non-empty.
     */
    public static boolean verifyBackgroundPermissions(int[] grantResults, String[] permissions) {
        return permissions[0].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when every checked permission is missing, so holding coarse alone gives false.
     * Background location is counted from Q on.
     */
    public static boolean hasNoLocationPermissions(DaggerAppCompatActivity activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED;
        } else {
            return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        }
    }
}
