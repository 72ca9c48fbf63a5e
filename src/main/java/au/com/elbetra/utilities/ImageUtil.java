package au.com.elbetra.utilities;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for photos: where the camera writes a new one, and a file copy of a picked image for upload.
 */
public class ImageUtil {
    private static final String FILE_PROVIDER_AUTHORITY = "au.com.elbetra.fileprovider";

    /**
     * A content Uri (through the app's FileProvider) of a new, empty file for a front or back
     * photo, named after the credential.
     */
    public static Uri getOutputPhotoFileUri(Context context, String name, boolean isFrontPhoto) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        directory.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String side = isFrontPhoto ? "Front" : "Back";
        File file = new File(directory, (name == null ? "credential" : name) + side + "_" + timeStamp + ".jpg");
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * Copies the image behind a content Uri (a gallery pick or a camera capture) into a file in the
     * cache, or null when it can't be read.
     */
    public static File convertUriToFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            SLog.e("ImageUtil", "Could not copy " + uri + ": " + e.getMessage());
            return null;
        }
        return file;
    }

    /**
     * The file behind a Uri the app wrote itself (a file Uri from the in-app camera); other Uris are
     * copied as in convertUriToFile.
     */
    public static File convertExistingUriToFile(Context context, Uri uri) {
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return convertUriToFile(context, uri);
    }
}
