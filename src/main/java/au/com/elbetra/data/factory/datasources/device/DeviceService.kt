/*
 * Answers DataDeviceSource queries from live Android system services and keeps no state of its
 * own. Each method reads its service on every call. Several methods branch on SDK_INT, using the
 * newer API when it is available and older settings otherwise. The SharedPreferences is read only
 * for the stored push token.
 */
package au.com.elbetra.data.factory.datasources.device

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import au.com.elbetra.utilities.empty

class DeviceService (private val context: Context, private val pref: SharedPreferences) : DataDeviceSource{

    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its last
     * Intent without subscribing. The result is a fraction rather than a percentage: level 45 with
     * scale 100 gives 0.45.
     */
    override fun getCurrentBatteryLevel(): Float {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, ifilter)
        val batteryLevel: Float? = batteryStatus?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            level.toFloat() / scale
        }
        return batteryLevel!!

    }

    override fun getBackgroundAppRefresh(): String {
        // Reports "available" when the FOREGROUND_SERVICE permission is granted, otherwise
        // "denied".
        return if (ActivityCompat.checkSelfPermission(context, "android.permission.FOREGROUND_SERVICE") == PackageManager.PERMISSION_GRANTED) "available" else "denied"
    }

    /**
     * On API 23 and above, transports are tested in order. Wi-Fi takes precedence over cellular,
     * Ethernet or VPN give "unknown", and no active network or any other transport gives
     * "not_connected". Older devices map the legacy network type the same way.
     */
    override fun getReachability(): String {
        val connectManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectManager.getNetworkCapabilities(connectManager.activeNetwork)
            network?.let {
                if (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "wifi"
                }
                if (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "cellular"
                }
                if (network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || network.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return "unknown"
                }
            }
            return "not_connected"
        } else {
            val networkInfo = connectManager.activeNetworkInfo
            networkInfo?.run {
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> return "cellular"
                    ConnectivityManager.TYPE_WIFI -> return "wifi"
                    ConnectivityManager.TYPE_ETHERNET, ConnectivityManager.TYPE_VPN -> return "unknown"
                    else -> {}
                }
            }
            return "not_connected"
        }
    }

    /**
     * Returns null only when there is no application context. From API 28 the LocationManager flag
     * is used; before that, any secure LOCATION_MODE other than off counts as enabled.
     */
    override fun isLocationEnable(): Boolean? {
        return context.applicationContext?.let {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isLocationEnabled
            } else {
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
            }
        }
    }
    override fun hasLocationPermission(): String {
        // Reports "always" only when both fine and coarse location are granted. If either is
        // missing, it reports "denied".
        return if(ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ){"always"} else {"denied"}
    }

    override fun hasWifiEnable(): Boolean? {
        return context?.applicationContext?.let {
            val wifiManager =
                it.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.isWifiEnabled
        }
    }

    /**
     * Devices below API 23 report false.
     */
    override fun isIgnoringBatteryOptimization(): Boolean? {
        return context?.applicationContext?.let {
            val powerManager = it.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            } else {
                false
            }
        }
    }

    override fun getPushNotificationPermissionToken(): String? {
        return pref.getString("firebase_token", null)
    }

    override fun getPushNotificationPermission(): String {
        return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "available" else "denied"
    }

    override fun getAppName(): String {
        // Uses the app label resolved by the package manager, or the empty() extension when
        // applicationInfo is null.
        return if (context.applicationInfo != null) context.applicationInfo.loadLabel(context.packageManager).toString() else String().empty()
    }

    override fun hasPowerSaveMode(): Boolean? {
        // Null only without an application context; otherwise this is the PowerManager battery
        // saver flag.
        return context.applicationContext?.let {
            val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isPowerSaveMode
        }
    }


}
