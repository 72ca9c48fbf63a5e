/*
 * Presenter for the permit details screen. Fragment calls and bus events push
 * PermitDetailsFragmentState values into a PublishSubject, and observeStates turns each value into
 * display calls. permitUseCase does the network work and holds the current permit and permit info
 * that the methods read and write between calls. inject must run before observeStates, and
 * observeStates must run before any state is emitted, because the subject replays nothing.
 * onCleared disposes two composite containers: one for RxJava 2 subscriptions and one for RxJava 3
 * subscriptions.
 */
package au.com.elbetra.ui.documents.permits.details

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.NavigateToCurrentPermits
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.SetPermitDetails
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.ShowCancelAlertDialogInProgress
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.ShowCancelAlertDialogInRequest
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.ShowError
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.ShowPermitError
import au.com.elbetra.domain.models.state.PermitDetailsFragmentState.ShowPermitToolbar
import au.com.elbetra.domain.usecases.permits.PermitsUseCase
import au.com.elbetra.events.RxBusUpdatePermitDetails
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.applySchedulers
import au.com.elbetra.utilities.toJson
import au.com.elbetra.utilities.updatePermitInfoRequest

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class PermitDetailsFragmentPresenterImpl @Inject constructor(
        private val permitUseCase: PermitsUseCase,
        private val rxBusUpdatePermitDetails: RxBusUpdatePermitDetails,
        private val logger: Logger)
    : BasePresenter(),

        PermitDetailsFragmentPresenter {

    /**
     * RxJava 2 container for the load, update and bus subscriptions; only onCleared empties it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * RxJava 3 container that holds only the state subscription, so observeStates can reset it
     * without touching network calls.
     */
    private val disposable: io.reactivex.rxjava3.disposables.CompositeDisposable =
            io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Emits only to current subscribers, so a state pushed before observeStates has subscribed is
     * lost.
     */
    private val uiStateObservable: PublishSubject<PermitDetailsFragmentState> =
            PublishSubject.create()

    /**
     * Any display call made before inject throws UninitializedPropertyAccessException.
     */
    lateinit var display: PermitDetailsDisplay


    override fun inject(display: PermitDetailsDisplay) {
        this.display = display
    }

    /**
     * Emits without a Permit, so the pager is built from the PermitInfo only.
     */
    override fun setPermitDetailsState(permitInfo: PermitInfo) {
        uiStateObservable.onNext(PermitDetailsFragmentState.SetPermitDetails(
                permit = null,
                permitInfo = permitInfo
        ))
    }

    override fun observeStates() {
        // Clearing first means calling observeStates twice still leaves one subscriber, so each
        // state is handled once.
        disposable.clear()
        disposable.add(uiStateObservable.subscribe {
            when (it) {
                is SetPermitDetails -> {
                    // Title and description come from the use case's mappings; the human ID is
                    // shown before it is set.
                    display.setPermitStateTitle(permitUseCase.mapPermitStateTitle(it.permitInfo.state))
                    display.showPermitHumanId()
                    display.setPermitHumanId(it.permitInfo.human_id)
                    display.setSmallPermitDescription(permitUseCase.buildSmallPermitInfoDescription(it.permitInfo))
                    display.setPermitDetailsViewPagerAdapter(it.permit, it.permitInfo)
                    display.setCtaStateForExitingPermit(it.permitInfo)
                    // The toolbar is toggled last, once all fields are filled in.
                    showPermitToolbar(it.permitInfo)
                }
                is ShowError -> {
                    display.showErrors()
                }
                is ShowPermitError -> {
                    display.showPermitError()
                }
                is ShowCancelAlertDialogInRequest -> {
                    display.showCancelAlertDialogForRequestState()
                }
                is ShowCancelAlertDialogInProgress -> {
                    display.showCancelAlertDialogForInProgressState()
                }
                is NavigateToCurrentPermits -> {
                    display.navigateToCurrentPermits()
                }
                else -> {}
            }
        })
    }

    /**
     * Fetches info for the stored permit's id. A "success" status stores that info and emits
     * SetPermitDetails paired with the stored Permit. Any other status emits ShowPermitError and
     * logs a warning. A thrown error emits ShowError and logs an error.
     */
    override fun getFullPermitInfoAsync() {
        disposables.add(
                permitUseCase.retrievePermitInfoAsync(permitUseCase.retrievePermit().id.toString())
                        .compose(applySchedulers())
                        .subscribe({
                            // Exact string match: any other status value takes the failure branch.
                            if (it.status == "success") {
                                // Stored before emitting, so later getPermitInfo and update calls
                                // see the fresh info.
                                permitUseCase.setPermitInfo(it.permit)
                                uiStateObservable.onNext(SetPermitDetails(
                                        permit = permitUseCase.retrievePermit(),
                                        permitInfo = it.permit
                                ))
                            } else {
                                uiStateObservable.onNext(ShowPermitError)
                                logger.w(this::class.java.name, null, mapOf(
                                        "getFullPermitInfoAsync" to it.status
                                ))
                            }
                        }, {
                            uiStateObservable.onNext(ShowError)
                            logger.e(this::class.java.name, null, mapOf(
                                    "getFullPermitInfoAsync" to it.message
                            ))
                        })
        )
    }

    override fun updateAnExistingPermit(permitState: String) {
        // Only the state changes; users and dates go as null.
        val request = updatePermitInfoRequest {
            state = permitState
            requestee_users = null
            start_date = null
            end_date = null
        }
        // If no permit info is stored, the safe call gives null and toString turns the id argument
        // into the text "null".
        disposables.add(permitUseCase.updateCurrentPermitAsync(request, permitUseCase.getPermitInfo()?.id.toString())
                .subscribe({
                    // Success leaves the screen; failure and errors are only logged, with no UI
                    // state emitted.
                    if (it.status == "success") {
                        uiStateObservable.onNext(NavigateToCurrentPermits)
                    } else {
                        logger.w(this::class.java.name, null, mapOf(
                                "updateAnExistingPermit" to it.toJson()
                        ))
                    }
                }, {
                    logger.e(this::class.java.name, null, mapOf(
                            "updateAnExistingPermit" to it.message
                    ))
                })
        )
    }

    override fun getPermitInfo(): PermitInfo? {
        return permitUseCase.getPermitInfo()
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        permitUseCase.setPermitInfo(permitInfo)
    }

    /**
     * For each PermitInfo from the bus, it stores the info, emits navigation back to current
     * permits, then updates the toolbar for that info.
     */
    override fun observeCtaState() {
        disposables.add(
                rxBusUpdatePermitDetails.toSendPermitDetailsBusObservable()
                        .subscribe {
                            permitUseCase.setPermitInfo(it)
                            uiStateObservable.onNext(NavigateToCurrentPermits)
                            showPermitToolbar(permitInfo = it)
                        }
        )
    }

    override fun setPermit(permit: Permit) {
        permitUseCase.setPermit(permit)
    }

    /**
     * Calls the display directly instead of going through the subject. Any mapped state other than
     * ShowCancelAlertDialogInRequest picks the in-progress dialog.
     */
    override fun launchCancelAlertDialog() {
        if (permitUseCase.mapPermitInfoToPermitDetailsState() == ShowCancelAlertDialogInRequest) {
            display.showCancelAlertDialogForRequestState()
        } else {
            display.showCancelAlertDialogForInProgressState()
        }
    }

    /**
     * The toolbar shows only when the use case maps this info to ShowPermitToolbar; every other
     * result hides it.
     */
    private fun showPermitToolbar(permitInfo: PermitInfo) {
        if (permitUseCase.mapPermitInfoToToolbarState(permitInfo) == ShowPermitToolbar) {
            display.showPermitToolbar()
        } else {
            display.hidePermitToolbar()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable disposes anything added later, so calls made after this
        // point subscribe and are dropped at once.
        disposables.dispose()
        disposable.dispose()
    }
}
