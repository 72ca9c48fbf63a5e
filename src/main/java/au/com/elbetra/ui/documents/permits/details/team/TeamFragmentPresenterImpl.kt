/*
 * Presents the team tab of a permit's details. Bus events, permit info and user actions become
 * PermitTeamTabFragmentState values pushed through one PublishSubject, and observeStates turns
 * each value into TeamFragmentDisplay calls. Member storage, read-only checks and network calls go
 * to PermitTeamTabUseCase. Network results come from concatenated Singles, and any failure becomes
 * ShowError and is logged. inject and observeStates must run before states are emitted, because
 * the subject drops earlier items and display is lateinit.
 */
package au.com.elbetra.ui.documents.permits.details.team

import android.annotation.SuppressLint
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.state.PermitDoneState
import au.com.elbetra.domain.models.state.PermitTeamTabFragmentState
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember
import au.com.elbetra.events.RxBusSelectedTeamMember
import au.com.elbetra.events.RxBusUpdateCtaState
import au.com.elbetra.events.RxBusUpdateTeamTab
import au.com.elbetra.utilities.BasePresenter

import com.datadog.android.log.Logger

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class TeamFragmentPresenterImpl @Inject constructor(
        private val permitTeamTabUseCase: PermitTeamTabUseCase,
        private val rxBusSelectedTeamMember: RxBusSelectedTeamMember,
        private val rxBusUpdateCtaState: RxBusUpdateCtaState,
        private val rxBusUpdateTeamTab: RxBusUpdateTeamTab,
        private val rxBusAddUnSelectedTeamMember: RxBusAddUnSelectedTeamMember,
        private val logger: Logger
) : BasePresenter(), TeamFragmentPresenter {

    /**
     * Set by inject; any state or direct call reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var display: TeamFragmentDisplay
    private val disposables = CompositeDisposable()
    /**
     * This container is separate because uiStateObservable is an RxJava 3 subject, and its
     * Disposable cannot go into the RxJava 2 composite above. It holds only the observeStates
     * subscription.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Hot stream with no replay: only the current observeStates subscriber sees a state, and
     * states emitted before it subscribes are lost.
     */
    private val uiStateObservable: PublishSubject<PermitTeamTabFragmentState> = PublishSubject.create()

    override fun inject(teamFragmentDisplay: TeamFragmentDisplay) {
        this.display = teamFragmentDisplay
    }

    override fun navigateToAddTeamMembers() {
        uiStateObservable.onNext(PermitTeamTabFragmentState.NavigateToAddTeamMember)
    }

    override fun observeSelectedMembers() {
        disposables.add(rxBusSelectedTeamMember.toSelectedMembersObservable()
            .subscribe {
                val list = it as List<RequesteeUser>
                uiStateObservable.onNext(PermitTeamTabFragmentState.ShowSelectedMembers(list))
                // Every selected-members emission updates the CTA bus as well: an empty list sends
                // false, and any non-empty list sends true.
                rxBusUpdateCtaState.sendUpdateCtaState(list.isNotEmpty())
            })
    }

    override fun reOrganiseSelectedMemberList(originalList: List<RequesteeUser>, requesteeUser: RequesteeUser) {
        // The user is removed in the use case store first, then the list is redrawn from that
        // store, so the view shows what the use case now holds.
        removeSelectedUser(requesteeUser)
        display.showSelectedMembersList(permitTeamTabUseCase.retrieveSelectedTeamMemberList())
    }

    override fun retrieveSelectedMemberList() = permitTeamTabUseCase.retrieveSelectedTeamMemberList()

    override fun retrieveUnSelectedMemberList() = permitTeamTabUseCase.retrieveUnSelectedTeamMemberList()

    override fun clearSelectedListOfMembers() = permitTeamTabUseCase.clearSelectedListOfMembers()

    override fun clearUnSelectedListOfMembers() = permitTeamTabUseCase.clearUnSelectedListOfMembers()

    override fun sendUnSelectedUsers(memberList: List<RequesteeUser>) = rxBusAddUnSelectedTeamMember.sendUnSelectedMembers(memberList)

    /**
     * Sends a bare Any() instead of a list down the same unselected-members bus.
     */
    override fun sendClearMembersList() = rxBusAddUnSelectedTeamMember.sendUnSelectedMembers(Any())

    override fun saveUnSelectedMemberList(memberList: List<RequesteeUser>) = permitTeamTabUseCase.saveUnSelectedTeamMembers(memberList)

    override fun saveSelectedMemberList(memberList: List<RequesteeUser>) = permitTeamTabUseCase.saveSelectedTeamMembers(memberList)

    override fun removeSelectedUser(requesteeUser: RequesteeUser) = permitTeamTabUseCase.removeSelectedUser(requesteeUser)

    override fun removeListFromUnSelectedUsers(unSelectedList: List<RequesteeUser>) = permitTeamTabUseCase.removeUnSelectedListOfMembers(unSelectedList)

    override fun mapPermitUserState(permitUserState: PermitDoneState, showTick: () -> Unit, hideTick: () -> Unit) = permitTeamTabUseCase.mapPermitUserState(permitUserState,showTick,hideTick)

    override fun setUserStatusToPreRequest(userId: String) {
        // The member is marked prerequest and then the permit is refetched. Single.concat
        // subscribes the refetch only after the status call succeeds, and an error in either call
        // goes to the error handler. The permit id is read while the chain is built, so a stored
        // permit must exist or !! throws before anything subscribes.
        val flow = permitTeamTabUseCase.setTeamMemberStatus(userId, "prerequest")
        disposables.add(
            Single.concat(flow, permitTeamTabUseCase.retrievePermitInfoAsync(permitTeamTabUseCase.retrievePermitInfo()!!.id.toString()))
                .subscribe(
                    {
                        // Checked for each of the two results, so two non-success results emit
                        // ShowPermitError twice. Any status other than the exact string success
                        // counts as a failure.
                        if(it.status != "success") {
                            uiStateObservable.onNext(PermitTeamTabFragmentState.ShowPermitError)
                        }
                    },
                    { throwable ->
                        uiStateObservable.onNext(PermitTeamTabFragmentState.ShowError)
                        // The class name is logged as the message, and the throwable's message is
                        // attached under the method name.
                        logger.e(javaClass.name, attributes = mapOf("setUserStatusToPreRequest" to throwable.message))
                    }
                )
        )
    }

    override fun setUserClickMenu(requesteeUser: RequesteeUser, permitInfo: PermitInfo) = permitTeamTabUseCase.setUserClickMenu(requesteeUser, permitInfo)

    override fun retrieveLocalPermitInfo() = permitTeamTabUseCase.retrievePermitInfo()

    override fun setLocalPermitInfo(permitInfo: PermitInfo) {
        permitTeamTabUseCase.setPermitInfo(permitInfo)
    }

    override fun setFabButtonVisibilityState(isVisible: Boolean) {
        uiStateObservable.onNext(PermitTeamTabFragmentState.ShowFabButton(isVisible))
    }

    override fun setPermitInfoState(permitInfo: PermitInfo) {
        // SaveUnSelectedMembers goes out first, so the display receives the permit's requestee
        // users before the access state draws the list.
        uiStateObservable.onNext(PermitTeamTabFragmentState.SaveUnSelectedMembers(permitInfo.requestee_users))
        // Exactly one of ReadOnlyPermit or FullAccessPermit follows, chosen by the use case from
        // the permit's state and the permit itself.
        if (permitTeamTabUseCase.isPermitReadOnly(permitInfo.state, permitInfo)) {
            uiStateObservable.onNext(PermitTeamTabFragmentState.ReadOnlyPermit(permitInfo))
        } else if (!permitTeamTabUseCase.isPermitReadOnly(permitInfo.state, permitInfo)) {
            uiStateObservable.onNext(PermitTeamTabFragmentState.FullAccessPermit(permitInfo))
        }
    }

    override fun removeUserFromSelectedListTeam() {
        // Pushes the stored permit's member list, then refreshes the permit info. Both calls read
        // the stored permit with !!, so one must have been stored first.
        val updatePermitFlow = permitTeamTabUseCase.updateListOfMembersForAPermitAsync(permitTeamTabUseCase.retrievePermitInfo()!!)
        disposables.add(
            Single.concat(updatePermitFlow, permitTeamTabUseCase.updatePermitInfoAsync(permitTeamTabUseCase.retrievePermitInfo()!!.id.toString()))
                .subscribe(
                    {
                        if (it.status == "success") {
                            // Only a PermitInfoResponse carries a permit to forward. Other
                            // successful results and any non-success status are ignored.
                            if (it is PermitInfoResponse) {
                                val permitInfoResponse = it
                                rxBusUpdateCtaState.sendUpdateCtaState(permitInfoResponse.permit)
                            }
                        }
                    },
                    {
                        // Failures are logged here and an error state is sent to the display.
                        uiStateObservable.onNext(PermitTeamTabFragmentState.ShowError)
                        logger.e(javaClass.name, attributes = mapOf("removeUserFromSelectedListTeam" to it.message))
                    }
                )
        )
    }

    override fun getUserDetails() {
        uiStateObservable.onNext(PermitTeamTabFragmentState.NewPermit)
    }

    @SuppressLint("CheckResult")
    override fun observeStates() {
        // clear() drops an earlier subscription but keeps the container usable. Repeated
        // observeStates calls therefore leave one subscriber, and each state reaches the display
        // once.
        disposable.clear()
        disposable.add(
            uiStateObservable.subscribe { state ->
                when (state) {
                    is PermitTeamTabFragmentState.ReadOnlyPermit -> {
                        // Read-only permits show the use case's filtered requestee list, whereas
                        // full-access permits show requestee_users unfiltered.
                        val list = permitTeamTabUseCase.filterRequesteeList(state.permitInfo.requestee_users, state.permitInfo)
                        // The requestor name is the first and last name joined by one space, and
                        // true marks the field read-only.
                        display.setRequestor(state.permitInfo.requester_user.first_name + " " + state.permitInfo.requester_user.last_name, true)
                        display.setRequestorCompany(state.permitInfo.requester_user.site_company.name, true)
                        display.showSelectedMembersList(list)
                        display.setAddTeamMembersButtonVisibility(false)
                        // The request message is hidden only if the use case runs this callback;
                        // nothing in this branch shows it.
                        permitTeamTabUseCase.isRequesteeListNotEmpty(state.permitInfo.requestee_users) {
                            display.hideTeamMemberPermitRequestMessage()
                        }
                        // Storing the permit is what later retrievePermitInfo() calls read.
                        permitTeamTabUseCase.setPermitInfo(state.permitInfo)
                    }
                    is PermitTeamTabFragmentState.FullAccessPermit -> {
                        display.setRequestor(state.permitInfo.requester_user.first_name + " " + state.permitInfo.requester_user.last_name, false)
                        display.setRequestorCompany(state.permitInfo.requester_user.site_company.name, false)
                        display.showSelectedMembersList(state.permitInfo.requestee_users)
                        display.setAddTeamMembersButtonVisibility(true)
                        permitTeamTabUseCase.setPermitInfo(state.permitInfo)
                    }
                    is PermitTeamTabFragmentState.NewPermit -> {
                        // With no permit, the name and company come from the use case and stay
                        // editable.
                        display.setRequestor(permitTeamTabUseCase.getUserFirstAndLastName(), false)
                        display.setRequestorCompany(permitTeamTabUseCase.getUserCompany(), false)
                        display.setAddTeamMembersButtonVisibility(true)
                        display.showTeamMemberPermitRequestMessage()
                    }
                    is PermitTeamTabFragmentState.ShowSelectedMembers -> {
                        display.showSelectedMembersList(state.memberList)
                    }
                    is PermitTeamTabFragmentState.ShowError -> {
                        display.showErrors()
                    }
                    is PermitTeamTabFragmentState.NavigateToAddTeamMember -> {
                        display.navigationToAddTeamMembers()
                    }
                    is PermitTeamTabFragmentState.ShowPermitError -> {
                        display.showPermitError()
                    }
                    is PermitTeamTabFragmentState.SaveUnSelectedMembers -> {
                        display.saveUnSelectedMembers(state.memberList)
                    }
                    is PermitTeamTabFragmentState.ShowFabButton -> {
                        display.setAddTeamMembersButtonVisibility(state.isFabVisible)
                    }
                    else -> {
                    }
                }
            })
    }


    override fun observeForCtaState() {
        disposables.add(rxBusUpdateTeamTab.toSendPermitTeamTabBusObservable()
            .subscribe { info ->
                clearSelectedListOfMembers()
                setPermitInfoState(info)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed composite disposes anything added later, so after onCleared the observe
        // methods no longer take effect.
        disposables.dispose()
        disposable.dispose()
    }
}
