package au.com.elbetra.utilities;

import android.Manifest;

/**
 * App-wide constants.
 */
public class Constants {
    /** This app's protocol version: above 163 the server sends the evacuation start/finish flags. */
    public static final int SOS_VERSION = 164;

    /** The storage permissions asked for before photos are read or written. */
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** Request codes of the front and back credential photo pickers. */
    public static final int IMAGE_CAPTURE_FRONT_FLAG_CODE = 1;
    public static final int IMAGE_CAPTURE_BACK_FLAG_CODE = 2;
}
