/*
 * Reads connectivity and the device's country from system services, falling back step by step when
 * a service or value is missing, and shows the app's no-network message through DarkToast.
 */
package au.com.elbetra.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Network state and the country the phone is in.
 */
public class NetworkUtil {

    public static boolean networkIsConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Gives false when there is no active network, or when the active one is not yet
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The ISO country code (e.g. "AU") of the mobile network, else of the SIM, else of the locale.
     */
    public static String determineCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String networkCountry = telephonyManager.getNetworkCountryIso();
            // Only a result exactly two characters long is accepted; anything else falls through
            // to the SIM's country.
            if (networkCountry != null && networkCountry.length() == 2) {
                return networkCountry.toUpperCase(Locale.US);
            }
            String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toUpperCase(Locale.US);
            }
        }
        String localeCountry = Locale.getDefault().getCountry();
        // The locale's country is returned as given, without upper-casing. A locale whose country
        // is not two characters long gives "AU".
        return localeCountry.length() == 2 ? localeCountry : "AU";
    }

    public static void displayNoNetworkToast(Context context) {
        // A null context reaches DarkToast, which then shows nothing.
        DarkToast.makeText(context, "No network available. Please re-connect to wifi or mobile data and try again.");
    }
}
