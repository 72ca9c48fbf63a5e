/*
 * Declares a contract to fetch the device location through a callback, cancel that request and
 * check location permission.
 */
package au.com.elbetra.domain.usecases.location

import android.location.Location

interface LocationServiceUseCase {

    fun getCurrentLocation(locationData: (location: Location) -> Unit)

    fun cancelRequestingLocation()

    fun isLocationPermissionGranted(): Boolean

}
