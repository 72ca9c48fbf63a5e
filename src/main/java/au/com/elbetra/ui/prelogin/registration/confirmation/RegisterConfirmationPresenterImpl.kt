/*
 * Submits the pending registration and, on a valid response, stores the new user locally, opens a
 * session, deletes the stored register pass, records an analytics event and tells the display to
 * move on. The profile values for both the local user and the session are read from
 * sessionManager.currentUser by key, while the id and auth token come from the response. inject
 * must be called before registerUser, because both result callbacks reach the display through a
 * lateinit field. The subscription is held in a CompositeDisposable that onCleared clears.
 */
package au.com.elbetra.ui.prelogin.registration.confirmation

import au.com.elbetra.domain.models.UserRegistrationResponse
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.registration.UserRegisterUseCaseImpl
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegisterConfirmationPresenterImpl @Inject constructor(
    private val userRegisterUseCaseImpl: UserRegisterUseCaseImpl,
    private val sessionManager: SessionManager,
    private val logger: Logger,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService,
    private val userService: UserService
) : BasePresenter(), RegisterConfirmationPresenter {

    /**
     * Set only by inject; reading it before inject throws UninitializedPropertyAccessException.
     */
    private lateinit var registerConfirmationDisplay: RegisterConfirmationDisplay
    private val disposables = CompositeDisposable()
    override fun inject(registerConfirmationDisplay: RegisterConfirmationDisplay) {
        this.registerConfirmationDisplay = registerConfirmationDisplay
    }

    override fun registerUser() {
        // A result that is not a UserRegistrationResponse falls through both branches, so the
        // display gets no callback at all.
        disposables.add(userRegisterUseCaseImpl.registration()
            .subscribe({ response ->
                if (response is UserRegistrationResponse) {
                    if (NetworkErrorValidator.isValidResponse(response)) {
                        // A key missing from currentUser yields null through the String? cast
                        // rather than failing.
                        userService.createUser(
                            response.user!!.id.toLong(),
                            sessionManager.currentUser["first_name"] as String?,
                            sessionManager.currentUser["last_name"] as String?,
                            sessionManager.currentUser["email"] as String?,
                            null,
                            sessionManager.currentUser["company"] as String?,
                            sessionManager.currentUser["phone_number"] as String?,
                            response.user.auth_token
                        )
                        // The session stores the user id as text, while createUser above takes it
                        // as a Long.
                        sessionManager.createSession(
                            sessionManager.currentUser["email"] as String?,
                            sessionManager.currentUser["first_name"] as String?,
                            sessionManager.currentUser["last_name"] as String?,
                            sessionManager.currentUser["phone_number"] as String?,
                            response.user.auth_token,
                            response.user.id.toString()
                        )
                        sessionManager.deleteRegisterPass()
                        analyticsEventDelegateService.registrationCompleteTrackEvent()
                        // Navigation comes last, after the local user, the session and the
                        // analytics event are written.
                        registerConfirmationDisplay.successResponseNavigateToCompleteRegistration()
                    } else {
                        // A response that fails validation shows its extracted message and is
                        // logged as JSON at warning level.
                        registerConfirmationDisplay.showDataError(NetworkErrorValidator.getErrorMessage(response))
                        logger.w(
                            this.javaClass.name,
                            null,
                            mapOf("registerUser" to response.toJson())
                        )
                    }
                }
            }, { error ->
                registerConfirmationDisplay.showNetworkErrors()
                // Only the error's message is logged, and that message may be null.
                logger.e(this.javaClass.name, null, mapOf("registerUser" to error.message))
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a call still in flight, so no result reaches the display after it is gone.
        disposables.clear()
    }
}
