package au.com.elbetra.utilities;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

/**
 * Static checks of the device services that automatic sign-on depends on, as shown on the
 * troubleshoot screen. A service that cannot be queried counts as off.
 */
public class StatusCheckers {

    /**
     * True when the GPS location provider is switched on in the device settings.
     */
    static public boolean gpsEnabled(Context ctx) {
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        try {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * True when Wi-Fi is switched on, whether or not it is connected to a network.
     */
    static public boolean wifiEnabled(Context ctx) {
        // The application context avoids the Wi-Fi manager leaking the activity.
        WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
