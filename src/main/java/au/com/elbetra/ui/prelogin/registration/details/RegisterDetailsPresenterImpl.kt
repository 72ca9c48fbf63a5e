/*
 * Checks connectivity first, then asks the email validation use case about the address. If the
 * address is unused and its status is "okay", it saves the email and both names to the session,
 * moves to the next screen and records an analytics event. The display must be set through inject
 * before validateEmail runs, because the lateinit field is read inside the Rx callbacks. Each
 * subscription goes into a CompositeDisposable, and onCleared disposes it, which cancels any
 * request still running. The three format checks return the synchronous results of the validation
 * use cases.
 */
package au.com.elbetra.ui.prelogin.registration.details

import au.com.elbetra.domain.models.EmailVerificationResponse
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.SessionManager
import com.datadog.android.log.Logger
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegisterDetailsPresenterImpl @Inject constructor(
    private val emailValidationUseCaseImpl: EmailValidationUseCaseImpl,
    private val sessionManager: SessionManager,
    private val logger: Logger,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService,
    private val simpleTextValidationUseCaseImpl: SimpleTextValidationUseCaseImpl,
    private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl
) : BasePresenter(), RegisterDetailsPresenter {

    /**
     * Reading this before inject has run throws UninitializedPropertyAccessException, which
     * includes reads from the subscriber callbacks.
     */
    private lateinit var registerDetailsDisplay: RegisterDetailsDisplay

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun inject(registerDetailsDisplay: RegisterDetailsDisplay) {
        this.registerDetailsDisplay = registerDetailsDisplay
    }

    override fun validateEmail(email: String, firstName: String, lastName: String) {
        // The flatMap runs the email request only when the connectivity check emits true, and
        // skips it otherwise.
        disposables.add(internetConnectionUseCaseImpl.isInternetConnected().flatMap { connected ->
            if (connected) {
                emailValidationUseCaseImpl.validateEmail(email)
            } else {
                registerDetailsDisplay.showNetworkErrors()
                // Emitting Unit lets the offline Single finish normally. The subscriber's
                // EmailVerificationResponse type check then ignores it, so the network error shown
                // above is the only effect.
                Single.just(Unit)
            }
        }
            .subscribe({ response ->
                if (response is EmailVerificationResponse) {
                    if (!response.in_use) {
                        // Statuses other than "okay" and "bad" match no branch, so nothing happens
                        // for them.
                        when (response.email_status) {
                            "okay" -> {
                                // The session is written only on this path, so a rejected or
                                // in-use address stores nothing.
                                sessionManager.updateUserDetail("email", email)
                                sessionManager.updateUserDetail("first_name", firstName)
                                sessionManager.updateUserDetail("last_name", lastName)
                                registerDetailsDisplay.navigateToNextFragment()
                                analyticsEventDelegateService.registrationNameAndEmailProvided()
                            }
                            "bad" -> {
                                registerDetailsDisplay.showNoValidEmailAlertDialog(
                                    "The entered email address appears to have a mistake in it, please check it carefully and try again."
                                )
                            }
                        }
                    } else {
                        registerDetailsDisplay.showNoValidEmailAlertDialog("This email address is already in use.")
                    }
                }
            }
            ) { error ->
                registerDetailsDisplay.showNetworkErrors()
                // Failures from the connectivity check or the email request reach this handler.
                // The error message, which may be null, is logged under the key "validateEmail"
                // with the class name as the message.
                logger.e(javaClass.name, attributes = mapOf("validateEmail" to error.message))
            })

    }

    override fun validateEmailFormat(email: String): Boolean {
        return emailValidationUseCaseImpl.isValidEmailAddress(email)
    }

    override fun validateFirstNameFormat(firstName: String): Boolean {
        return simpleTextValidationUseCaseImpl.validateFirstName(firstName)
    }

    override fun validateLastNameFormat(lastName: String): Boolean {
        return simpleTextValidationUseCaseImpl.validateLastName(lastName)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base clear. Once disposed, the CompositeDisposable disposes anything
        // added later right away.
        disposables.dispose()
    }
}
