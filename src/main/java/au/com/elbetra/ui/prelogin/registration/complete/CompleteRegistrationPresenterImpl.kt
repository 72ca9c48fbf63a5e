/*
 * Decides whether the completion screen shows a passport button. It first checks connectivity,
 * then asks the registration use case to validate the first-time user, and passes any resulting
 * ViewSelector back to the use case to choose visibility. The display must be set through inject
 * before checkIfUserHasPassport runs, because its callbacks read the lateinit field. Subscriptions
 * are held so that onCleared can dispose them.
 */
package au.com.elbetra.ui.prelogin.registration.complete

import au.com.elbetra.domain.models.ViewSelector
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.domain.usecases.registration.CompleteRegistrationUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CompleteRegistrationPresenterImpl @Inject constructor(
    private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl,
    private val logger: Logger,
    private val completeRegistrationUseCaseImpl: CompleteRegistrationUseCaseImpl
): BasePresenter(), CompleteRegistrationPresenter {

    /**
     * Holds each subscription started by checkIfUserHasPassport so that onCleared can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by inject. Reading it before inject throws UninitializedPropertyAccessException.
     */
    private lateinit var completeRegistrationDisplay: CompleteRegistrationDisplay

    override fun inject(completeRegistrationDisplay: CompleteRegistrationDisplay) {
        this.completeRegistrationDisplay = completeRegistrationDisplay
    }

    override fun checkIfUserHasPassport(){
        disposables.add(
            internetConnectionUseCaseImpl.isInternetConnected()
                .flatMap { isConnected ->
                    if (isConnected == true) {
                        // Only a true result goes on to validation, so a false or null connection
                        // state takes the offline branch.
                        completeRegistrationUseCaseImpl.validateFirstTimeUser()
                    } else {
                        completeRegistrationDisplay.showNetworkErrors()
                        // Emits Unit so that both branches yield a Single. The subscriber ignores
                        // it because it acts only on a ViewSelector, so the network error shown
                        // above is the only feedback.
                        return@flatMap Single.just(Unit)
                    }
                }
                .subscribe({
                    if (it is ViewSelector) {
                        val showPassportButton =
                            completeRegistrationUseCaseImpl.validateIfShowPassportButton(it)

                        if (showPassportButton) {
                            completeRegistrationDisplay.showPassportButton(true)
                        } else {
                            completeRegistrationDisplay.showPassportButton(false)
                            // A hidden button is logged as a warning with the selector serialised
                            // to JSON, keyed by this method's name.
                            logger.w(
                                this@CompleteRegistrationPresenterImpl.javaClass.name,
                                attributes = mapOf(
                                    Pair(
                                        "checkIfUserHasPassport", it.toJson()
                                    )
                                )
                            )
                        }
                    }
                }, {
                    // A failure in either the connectivity check or the validation is shown as a
                    // network error, and its message is logged.
                    completeRegistrationDisplay.showNetworkErrors()
                    logger.e(
                        this@CompleteRegistrationPresenterImpl.javaClass.name,
                        attributes = mapOf(
                            Pair(
                                "checkIfUserHasPassport", it.message
                            )
                        )
                    )
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a call still in flight, so no result reaches the display after it is gone.
        disposables.clear()
    }
}
