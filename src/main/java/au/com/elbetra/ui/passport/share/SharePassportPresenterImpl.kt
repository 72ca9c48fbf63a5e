/*
 * Presenter and ViewModel for the share screen. Validation and request building go straight to the
 * use case, while sharePassport subscribes to the use case's stream. A valid response goes to
 * analytics and the display's confirmation, an invalid one to a data error and a warning log, and
 * a stream error to a network error and an error log. Subscriptions are collected and disposed
 * when the ViewModel is cleared.
 */
package au.com.elbetra.ui.passport.share

import au.com.elbetra.domain.models.SharePassportRequest
import au.com.elbetra.domain.models.SharePassportResponse
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.sharepassport.SharePassportUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SharePassportPresenterImpl @Inject constructor(
        private val sharePassportUseCase: SharePassportUseCaseImpl,
        private val logger: Logger,
        private val analyticsEventDelegateService: AnalyticsEventDelegateService
) : BasePresenter(), SharePassportPresenter {
    /**
     * Set by inject; if a result arrives before inject has run, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharePassportDisplay: SharePassportDisplay
    /**
     * Holds every share subscription so that onCleared can stop results from reaching a display
     * that is gone.
     */
    private val disposables = CompositeDisposable()

    override fun inject(sharePassportDisplay: SharePassportDisplay) {
        this.sharePassportDisplay = sharePassportDisplay
    }

    override fun validateEmail(email: String): Boolean = sharePassportUseCase.isValidEmailAddress(email)

    override fun sharePassport(sharePassportRequest: SharePassportRequest) {
        disposables.add(sharePassportUseCase.sharePassport(sharePassportRequest)
                .subscribe({ response: SharePassportResponse ->
                    if (NetworkErrorValidator.isValidResponse(response)) {
                        // Only the first address in the request is reported to analytics.
                        analyticsEventDelegateService.sharedPassport(sharePassportRequest.email_addresses[0])
                        sharePassportDisplay.showConfirmation()
                    } else {
                        // A response that arrives but fails the validator counts as a data error,
                        // not a network error.
                        sharePassportDisplay.showDataErrors(NetworkErrorValidator.getErrorMessage(response))

                        logger.w(javaClass.name, attributes = mapOf(
                                "sharePassport" to response.toJson()
                        ))
                    }
                }, { error: Throwable ->
                    sharePassportDisplay.showNetworkErrors()

                    // Only the throwable's message is logged, and it can be null.
                    logger.e(javaClass.name, attributes = mapOf(
                            "sharePassport" to error.message
                    ))
                }))
    }

    override fun buildRequest(email: String): SharePassportRequest = sharePassportUseCase.buildShareRequest(email)

    override fun onCleared() {
        super.onCleared()

        // Disposing after super.onCleared cancels any share still in flight, and anything added to
        // a disposed CompositeDisposable is disposed at once.
        disposables.dispose()
    }
}
