/*
 * Connects the sign-on view to its use cases and reports results back through the view. inject
 * must run before any method that calls the view, because the view field is lateinit. Every Rx
 * subscription goes into one CompositeDisposable, which is disposed in onCleared, so results stop
 * reaching the view after that. Errors from the status and passport streams are only logged and
 * never shown to the view.
 */
package au.com.elbetra.ui.main

import android.content.SharedPreferences

import androidx.fragment.app.Fragment

import au.com.elbetra.domain.usecases.fcm.RegisterFcmTokenUseCase
import au.com.elbetra.domain.usecases.location.LocationServiceUseCase
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCase
import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl
import au.com.elbetra.events.RxBusSigOnActivity
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.SessionManager

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class SignOnActivityPresenterImpl @Inject constructor(
    private val rxBusSigOnActivity: RxBusSigOnActivity,
    private val pref: SharedPreferences,
    private val introPassportUseCase: IntroPassportUseCase,
    private val signOnStatusUseCaseImpl: SignOnStatusUseCaseImpl,
    private val logger: Logger,
    private val sessionManager: SessionManager,
    private val locationServiceUseCase: LocationServiceUseCase,
    private var registrationUseCase: RegisterFcmTokenUseCase
) : BasePresenter(), SignOnActivityPresenter {

    /**
     * Reading this before inject throws UninitializedPropertyAccessException.
     */
    private lateinit var signOnActivityView: SignOnActivityView
    private val disposables = CompositeDisposable()

    override fun inject(signOnActivityView: SignOnActivityView) {
        this.signOnActivityView = signOnActivityView
    }

    /**
     * Each call adds another subscription, so calling it twice sends every badge to the view
     * twice.
     */
    override fun registerNotificationListener() {
        disposables.add(rxBusSigOnActivity.toObservable()
            .subscribe(Consumer {
                signOnActivityView.updateNotificationValueForPassport(it)
            }))
    }

    override fun isLocationPermissionGranted(): Boolean {
        return locationServiceUseCase.isLocationPermissionGranted()
    }

    /**
     * Nothing is registered when no token is stored under "firebase_token".
     */
    override fun registerFirebaseIdToken() {
        val firebaseIdToken = pref.getString("firebase_token", null)
        firebaseIdToken?.let { registrationUseCase.setToken(it) }
    }

    override fun checkForSignedStatus() {
        disposables.add(signOnStatusUseCaseImpl.checkForUserStatus().subscribe(
            { response ->
                val isUserStatus = response["signed_on"] as Boolean

                // Only a false "signed_on" navigates, and true does nothing; the Boolean cast
                // fails when the key is absent or holds another type.
                if (!isUserStatus) signOnActivityView.navigateToMainActivity()
            },
            {
                logger.e(
                    this::class.java.name, it, mapOf("checkForSignedStatus" to it.message)
                )
            }))
    }

    /**
     * When the session already records a passport, it skips the request and calls
     * userHasPassportCallback. Otherwise it asks the server, caches has_passport and passes the
     * fragment chosen from it to callback. A non-"success" status calls neither callback.
     */
    override fun fragmentPassportSelector(
        callback: (Fragment) -> Unit,
        userHasPassportCallback: () -> Unit
    ) {
        if (!sessionManager.hasUserPassport) {
            disposables.add(
                introPassportUseCase.validateFirstTimeUser().subscribe(
                    { response ->
                        if (response.status.equals("success")) {
                            val fragment = introPassportUseCase.validateFragment(
                                response.user.has_passport
                            )
                            // Once this is true, later calls skip the request; a false value makes
                            // the next call ask again.
                            sessionManager.hasUserPassport = response.user.has_passport

                            callback(fragment)
                        }
                    },
                    { e ->
                        logger.e(
                            this::class.java.name, e, mapOf("fragmentPassportSelector" to e.message)
                        )
                    }
                )
            )
        } else {
            userHasPassportCallback()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable also disposes anything added later, so subscriptions made
        // after this never deliver.
        disposables.dispose()
    }

}
