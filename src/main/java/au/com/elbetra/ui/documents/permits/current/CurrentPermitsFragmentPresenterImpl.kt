/*
 * Loads the current permits through PermitsUseCase and turns each step into a
 * CurrentPermitsFragmentState pushed onto one PublishSubject, which observeStates relays to the
 * injected CurrentPermitsDisplay. getCurrentPermits and the navigation methods only emit states,
 * and only the observer calls the display. A PublishSubject keeps nothing, so inject and then
 * observeStates must run before any state is emitted, or that state is dropped. The fetch
 * subscriptions and the observer subscription sit in two separate composite containers, and
 * onCleared disposes both.
 */
package au.com.elbetra.ui.documents.permits.current

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.state.CurrentPermitsFragmentState
import au.com.elbetra.domain.usecases.permits.PermitsUseCase
import au.com.elbetra.models.Document
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.applySchedulers
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class CurrentPermitsFragmentPresenterImpl @Inject constructor(
    private val permitUseCase: PermitsUseCase,
    private val logger: Logger
) : BasePresenter(), CurrentPermitsFragmentPresenter {

    /**
     * Set by inject; because it is lateinit, reading it before inject throws.
     */
    lateinit var display: CurrentPermitsDisplay
    /**
     * Holds the fetch subscriptions from getCurrentPermits, and each call adds one more.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the state observer that observeStates creates.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Single channel for every UI state; any state emitted while nothing is subscribed is lost.
     */
    private val uiStateObservable =
        PublishSubject.create<CurrentPermitsFragmentState>()


    /**
     * Progress is shown on subscribe and removed after termination, so the display sees
     * ShowProgressView, then ShowPermitList or ShowError, then RemoveProgressView. A status other
     * than "success" is handled like a failure and logged as a warning with the response as JSON;
     * a thrown error is logged as an error with its message.
     */
    override fun getCurrentPermits() {
        disposables.add(
            permitUseCase.retrieveCurrentPermitsAsync().compose(applySchedulers())
                .doOnSubscribe { uiStateObservable.onNext(CurrentPermitsFragmentState.ShowProgressView) }
                .doAfterTerminate { uiStateObservable.onNext(CurrentPermitsFragmentState.RemoveProgressView) }
                .subscribe({ response ->
                    when (response.status) {
                        "success" -> {
                            uiStateObservable.onNext(
                                CurrentPermitsFragmentState.ShowPermitList(
                                    response.permits
                                )
                            )
                        }
                        else -> {
                            uiStateObservable.onNext(CurrentPermitsFragmentState.ShowError)
                            logger.w(
                                javaClass.name,
                                attributes = mapOf("getCurrentPermits" to response.toJson())
                            )
                        }
                    }
                }, { error ->
                    uiStateObservable.onNext(CurrentPermitsFragmentState.ShowError)
                    logger.e(
                        javaClass.name,
                        attributes = mapOf(
                            "getCurrentPermits" to error.message
                        )
                    )
                })
        )
    }

    override fun inject(display: CurrentPermitsDisplay) {
        this.display = display
    }

    override fun observeStates() {
        // Dropping any earlier observer leaves exactly one subscriber, so repeated calls do not
        // dispatch every state twice.
        disposable.clear()
        // Each state maps to one display call. ClickOnNewPermit and NavigateTemplatePermit both
        // open the template permit screen, and states with no branch do nothing.
        disposable.add(
            uiStateObservable.subscribe { currentPermitState ->
                when (currentPermitState) {
                    is CurrentPermitsFragmentState.ShowPermitList -> display.showPermitList(
                        currentPermitState.permits
                    )
                    is CurrentPermitsFragmentState.ShowError -> display.showPermitsError()
                    is CurrentPermitsFragmentState.ClickOnNewPermit -> display.navigateToTemplatePermitFragment()
                    is CurrentPermitsFragmentState.NavigatePermitDetails -> display.navigateToPermitDetails(
                        currentPermitState.permit
                    )
                    is CurrentPermitsFragmentState.NavigateTemplatePermit -> display.navigateToTemplatePermitFragment()
                    is CurrentPermitsFragmentState.ShowProgressView -> display.showProgressView()
                    is CurrentPermitsFragmentState.RemoveProgressView -> display.removeProgressView()
                    else -> {}
                }
            }
        )
    }

    /**
     * Hands the list to the use case's id-descending sort; no date field is read here.
     */
    override fun sortPermitListByDate(permits: List<Permit>): List<Permit> {
        return permitUseCase.sortPermitListByIdDescending(permits)
    }

    /**
     * Emitting a state instead of calling the display sends navigation down the same path as fetch
     * results.
     */
    override fun navigateToPermitDetails(permit: Permit) {
        uiStateObservable.onNext(CurrentPermitsFragmentState.NavigatePermitDetails(permit))
    }

    override fun navigateToTemplatePermit() {
        uiStateObservable.onNext(CurrentPermitsFragmentState.NavigateTemplatePermit)
    }

    override fun buildPermitDocument(): Document {
        return permitUseCase.buildPermitDocument()
    }

    /**
     * Disposing both containers stops fetch callbacks and the observer from reaching the display
     * after the presenter is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        disposables.dispose()
    }
}
