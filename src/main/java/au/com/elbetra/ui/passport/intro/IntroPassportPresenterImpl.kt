/*
 * Runs the passport-creation request and reports the outcome to the attached display. The display
 * must be injected before updateUserInfo runs, since every callback goes through it. Each
 * request's subscription is held in a composite that is disposed when the ViewModel is cleared.
 */
package au.com.elbetra.ui.passport.intro

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.passport.IntroPassportUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.applySchedulers
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class IntroPassportPresenterImpl @Inject() constructor(
    private val introPassportUseCaseImpl: IntroPassportUseCaseImpl,
    private val logger: Logger,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService
) : BasePresenter(), IntroPassportPresenter {

    private val disposables = CompositeDisposable()

    private lateinit var introPassportDisplay: IntroPassportDisplay

    override fun inject(introPassportDisplay: IntroPassportDisplay) {
        this.introPassportDisplay = introPassportDisplay
    }

    override fun updateUserInfo() {
        // The progress overlay is shown on subscribe and removed after either success or error.
        disposables.add(
            introPassportUseCaseImpl.createPassport()
                .compose(applySchedulers())
                .doOnSubscribe { introPassportDisplay.showProgressView() }
                .doAfterTerminate { introPassportDisplay.removeProgressView() }
                .subscribe({
                    // Only a status exactly equal to "success" counts; any other status, including
                    // null, goes to the date-error branch with the use case's message and logs the
                    // whole response.
                    if ("success" == it.status) {
                        analyticsEventDelegateService.passportCreated()
                        introPassportDisplay.navigateToMainActivityOrSignedActivity()
                    } else {
                        introPassportDisplay.showDateError(introPassportUseCaseImpl.getErrorMessage(it))
                        logger.w(this.javaClass.name, attributes = mapOf("updateUserInfo" to it.toJson()))
                    }
                }) {
                    // Reached when the request itself fails rather than returning a non-success
                    // status, and shown as a network problem with a retry option.
                    introPassportDisplay.showNetworkError()
                    logger.e(this.javaClass.name, attributes = mapOf("updateUserInfo" to it.message))
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a request still in flight so its callbacks do not reach a display that
        // is gone.
        disposables.dispose()
    }

}
