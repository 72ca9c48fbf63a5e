/*
 * Presenter for the main screen that feeds the results of use cases and Rx buses back to a
 * MainActivityView. inject must run before any other method, because every callback reads the
 * lateinit view. Each subscription goes into one CompositeDisposable, and onCleared disposes it
 * and cancels any pending location request. The company lookup chains an internet check, a network
 * fetch and a location fetch before telling the view whether enrolment is locked. Passport
 * selection reads a cached session flag before asking the network.
 */
package au.com.elbetra.ui.main

import androidx.fragment.app.Fragment
import au.com.elbetra.domain.models.CompaniesForSiteResponse
import au.com.elbetra.domain.models.RequestPermission
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl
import au.com.elbetra.domain.usecases.siteinformation.GetCompaniesForSiteUseCaseImpl
import au.com.elbetra.events.RxBusLocationPermissionResult
import au.com.elbetra.events.RxBusMainActivity
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MainActivityViewPresenterImpl @Inject constructor(
    private val rxBusMainActivity: RxBusMainActivity,
    private val rxBusLocationPermissionResult: RxBusLocationPermissionResult,
    private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl,
    private val introPassportUseCase: IntroPassportUseCase,
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val locationServiceUseCase: LocationServiceUseCase,
    private val signOnStatusUseCaseImpl: SignOnStatusUseCaseImpl,
    private val logger: Logger,
    private val companiesForSiteUseCaseImpl: GetCompaniesForSiteUseCaseImpl
) :
    BasePresenter(), MainActivityViewPresenter {

    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mainActivityView: MainActivityView

    /**
     * After onCleared disposes this, any subscription added later is disposed at once, so
     * presenter calls made then have no effect.
     */
    private val disposables = CompositeDisposable()

    override fun inject(mainActivityView: MainActivityView) {
        this.mainActivityView = mainActivityView
    }

    override fun registerNotificationListener() {
        // Each notification count from the bus goes straight to the view's passport badge.
        val disposable = rxBusMainActivity.toObservable()
            .subscribe({ totalNotification ->
                mainActivityView.updateNotificationValueForPassport(totalNotification)
            })
        disposables.add(disposable)

    }

    var userJustCreatePassport: Boolean = false

    override fun getCompaniesForSite(siteId: String) {
        // When offline, the view shows the error and a Single of Unit is emitted; the when below
        // ignores it because it is not a CompaniesForSiteResponse.
        val disposable = internetConnectionUseCaseImpl.isInternetConnected().flatMap {
            if (it) {
                companiesForSiteUseCaseImpl.retrieveCompaniesForSite(siteId)
            } else {
                mainActivityView.showInternetError()
                Single.just(Unit)
            }
        }.subscribe({ responseObj ->
            when (responseObj) {
                is CompaniesForSiteResponse -> {
                    if (NetworkErrorValidator.isValidResponse(responseObj)) {
                        // The location is requested only for a valid response, and the view gets
                        // its answer inside the location callback.
                        locationServiceUseCase.getCurrentLocation { locationResult ->
                            if (!responseObj.has_locked_enrolment_for_site && responseObj.companies.isNotEmpty()) {
                                //Proceed and save companies in the db

                                companiesForSiteUseCaseImpl.saveCompaniesInSiteInDB(responseObj.companies)

                                // This branch runs only when the flag is false and companies
                                // exist, so it always passes false. Companies are saved to the
                                // database only on this path.
                                mainActivityView.checkIfUserHasCompanyEnrolmentLocked(
                                    responseObj.has_locked_enrolment_for_site,
                                    locationResult
                                )
                            } else {
                                // An empty company list also counts as locked: a flag of false
                                // with zero companies still passes true here.
                                mainActivityView.checkIfUserHasCompanyEnrolmentLocked(true, locationResult)
                            }
                            // Cancelling after the first callback means the view receives only one
                            // location result per lookup.
                            locationServiceUseCase.cancelRequestingLocation()
                        }
                    } else {
                        val methodParams = mapOf(
                            "getCompaniesForSite" to (responseObj).toJson()
                        )
                        // An invalid response is logged as a warning with its JSON body, and the
                        // view is not notified.
                        logger.w(javaClass.name, attributes = methodParams)
                    }
                }
            }
        }, { error ->
            val methodParams = mapOf(
                "getCompaniesForSite" to error.message
            )
            // Fetch or connectivity errors are only logged, so the view gets no enrolment
            // decision.
            logger.e(javaClass.name, attributes = methodParams)
        })
        disposables.add(disposable)
    }

    override fun checkForSignedStatus() {
        val disposable = signOnStatusUseCaseImpl.checkForUserStatus().subscribe({ stringObjectMap ->
            val signedOn = stringObjectMap["signed_on"] as Boolean
            if (signedOn) {
                mainActivityView.navigateToSignedActivity()
            }

        }, { error ->
            val methodParams = mapOf(
                "checkForSignedStatus" to error.message
            )
            logger.e(javaClass.name, error, attributes = methodParams)
        })
        disposables.add(disposable)

    }

    override fun fragmentPassportSelector(
        callback: (Fragment) -> Unit,
        userHasPassportCallback: () -> Unit
    ) {
        // A cached true flag skips the network and the fragment callback entirely.
        if (sessionManager.getHasUserPassport()) {
            userHasPassportCallback()
        } else {
            val disposable = introPassportUseCase.validateFirstTimeUser()
                .subscribe({ userStatus ->
                    if (userStatus.status == "success") {
                        val fragment = introPassportUseCase.validateFragment(userStatus.user.has_passport)
                        // The result is cached, so later calls skip the network only when the user
                        // has a passport.
                        sessionManager.setHasUserPassport(userStatus.user.has_passport)
                        callback(fragment)
                    }
                }, { error ->
                    val methodParams = mapOf(
                        "fragmentPassportSelector" to error.message
                    )
                    logger.e(javaClass.name, error, attributes = methodParams)
                })
            disposables.add(disposable)
        }
    }

    override fun unRegisterFirebaseIdToken() {
        repository.unRegisterInstanceId()
    }

    override fun sendLocationPermissionResult(requestPermission: RequestPermission) {
        // Forwards the permission result to subscribers on the location permission bus.
        rxBusLocationPermissionResult.sendLocationPermissionResult(requestPermission)
    }

    override fun onCleared() {
        super.onCleared()
        // Location updates are stopped before the subscriptions are disposed, so a pending
        // location callback cannot reach the view.
        locationServiceUseCase.cancelRequestingLocation()
        disposables.dispose()
    }
}
