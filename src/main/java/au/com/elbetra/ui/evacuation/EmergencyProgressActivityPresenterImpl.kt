/*
 * Stops an evacuation through the use case and reports the outcome to the attached display. inject
 * must be called before stopEvacuation, because both result callbacks read the lateinit display
 * field. Each request's subscription is kept in one container, so onCleared can dispose of any
 * that are still running when the presenter is cleared.
 */
package au.com.elbetra.ui.evacuation

import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EmergencyProgressActivityPresenterImpl @Inject constructor(
    private val evacuationUseCase: EvacuationUseCase,
    private val logger: Logger
) :
    BasePresenter(),
    EmergencyProgressActivityPresenter {
    private lateinit var emergencyProgressActivityDisplay: EmergencyProgressActivityDisplay
    private val disposables = CompositeDisposable()

    override fun stopEvacuation() {
        // The visitors currently held by the use case are read once, here, and sent as the payload
        // of the stop request.
        disposables.add(evacuationUseCase.stopEvacuation(evacuationUseCase.retrieveEvacuationVisitors())
            .subscribe(
                {
                    // Only the exact status "success" clears the stored site visitors and moves
                    // on. Any other status restores the content view and logs the whole response
                    // as JSON at info level.
                    if (it.status == "success") {
                        evacuationUseCase.removeSiteVisitors()
                        emergencyProgressActivityDisplay.navigationSignedActivity()
                    } else {
                        emergencyProgressActivityDisplay.showContentView()
                        logger.i(EmergencyProgressActivityPresenterImpl::class.java.name, attributes = mapOf("stopEvacuation" to toJson(it)))
                    }
                },
                {
                    // A failed request also brings back the content view, and logs the throwable
                    // with its message as an error.
                    emergencyProgressActivityDisplay.showContentView()
                    logger.e(EmergencyProgressActivityPresenterImpl::class.java.name, throwable = it, attributes = mapOf("stopEvacuation" to it.message))
                }
            )
        )
    }

    override fun inject(emergencyProgressActivityDisplay: EmergencyProgressActivityDisplay) {
        this.emergencyProgressActivityDisplay = emergencyProgressActivityDisplay
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, the container stays disposed, so anything added to it later is disposed
        // straight away.
        disposables.dispose()
    }
}
