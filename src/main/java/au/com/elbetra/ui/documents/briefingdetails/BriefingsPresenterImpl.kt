/*
 * Presents one worker briefing. The check methods turn facts about the briefing into
 * BriefingsFragmentState values written to a single observable field, and the callback registered
 * by observeStates maps each new value to one display call. setWorkerBriefing must run before any
 * check or network method, and inject before any state change reaches the callback. observeStates
 * must run before the setters whose effects should reach the display. Acknowledging sets a
 * progress state, then the result sets a hide-progress, data-error or network-error state, while
 * the seen-briefing result is only logged.
 */
package au.com.elbetra.ui.documents.briefingdetails

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.domain.models.state.BriefingsFragmentState
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.briefings.BriefingsUseCaseImpl
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class BriefingsPresenterImpl @Inject constructor(
    private val briefingsUseCase: BriefingsUseCaseImpl,
    private val logger: Logger,
    private val analyticsEventService: AnalyticsEventDelegateService
) : BasePresenter(), BriefingsPresenter {

    /**
     * Set by inject and read inside the callback, so a state change that is relayed before inject
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var briefingsDisplay: BriefingsDisplay
    /**
     * ObservableField.set notifies only when the new value is a different instance. Setting the
     * same object state twice in a row, such as ShowProgressLayout, therefore makes no second
     * display call.
     */
    val uiState = ObservableField<BriefingsFragmentState>()
    /**
     * Set by setWorkerBriefing. Every check method, seenBriefing and acknowledgeBriefing read it,
     * so calling them earlier throws on lateinit access.
     */
    private lateinit var workerBriefing: WorkerBriefing
    /**
     * Holds the single callback registration, so observeStates can replace it and onCleared can
     * remove it.
     */
    private val disposables = CompositeDisposable()
    override fun setWorkerBriefing(workerBriefing: WorkerBriefing) {
        this.workerBriefing = workerBriefing
    }

    override fun inject(briefingsDisplay: BriefingsDisplay) {
        this.briefingsDisplay = briefingsDisplay
    }

    /**
     * Returns nothing and only writes a state. The callback turns ShowRichTypeText into a load
     * with URL and headers, and ShowPlainTypeText into the plain display.
     */
    override fun hasRichText() {
        if (briefingsUseCase.isRichText(workerBriefing)) {
            uiState.set(BriefingsFragmentState.ShowRichTypeText)
        } else {
            uiState.set(BriefingsFragmentState.ShowPlainTypeText)
        }
    }

    /**
     * Uses the same rich-text test as hasRichText, but returns the answer directly with no state
     * change.
     */
    override fun canEditTextRichText(): Boolean {
        return briefingsUseCase.isRichText(workerBriefing)
    }

    /**
     * Reads the briefing's own flag. Each call builds a new instance, so the callback fires even
     * when the answer repeats: true leads to showSignature and false to hideSignature.
     */
    override fun shouldTheAppShowSignature() {
        if (workerBriefing.should_show_set_by_user) {
            uiState.set(BriefingsFragmentState.ShouldShowSignature(true))
        } else {
            uiState.set(BriefingsFragmentState.ShouldShowSignature(false))
        }
    }

    /**
     * The use case decides, and a new NeedsAcknowledge instance is set each time, so the
     * acknowledge button is shown or hidden on every call.
     */
    override fun needsAcknowledge() {
        if (briefingsUseCase.briefingNeedsAcknowledgement(workerBriefing)) {
            uiState.set(BriefingsFragmentState.NeedsAcknowledge(true))
        } else {
            uiState.set(BriefingsFragmentState.NeedsAcknowledge(false))
        }
    }

    /**
     * Register before the setters run: the callback only sees later changes and nothing is
     * replayed. A second call replaces the earlier callback, so each display call is made once.
     */
    override fun observeStates() {
        // Disposing the earlier Disposable removes the earlier callback before the new one is
        // added.
        disposables.clear()
        // let only names the field as it. The block registers the callback and returns a
        // Disposable that undoes the registration.
        disposables.add(uiState.let {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val observableNote = sender as ObservableField<BriefingsFragmentState>
                    // The value is read again at delivery, and the data-carrying branches cast it
                    // again to read their fields.
                    when (observableNote.get()) {
                        is BriefingsFragmentState.ShowRichTypeText -> {
                            // The URL and headers are fetched from the use case at each rich-text
                            // state, not stored here.
                            briefingsDisplay.showDataWithRichText(
                                briefingsUseCase.getQuillUrl(),
                                briefingsUseCase.getHeader()
                            )
                        }
                        is BriefingsFragmentState.ShowPlainTypeText -> {
                            briefingsDisplay.showDataWithPlainText()
                        }
                        is BriefingsFragmentState.Error -> {
                            briefingsDisplay.showNetworkError()
                        }
                        is BriefingsFragmentState.ShowProgressLayout -> {
                            briefingsDisplay.showProgressLayout()
                        }
                        is BriefingsFragmentState.HideProgressLayout -> {
                            briefingsDisplay.hideProgressLayout()
                        }
                        is BriefingsFragmentState.DataError -> {
                            briefingsDisplay.showDataErrors((observableNote.get() as BriefingsFragmentState.DataError).error)
                        }
                        is BriefingsFragmentState.NeedsAcknowledge -> {
                            if ((observableNote.get() as BriefingsFragmentState.NeedsAcknowledge).isAcknowledge) {
                                briefingsDisplay.showAcknowledgeButton()
                            } else {
                                briefingsDisplay.hideAcknowledgeButton()
                            }
                        }
                        is BriefingsFragmentState.ShouldShowSignature -> {
                            if ((observableNote.get() as BriefingsFragmentState.ShouldShowSignature).hasSignature) {
                                briefingsDisplay.showSignature()
                            } else {
                                briefingsDisplay.hideSignature()
                            }
                        }
                        // A null value makes no display call.
                        null -> {}
                    }
                }
            }
            it.addOnPropertyChangedCallback(callback)
            // Disposing this, through clear or dispose, unregisters the callback.
            Disposables.fromAction { it.removeOnPropertyChangedCallback(callback) }
        })
    }

    /**
     * Marks the briefing as seen through the use case, then sends it. Success and failure are only
     * logged and set no state, so the screen does not change.
     */
    override fun seenBriefing() {
        briefingsUseCase.setSeenBriefing(workerBriefing)
        // The async call is given only the observer, not the briefing, and runs after
        // setSeenBriefing.
        briefingsUseCase.seenBriefingAsync(object : DisposableSingleObserver<ApiResponse>() {
            override fun onSuccess(apiResponse: ApiResponse) {
                logger.i(
                    BriefingsPresenterImpl::class.java.name,
                    attributes = mapOf("seenBriefing" to apiResponse.toJson())
                )
            }

            override fun onError(e: Throwable) {
                logger.e(
                    BriefingsPresenterImpl::class.java.name,
                    attributes = mapOf("seenBriefing" to e.message)
                )
            }
        })
    }

    override fun acknowledgeBriefing() {
        // Progress is shown first. It is hidden only on a valid response; an invalid response
        // moves the state to DataError and a failure moves it to Error.
        uiState.set(BriefingsFragmentState.ShowProgressLayout)
        briefingsUseCase.setAcknowledgeBriefing(workerBriefing)
        briefingsUseCase.acknowledgeBriefingAsync(object : DisposableSingleObserver<ApiResponse>() {
            override fun onSuccess(apiResponse: ApiResponse) {
                // Analytics is recorded only for a valid response, before progress is hidden.
                if (NetworkErrorValidator.isValidResponse(apiResponse)) {
                    analyticsEventService.siteBriefingAcknowledged()
                    uiState.set(BriefingsFragmentState.HideProgressLayout)
                } else {
                    // The message taken from the response reaches showDataErrors through the
                    // callback, and the whole response is logged as a warning.
                    uiState.set(BriefingsFragmentState.DataError(NetworkErrorValidator.getErrorMessage(apiResponse)))
                    logger.w(
                        BriefingsPresenterImpl::class.java.name,
                        attributes = mapOf("acknowledgeBriefing" to apiResponse.toJson())
                    )
                }
            }

            override fun onError(e: Throwable) {
                // Error becomes showNetworkError in the callback, and the throwable is logged with
                // its message.
                uiState.set(BriefingsFragmentState.Error)
                logger.e(
                    BriefingsPresenterImpl::class.java.name,
                    attributes = mapOf("acknowledgeBriefing" to e.message),
                    throwable = e
                )
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite removes the callback. Any later add is disposed at once, so a
        // later observeStates would register and immediately remove its callback.
        disposables.dispose()
        // The use case is disposed after the callback is gone.
        briefingsUseCase.dispose()
    }
}
