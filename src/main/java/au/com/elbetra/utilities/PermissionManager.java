/*
 * Checks whether camera, storage and location permissions are already granted and, when they are
 * not, starts the matching request. For the two camera checks, the caller's CallAction runs only
 * when everything is already granted. Missing permissions are either handed to a dialog helper
 * through a callback that issues the system request, or sent to a caller-supplied
 * ActivityResultLauncher. The location method takes the grantResults of a finished request and
 * uses them to avoid asking again for what the user just denied. Request codes 2, 3 and 1 come
 * back to the activity's permission-result callback.
 */
package au.com.elbetra.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

public class PermissionManager {

    /**
     * Camera is checked first. If camera is missing, the callback asks for camera and storage
     * together under code 2. Storage is checked alone, under code 3, only once camera is held.
     * callAction runs here only when both are already granted.
     */
    public static void checkForCameraPermissions(Activity activity, CallAction callAction) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            AlertDialogMessageHelper.requestCameraPermissionAlert(activity, () -> ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2));
        }else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            AlertDialogMessageHelper.requestStoragePermissionAlert(activity, () -> ActivityCompat.requestPermissions(activity, Constants.PERMISSIONS_STORAGE, 3));
        } else {
            callAction.call();
        }
    }

    /**
     * Storage-only variant with no follow-up action; it does nothing when storage is granted.
     */
    public static void checkForStoragePermissions(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialogMessageHelper.requestStoragePermissionAlert(activity, () -> ActivityCompat.requestPermissions(activity, Constants.PERMISSIONS_STORAGE, 3));
        }
    }

    /**
     * Missing camera or storage sends both to the caller's launcher in one go, so that launcher's
     * own result callback must handle the outcome.
     */
    public static  void checkForCameraPermissionsInPassportProfilePhoto(Activity activity,
                                                                        ActivityResultLauncher<String[]> checkLocationPermission,
                                                                        CallAction callAction) {
        if ( (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ) {
            checkLocationPermission.launch(new String[] {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }else {
            callAction.call();
        }
    }

    private static String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static String[] locationPermissionsAndroidQ = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    /**
     * One request code serves every location request, so results cannot be told apart by code.
     */
    private static int requestLocation = 1;

    /**
     * Before Q this returns false whatever is granted; from Q on, all three location permissions
     * must be held.
     */
    public  static Boolean checkForAndroidQAbovePermission(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else return false;
    }

    /**
     * Follows up a location result. On exactly Q it asks for all three again unless all three were
     * denied or are already held. On R and above it asks for the foreground pair when neither fine
     * nor coarse is held, otherwise for background alone. Either request is skipped when the
     * result's first and last entries were denied. Example: {GRANTED, GRANTED} with fine now held
     * skips the pair and, with background missing, requests background.
     */
    public static void requestLocationPermissionInAndroidQAbove(Activity activity, int[] grantResults) {
        String[] backgroundPermission = new String[]{
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };

        // Short-circuiting keeps the three-entry check from running unless the version is exactly
        // Q.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q
                && !areLocationPermissionsResultDeniedForAndroidQ(grantResults)
                && !checkForAndroidQAbovePermission(activity)) {
            ActivityCompat.requestPermissions(activity, locationPermissionsAndroidQ, requestLocation);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if ( ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && !areLocationPermissionsResultDeniedForAndroidR(grantResults)){
                ActivityCompat.requestPermissions(activity, locationPermissions, requestLocation);
            } else if ((ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) && !areLocationPermissionsResultDeniedForAndroidR(grantResults)) {
                ActivityCompat.requestPermissions(activity, backgroundPermission, requestLocation);
            }
        }
    }

    /**
     * Reads indexes 0 to 2, so fewer than three entries throws ArrayIndexOutOfBoundsException.
     */
    private static boolean areLocationPermissionsResultDeniedForAndroidQ(int[] grantResults) {
        return grantResults[0] == PackageManager.PERMISSION_DENIED
                && grantResults[1] == PackageManager.PERMISSION_DENIED
                && grantResults[2] == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Only the first and last entries are read, which fits a result for one or two permissions; an
     * empty array throws.
     */
    private static boolean areLocationPermissionsResultDeniedForAndroidR(int[] grantResults) {
        return grantResults[0] == PackageManager.PERMISSION_DENIED
                && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_DENIED;
    }

    public interface CallAction {
        void call();
    }
}
