/*
 * Drives the first evacuation screen by asking the evacuation use case to start an evacuation and
 * then to fetch the visitors to evacuate. Each reply becomes an EmergencyInitialFragmentState held
 * in one observable field. A callback registered by observeState turns each new state into one
 * call on the injected display. A successful start emits GetEvacuationVisitor, and a successful
 * visitor fetch emits NavigateToEmergencyProgress. Subscriptions and the callback removal share
 * one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package au.com.elbetra.ui.evacuation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import au.com.elbetra.domain.models.state.EmergencyInitialFragmentState
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.evacuation.EvacuationUseCase
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class EmergencyInitialFragmentPresenterImpl @Inject constructor(private val evacuationUseCase: EvacuationUseCase,
                                                          private val logger: Logger,
                                                          private val analyticsEventDelegateService: AnalyticsEventDelegateService,
) : ViewModel(), EmergencyInitialFragmentPresenter {
    /**
     * Set only by inject. The state callback dereferences it, so a non-null state set before
     * inject throws UninitializedPropertyAccessException.
     */
    private lateinit var emergencyInitialDisplay: EmergencyInitialDisplay

    private val disposables = CompositeDisposable()
    /**
     * The single source of state for the display. ObservableField notifies callbacks only when the
     * new value differs from the held one.
     */
    private val uiState = ObservableField<EmergencyInitialFragmentState>()
    /**
     * Kept so that a later observeState call can unregister the callback added by the earlier one.
     */
    private var stateCallback: Observable.OnPropertyChangedCallback? = null

    override fun startEvacuation(actualEmergency: Boolean) {
        disposables.add(evacuationUseCase.startEvacuation(actualEmergency)
            .subscribe ({ apiResponse ->
                if (apiResponse.status == "success" ||
                    apiResponse.status == "already_in_progress") {
                    // Clearing first makes the next set a real change. GetEvacuationVisitor
                    // therefore still notifies when it is already the held value, for example on a
                    // second start after an already_in_progress reply.
                    uiState.set(null)
                    uiState.set(EmergencyInitialFragmentState.GetEvacuationVisitor)
                } else {
                    uiState.set(EmergencyInitialFragmentState.TriggerError(apiResponse))
                    logger.w(EmergencyInitialFragmentPresenterImpl::class.java.name , null, mapOf("startEvacuation" to toJson(apiResponse)))

                }
            }, {
                uiState.set(EmergencyInitialFragmentState.Error(it))
                logger.e(EmergencyInitialFragmentPresenterImpl::class.java.name , null, mapOf("startEvacuation" to it.message))
            }))
        // Analytics are recorded as soon as the request is subscribed, whatever the reply turns
        // out to be.
        if (actualEmergency) {
            analyticsEventDelegateService.managerEvacuationEmergencyTriggered()
        } else {
            analyticsEventDelegateService.managerEvacuationDrillTriggered()
        }
    }

    override fun visitorEvacuation() {
        disposables.add(evacuationUseCase.visitorEvacuation()
            .subscribe ({ response ->
                if (response.status == "success") {
                    uiState.set(EmergencyInitialFragmentState.NavigateToEmergencyProgress)
                    // ObservableField.set notifies synchronously, so the display's navigation call
                    // runs before the visitors from this reply are saved.
                    evacuationUseCase.saveEvacuationVisitors(response.visits)
                } else {
                    // A non-success status reaches the display as a trigger error with its code.
                    uiState.set(EmergencyInitialFragmentState.TriggerError(response))
                    // Unlike a failed start, which is logged as a warning, a non-success reply
                    // here is logged at info level.
                    logger.i(EmergencyInitialFragmentPresenterImpl::class.java.name , null,mapOf("visitorEvacuation" to toJson(response)))
                }
            }, {
                uiState.set(EmergencyInitialFragmentState.Error(it))
                logger.e(EmergencyInitialFragmentPresenterImpl::class.java.name , null, mapOf("visitorEvacuation" to it.message))
            }))
    }

    override fun observeState() {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The value is read back from the field. The null set by startEvacuation arrives
                // here too and is ignored.
                when (val viewState = (sender as ObservableField<EmergencyInitialFragmentState>).get()) {
                    is EmergencyInitialFragmentState.GetEvacuationVisitor -> {
                        emergencyInitialDisplay.getEvacuationVisitor()
                    }
                    is EmergencyInitialFragmentState.NavigateToEmergencyProgress -> {
                        emergencyInitialDisplay.navigateToEmergencyProgressActivity()
                    }
                    is EmergencyInitialFragmentState.Error -> {
                        emergencyInitialDisplay.showEmergencyError(viewState.error)
                    }
                    is EmergencyInitialFragmentState.TriggerError -> {
                        emergencyInitialDisplay.showEmergencyTriggerError(viewState.apiResponse)
                    }
                    null -> {}
                }
            }
        }
        // A recreated view observes again; the earlier callback is removed first.
        stateCallback?.let { uiState.removeOnPropertyChangedCallback(it) }
        stateCallback = callback
        uiState.addOnPropertyChangedCallback(callback)
        // Removing the callback when the disposables are cleared
        disposables.add(Disposables.fromAction { uiState.removeOnPropertyChangedCallback(callback) })
    }

    /**
     * Every non-null state dereferences this display, so this must run before any request can
     * reply.
     */
    override fun inject(emergencyInitialDisplay: EmergencyInitialDisplay) {
        this.emergencyInitialDisplay = emergencyInitialDisplay
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing also runs the removal action added in observeState, so the display stops
        // receiving states.
        disposables.dispose()
    }
}
