/*
 * Gets the device's current location, asks the nearby-sites use case for sites around it, and
 * sends the result to the injected display as a list, an empty-list view with a warning log, or a
 * network-error view with an error log. Once a response or error arrives, location requests are
 * cancelled. Permission results from the bus are forwarded to the display as well. Every
 * subscription goes into one CompositeDisposable, which is disposed in onCleared.
 */
package au.com.elbetra.ui.main

import au.com.elbetra.domain.models.NearSitesResponse
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase
import au.com.elbetra.domain.usecases.siteinformation.GetListOfSitesNearByUseCaseImpl
import au.com.elbetra.events.RxBusLocationPermissionResult
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SitesFragmentPresenterImpl @Inject constructor(
    private val getListOfSitesNearByUseCaseImpl: GetListOfSitesNearByUseCaseImpl,
    private val logger: Logger,
    private val rxBusLocationPermissionResult: RxBusLocationPermissionResult,
    private val locationServiceUseCase: LocationServiceUseCase
) : BasePresenter(), SitesFragmentPresenter {

    private lateinit var sitesFragmentDisplay: SitesFragmentDisplay
    private val disposables = CompositeDisposable()

    /**
     * Call this before either retrieve or observe delivers anything, because reading the lateinit
     * display before it is set throws.
     */
    override fun inject(display: SitesFragmentDisplay) {
        this.sitesFragmentDisplay = display
    }

    override fun retrieveNearBySites() {
        locationServiceUseCase.getCurrentLocation { location ->
            disposables.add(getListOfSitesNearByUseCaseImpl.getNearBySites(
                location.latitude.toFloat(),
                location.longitude.toFloat(),
                location.accuracy
            )
                .subscribe({ response ->
                    if (response is NearSitesResponse) {
                        // An empty site list is not treated as an error; the whole response is
                        // logged as JSON at warning level.
                        if (response.sites.isNotEmpty()) {
                            sitesFragmentDisplay.showListOfSites(response.sites)
                        } else {
                            sitesFragmentDisplay.showEmptyListOfSites()
                            logger.w(
                                SitesFragmentPresenterImpl::class.java.name,
                                attributes = mapOf("retrieveNearBySites" to response.toJson())
                            )
                        }
                    }
                    // Runs for every successful emission, including a response that is not a
                    // NearSitesResponse, which is otherwise ignored.
                    locationServiceUseCase.cancelRequestingLocation()
                }, { error ->
                    locationServiceUseCase.cancelRequestingLocation()
                    // Any error from the use case shows the network error view, whatever its
                    // cause.
                    sitesFragmentDisplay.showNetworkErrors()
                    logger.e(
                        SitesFragmentPresenterImpl::class.java.name,
                        attributes = mapOf("retrieveNearBySites" to error.message)
                    )
                }))

        }
    }

    override fun observeForPermissionLocationResult() {
        disposables.add(rxBusLocationPermissionResult.toLocationPermissionObservable().subscribe { requestPermission ->
            sitesFragmentDisplay.onRequestPermissionsResultListener(
                requestPermission.requestCode,
                requestPermission.permissions,
                requestPermission.grantResults
            )
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, any later add to this CompositeDisposable disposes the new subscription
        // at once.
        disposables.dispose()
    }

}
