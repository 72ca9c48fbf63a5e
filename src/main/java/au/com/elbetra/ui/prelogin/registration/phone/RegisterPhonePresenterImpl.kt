/*
 * Runs the phone step of registration. It checks connectivity first, then asks the validation use
 * case about the number. On an accepted response it saves the number and country code to the
 * session, moves the display on and records an analytics event. Results and failures go back
 * through the display, so inject must run before validation. Every subscription is held in one
 * composite that is cleared with the view model.
 */
package au.com.elbetra.ui.prelogin.registration.phone

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.SessionManager
import com.datadog.android.log.Logger
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegisterPhonePresenterImpl @Inject constructor(
    private val phoneValidationUseCaseImpl: PhoneValidationUseCaseImpl,
    private val sessionManager: SessionManager,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService,
    private val logger: Logger,
    private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl
) : BasePresenter(),
    RegisterPhonePresenter {

    /**
     * Set only by inject; because it is lateinit, any use before inject throws.
     */
    private lateinit var registerPhoneDisplay: RegisterPhoneDisplay
    private val disposables = CompositeDisposable()
    override fun inject(registerPhoneDisplay: RegisterPhoneDisplay) {
        this.registerPhoneDisplay = registerPhoneDisplay
    }

    override fun validatePhoneNumber(alpha2: String, raw: String) {
        disposables.add(
            internetConnectionUseCaseImpl.isInternetConnected().flatMap {
                if (it)
                    phoneValidationUseCaseImpl.validatePhoneNumber(alpha2, raw)
                else {
                    // When offline, the error is shown here and Unit is emitted instead of a
                    // request, and the success handler ignores that Unit because it only acts on
                    // an ApiResponse.
                    registerPhoneDisplay.showNetworkErrors()
                    Single.just(Unit)
                }
            }.subscribe(
                {
                    if (it is ApiResponse) {
                        if (NetworkErrorValidator.isValidResponse(it)) {
                            // Both values are stored, and navigation and analytics happen, only
                            // when the validator accepts the response.
                            sessionManager.updateUserDetail("phone_number", raw)
                            sessionManager.updateUserDetail("alpha2", alpha2)
                            registerPhoneDisplay.navigateToNextFragment()
                            analyticsEventDelegateService.registrationPhoneProvided()
                        } else {
                            registerPhoneDisplay.showNoValidPhoneAlertDialog("There was an error with your phone number, please insert your country code and try again.")
                        }
                    }
                },
                {
                    // Errors from either the connectivity check or the validation call end up
                    // here, shown as a network error and logged with their message.
                    registerPhoneDisplay.showNetworkErrors()
                    logger.e(
                        RegisterPhonePresenterImpl::class.java.name,
                        attributes = mapOf("validatePhoneNumber" to it.message)
                    )
                }
            )
        )
    }

    /**
     * Inverts the use case check, so true means the format is rejected.
     */
    override fun inValidPhoneNumberFormat(number: String): Boolean {
        return !phoneValidationUseCaseImpl.validatePhoneFormat(number)
    }

    override fun inValidPhoneNumberLength(number: String): Boolean {
        return !phoneValidationUseCaseImpl.validatePhoneLength(number)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
