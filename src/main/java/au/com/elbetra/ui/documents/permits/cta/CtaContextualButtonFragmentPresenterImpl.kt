/*
 * Turns permit data and tab events into call-to-action button states and passes each one to a
 * display. Bus subscriptions either update the use case's stored data or push values into one
 * shared subject. The subscriber set up by observeState maps PermitInfo or Boolean values to a
 * state, saves it in currentState and calls the matching display method. The click handler later
 * reads that saved state. The update and mark-done chains call the use case, bracket the work with
 * progress markers and, on success, push the refreshed permit back into the subject, which redraws
 * the button.
 */
package au.com.elbetra.ui.documents.permits.cta

import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.RemoveProgressView
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowApproveRejectButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowApproveRejectClosureButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowDoneInProgressButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowDoneInRequestButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowObtainApprovalButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowPermitStartDateBeforeNowMessage
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowProgressView
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowRejectClosureButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowSendForClosureButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowSendToTeamButton
import au.com.elbetra.domain.models.state.CtaContextualButtonFragmentState.ShowSendToTeamButtonWithWarningMessage
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.domain.usecases.permits.PermitCtaContextualUseCase
import au.com.elbetra.events.RxBusChecksContentTypeComponent
import au.com.elbetra.events.RxBusChecksTab
import au.com.elbetra.events.RxBusSelectedTeamMember
import au.com.elbetra.events.RxBusTaskContentTypeComponent
import au.com.elbetra.events.RxBusTaskTab
import au.com.elbetra.events.RxBusUpdateCtaState
import au.com.elbetra.events.RxBusUpdatePermitDetails
import au.com.elbetra.events.RxBusUpdateTeamTab
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.applySchedulers
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class CtaContextualButtonFragmentPresenterImpl @Inject constructor(
    private val permitCtaContextualUseCase: PermitCtaContextualUseCase,
    private val rxBusUpdateCtaState: RxBusUpdateCtaState,
    private val rxBusUpdatePermitDetails: RxBusUpdatePermitDetails,
    private val rxBusUpdateTeamTab: RxBusUpdateTeamTab,
    private val rxBusTaskTab: RxBusTaskTab,
    private val rxBusChecksTab: RxBusChecksTab,
    private val rxBusTaskContentTypeComponent: RxBusTaskContentTypeComponent,
    private val rxBusChecksContentTypeComponent: RxBusChecksContentTypeComponent,
    private val logger: Logger,
    private val rxBusSelectedTeamMember: RxBusSelectedTeamMember
) : BasePresenter(), CtaContextualButtonFragmentPresenter {

    /**
     * Holds the RxJava 2 subscriptions: bus listeners and the update and mark-done chains. All of
     * them are disposed together in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * A separate RxJava 3 composite that holds only the subject subscription made in observeState,
     * because the subject comes from RxJava 3.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * A hot subject typed Any, so it carries PermitInfo, Boolean and progress markers alike.
     * Values pushed before observeState subscribes are lost.
     */
    private val uiStatePermitObservable: PublishSubject<Any> = PublishSubject.create()

    /**
     * Set only inside observeState. If onClickCtaPermitListener runs before the first mapping,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentState: CtaContextualButtonFragmentState

    /**
     * Assigned by inject. It must be set before any value reaches the observeState subscriber, or
     * that subscriber fails on the uninitialized property.
     */
    lateinit var display: CtaContextualButtonDisplay

    override fun observeState() {
        // Clearing first means a repeated call replaces the old subscriber instead of adding a
        // second one that would redraw the button twice.
        disposable.clear()
        disposable.add(
            uiStatePermitObservable.subscribe { newState ->
                if (newState is PermitInfo) {
                    // The permit is stored so that later Boolean values and retrievePermitInfo
                    // calls work on it. The member list is reset from requestee_users, which
                    // replaces any selection received earlier.
                    permitCtaContextualUseCase.setPermitInfo(newState)
                    permitCtaContextualUseCase.setListOfMembers(newState.requestee_users)
                    currentState = permitCtaContextualUseCase.mapPermitStateForCta(newState)

                    // currentState is updated even for states this switch ignores, such as the
                    // send-to-team warning variant. The button is left unchanged for those, but
                    // the click handler still acts on them.
                    when (val state = currentState) {
                        is CtaContextualButtonFragmentState.ShowObtainApprovalButton -> display.showObtainApprovalButton()
                        is CtaContextualButtonFragmentState.ShowObtainApprovalDisableButton -> display.showObtainApprovalDisableButton()
                        is CtaContextualButtonFragmentState.ShowSendToTeamButton -> display.showSendToTeamButton()
                        is CtaContextualButtonFragmentState.ShowApproveRejectButton -> display.showApproveRejectButton()
                        is CtaContextualButtonFragmentState.ShowApproveRejectDisableButton -> display.showApproveRejectDisableButton()
                        is CtaContextualButtonFragmentState.ShowDoneInRequestButton -> display.showDoneInRequestButton()
                        is CtaContextualButtonFragmentState.ShowDoneInProgressButton -> display.showDoneInProgressButton()
                        is CtaContextualButtonFragmentState.ShowSendForClosureButton -> display.showSendForClosureButton()
                        is CtaContextualButtonFragmentState.ShowSendForClosureDisableButton -> display.showSendForClosureDisableButton()
                        is CtaContextualButtonFragmentState.ShowRejectClosureButton -> display.showRejectClosureButton()
                        is CtaContextualButtonFragmentState.ShowApproveRejectClosureButton -> display.showApproveRejectClosureButton()
                        is CtaContextualButtonFragmentState.HideCtaButton -> display.hideButton()
                        else -> {}
                    }
                } else if (newState is Boolean) {
                    // A Boolean is mapped against the permit last stored in the use case, so a
                    // PermitInfo must have been stored before a Boolean arrives.
                    currentState =
                        permitCtaContextualUseCase.mapForNewPermitStateForCta(
                            newState,
                            permitCtaContextualUseCase.retrievePermitInfo()
                        )
                    // Both send-to-team variants draw the same button. The warning variant differs
                    // only when clicked, where it opens the action with a warning message.
                    when (val state = currentState) {
                        is CtaContextualButtonFragmentState.ShowSendToTeamButton -> display.showSendToTeamButton()
                        is CtaContextualButtonFragmentState.ShowSendToTeamButtonWithWarningMessage -> display.showSendToTeamButton()
                        is CtaContextualButtonFragmentState.ShowSendToTeamDisableButton -> display.showSendToTeamDisableButton()
                        else -> {}
                    }
                } else if (newState is PermitContentTypeState) {
                }
            }
        )
    }

    override fun observeForRemoteCtaState() {
        // Forwards every remote update unchanged. Its runtime type decides which observeState
        // branch handles it.
        rxBusUpdateCtaState.toSendUpdateCtaUpdateObservable().subscribe {
            uiStatePermitObservable.onNext(it)
        }.let {
            disposables.add(it)
        }
    }

    override fun observeTeamMembersTab() {
        rxBusSelectedTeamMember.toSelectedMembersObservable().subscribe {
            // Only replaces the stored member list and does not redraw the button.
            // updateAnExistingPermit later copies this list into the permit it sends.
            permitCtaContextualUseCase.setListOfMembers(it as List<RequesteeUser>)
        }.let { selectedTeamMember ->
            disposables.add(selectedTeamMember)
        }
    }

    override fun observeChecksTab() {
        rxBusChecksTab.toTaskTabObservable().subscribe {
            // Stores the checks content state in the use case without pushing anything to the
            // subject.
            permitCtaContextualUseCase.setPermitChecksContentTypeState(it)
        }.let { disposable ->
            disposables.add(disposable)
        }
    }

    override fun observeTaskTab() {
        rxBusTaskTab.toTaskTabObservable().subscribe {
            // Only permits with both a start and an end date go on to be mapped. A task-tab permit
            // missing either date leaves the button as it was.
            if (it.start_date != null && it.end_date != null) {
                uiStatePermitObservable.onNext(it)
            }
        }.let {
            disposables.add(it)
        }
    }

    override fun observeTasksResponses() {
        // The order matters: store the answered form, run the mandatory-field check, then push the
        // stored permit again so observeState remaps the button with the new answers.
        rxBusTaskContentTypeComponent.toTaskCheckBoxResponsesObservable().subscribe {
            permitCtaContextualUseCase.setComponentTypeForm(it)
            permitCtaContextualUseCase.checkForEmptyMandatoryFields()
            uiStatePermitObservable.onNext(permitCtaContextualUseCase.retrievePermitInfo())
        }.let {
            disposables.add(it)
        }
    }

    override fun observeChecksResponses() {
        // Same sequence as the task responses, fed by checkbox answers from the checks component.
        rxBusChecksContentTypeComponent.toChecksCheckBoxResponsesObservable().subscribe {
            permitCtaContextualUseCase.setComponentTypeForm(it)
            permitCtaContextualUseCase.checkForEmptyMandatoryFields()
            uiStatePermitObservable.onNext(permitCtaContextualUseCase.retrievePermitInfo())
        }.let {
            disposables.add(it)
        }
    }

    override fun onClickCtaPermitListener() {
        // Each branch is chosen by the state saved at the last mapping. States with no branch
        // here, such as the disabled or hidden variants, make a click do nothing.
        if (currentState is ShowSendToTeamButton) {
            display.showSendToTeamAction()
        } else if (currentState is ShowSendToTeamButtonWithWarningMessage) {
            display.showSendToTeamActionWithWarningMessage()
        } else if (currentState is ShowObtainApprovalButton) {
            display.showObtainApprovalInRequestMessage()
        } else if (currentState is ShowApproveRejectButton) {
            display.showApproveRejectInPendingApprovalMessage()
        } else if (currentState is ShowDoneInProgressButton) {
            display.showDoneInProgressMessage()
        } else if (currentState is ShowDoneInRequestButton) {
            display.showDoneInRequestMessage()
        } else if (currentState is ShowSendForClosureButton) {
            display.showSendForClosureInProgressMessage()
        } else if (currentState is ShowRejectClosureButton) {
            display.showRejectClosureInClosingMessage()
        } else if (currentState is ShowApproveRejectClosureButton) {
            display.showApproveRejectClosureInClosingMessage()
        } else if (currentState is ShowPermitStartDateBeforeNowMessage) {
            display.showPermitDateBeforeNowError()
        }
    }

    override fun setCtaButtonTitle(permitInfo: PermitInfo) {
        // Only pushes the permit into the subject. The title comes from the state that
        // observeState maps.
        uiStatePermitObservable.onNext(permitInfo)
    }

    override fun inject(ctaContextualButtonDisplay: CtaContextualButtonDisplay) {
        this.display = ctaContextualButtonDisplay
    }

    /**
     * Runs these steps in order: decide whether component answers need saving, save them if so,
     * update the permit, then fetch it again. Progress markers are pushed before the chain starts
     * and after it ends, whether it succeeds or fails.
     */
    override fun updateAnExistingPermit(
        permitInfo: PermitInfo,
        isRejectedPermit: Boolean
    ) {
        // Copies the currently selected members into the permit before the update request is built
        // from it.
        permitInfo.requestee_users = permitCtaContextualUseCase.retrieveListOfMembers().toMutableList()
        disposables.add(
            Single.just(isRejectedPermit).flatMap {
                // A rejected permit yields true, which skips the save step. Otherwise the value is
                // whether the stored answers match the permit's, so true again means there is
                // nothing to save.
                when (it) {
                    true -> {
                        Single.just(it)
                    }

                    false -> {
                        Single.just(permitCtaContextualUseCase.hasPermitsAndContentTypeSameResponses())
                    }
                }
            }.flatMap {
                // Example: isRejectedPermit false and answers differ gives false here, so the
                // component responses are saved before the update. Either true case passes
                // straight through.
                when (it) {
                    true -> {
                        Single.just(it)
                    }

                    false -> {
                        // The save runs under the permit's id as a string. Its result only decides
                        // whether the chain continues: an error skips the update and goes to the
                        // error handler.
                        permitCtaContextualUseCase.savePermitContentComponentsAsync(
                            permitCtaContextualUseCase.buildComponentTypeRespondRequest(),
                            permitInfo.id.toString()
                        )
                    }
                }
            }.flatMap {
                // The update ignores the previous step's value. Its request is built from the
                // permit, with the members already copied in, and the rejected flag.
                permitCtaContextualUseCase.updateCurrentPermitAsync(
                    permitCtaContextualUseCase.buildUpdatePermitRequest(
                        permitInfo,
                        isRejectedPermit
                    ),
                    permitInfo.id.toString()
                )
            }
                .flatMap {
                    // Fetches the permit again so that the following steps work with what the
                    // server returned rather than with the local copy.
                    permitCtaContextualUseCase.retrievePermitInfoAsync(permitInfo.id.toString())
                }.compose(applySchedulers())
                .doOnSubscribe { uiStatePermitObservable.onNext(ShowProgressView) }
                .doAfterTerminate { uiStatePermitObservable.onNext(RemoveProgressView) }
                .subscribe(
                    { response ->
                        if (response.status == SUCCESS) {
                            // On success, the refreshed permit redraws the button through the
                            // subject. It also goes to the details and team-tab buses and becomes
                            // the use case's stored permit.
                            uiStatePermitObservable.onNext(response.permit)
                            rxBusUpdatePermitDetails.sendPermitDetailsBus(response.permit)
                            rxBusUpdateTeamTab.sendPermitTeamTabBus(response.permit)
                            permitCtaContextualUseCase.setPermitInfo(response.permit)

                        } else {
                            // For a non-success status, the whole response is logged as JSON and
                            // nothing is pushed, so the button keeps its previous state.
                            logger.w(
                                javaClass.name,
                                attributes = mapOf("updateAnExistingPermit" to response.toJson())
                            )
                        }
                    },
                    { error ->
                        logger.e(
                            javaClass.name,
                            attributes = mapOf("updateAnExistingPermit" to error.message)
                        )
                    }
                )
        )
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        permitCtaContextualUseCase.setPermitInfo(permitInfo)
    }

    override fun retrievePermitInfo(): PermitInfo {
        return permitCtaContextualUseCase.retrievePermitInfo()
    }

    /**
     * Marks the stored permit done and then fetches it again by the stored permit's id. The shared
     * progress markers bracket the call, as in updateAnExistingPermit.
     */
    override fun markAsDonePermit(doneState: String, callback: ((PermitInfo) -> Unit)) {
        disposables.add(
            permitCtaContextualUseCase.markCurrentPermitAsDoneAsync(doneState)
                .flatMap {
                    permitCtaContextualUseCase.retrievePermitInfoAsync(
                        permitCtaContextualUseCase.retrievePermitInfo().id.toString()
                    )
                }
                .compose(applySchedulers())
                .doOnSubscribe { uiStatePermitObservable.onNext(ShowProgressView) }
                .doAfterTerminate { uiStatePermitObservable.onNext(RemoveProgressView) }
                .subscribe(
                    { response ->
                        if (response.status == SUCCESS) {
                            // The caller's callback receives the refreshed permit before the
                            // button is remapped from it. If the status is not a success, the
                            // callback is never invoked.
                            callback.invoke(response.permit)
                            uiStatePermitObservable.onNext(response.permit)
                        } else {
                            logger.w(
                                javaClass.name,
                                attributes = mapOf("markAsDonePermit" to response.toJson())
                            )
                        }
                    },
                    { error ->
                        logger.e(
                            javaClass.name,
                            attributes = mapOf("markAsDonePermit" to error.message)
                        )
                    }
                )
        )
    }

    override fun clearListOfTeamMembers() {
        // Empties the member list kept by the use case. The next update then sends whatever list
        // has been set since.
        permitCtaContextualUseCase.clearListOfMembersInCta()
    }

    override fun clearListOfComponents() {
        // Delegates to the use case to drop its stored component list.
        permitCtaContextualUseCase.clearListOfComponents()
    }

    override fun onCleared() {
        // Disposes both composites. In RxJava, anything added to a disposed composite afterwards
        // is disposed at once, so later bus or network subscriptions do not run.
        super.onCleared()
        disposable.dispose()
        disposables.dispose()
    }

    companion object {
        /**
         * response.status is compared to this value exactly, including case. Any other value takes
         * the warning-log path.
         */
        private const val SUCCESS = "success"
    }
}
