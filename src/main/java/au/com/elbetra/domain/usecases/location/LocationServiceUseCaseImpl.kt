/*
 * Wraps LocationManager so that one caller at a time receives position fixes. getCurrentLocation
 * checks permission, cancels any earlier request, and registers a fresh listener with each
 * available provider on the main looper. It then hands over the newest cached fix if one is recent
 * enough. The listener field is the shared state: only the listener it holds delivers fixes, and
 * cancelRequestingLocation unregisters and clears it.
 */
package au.com.elbetra.domain.usecases.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * The phone's position from the platform location providers. getCurrentLocation hands every fix
 * to the callback until cancelRequestingLocation is called; a recent last-known fix comes first.
 */
class LocationServiceUseCaseImpl(private val context: Context) : LocationServiceUseCase {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: LocationListener? = null

    /**
     * MissingPermission is suppressed because permission is checked through
     * isLocationPermissionGranted at the top of the method.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(locationData: (location: Location) -> Unit) {
        // Without either permission the callback is never called, and any earlier request stays
        // registered because the cancel below is skipped.
        if (!isLocationPermissionGranted()) {
            Log.w(LOG, "Location requested without the location permission")
            return
        }
        // The previous listener is dropped first, so a second call replaces the first caller's
        // updates rather than adding to them.
        cancelRequestingLocation()
        val newListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Ignores a fix that was already queued on the main looper for a listener that has
                // since been cancelled or replaced.
                if (listener === this) locationData(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        listener = newListener
        // Keeps only the providers this device has, in GPS, network, passive order. A provider
        // that exists but is disabled is still requested.
        val providers = PROVIDERS.filter { locationManager.allProviders.contains(it) }
        providers.forEach {
            // Asks for at most one update per second from each provider, with no minimum distance;
            // callbacks arrive on the main thread.
            locationManager.requestLocationUpdates(it, MIN_TIME_MILLIS, 0f, newListener, Looper.getMainLooper())
        }
        // Picks the newest cached fix across providers. For example, a GPS fix 30 s old wins over
        // a network fix 90 s old, and one 3 min old is dropped as older than MAX_AGE_MILLIS.
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .filter { System.currentTimeMillis() - it.time < MAX_AGE_MILLIS }
            .maxByOrNull { it.time }
            ?.let { newListener.onLocationChanged(it) }
    }

    /**
     * When no request is active, the LocationManager is not touched.
     */
    override fun cancelRequestingLocation() {
        listener?.let { locationManager.removeUpdates(it) }
        listener = null
    }

    /**
     * Coarse permission alone is enough, so the fixes delivered may be only approximate.
     */
    override fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val LOG = "LocationServiceUseCase"
        private const val MIN_TIME_MILLIS = 1000L
        /**
         * 2 × 60 × 1000 = 120000 ms, which is two minutes.
         */
        private const val MAX_AGE_MILLIS = 2 * 60 * 1000L
        private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
    }
}
