/*
 * Presenter that passes list reads and writes straight to PermitTeamTabUseCase and turns
 * asynchronous results into AddTeamMembersFragmentState values on one PublishSubject.
 * Enrolled-user fetches and lists arriving on the unselected-members bus feed that subject, and
 * observeEnrolledUsers subscribes to it and maps each state to a call on the injected display. A
 * PublishSubject keeps nothing, so inject and observeEnrolledUsers must run before
 * getEnrolledUsers emits, or the result is lost. Selections leave through the selected-member bus.
 */
package au.com.elbetra.ui.documents.permits.details.team.addTeamMembers

import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.state.AddTeamMembersFragmentState
import au.com.elbetra.domain.usecases.permits.PermitTeamTabUseCase
import au.com.elbetra.events.RxBusAddUnSelectedTeamMember
import au.com.elbetra.events.RxBusSelectedTeamMember
import au.com.elbetra.utilities.BasePresenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class AddTeamMemberFragmentPresenterImpl @Inject constructor(
    private val permitTeamTabUseCase: PermitTeamTabUseCase,
    private val rxBusAddUnSelectedTeamMember: RxBusAddUnSelectedTeamMember,
    private val rxBusSelectedTeamMember: RxBusSelectedTeamMember
) :
    BasePresenter(), AddTeamMemberFragmentPresenter {
    /**
     * Set only by inject. A state delivered before then throws
     * UninitializedPropertyAccessException, and after a fragment is recreated it points at
     * whichever display called inject last.
     */
    private lateinit var display: AddTeamMembersFragmentDisplay
    private val disposables = CompositeDisposable()
    /**
     * A separate RxJava 3 container holds only the state subscription, so clearing the
     * bus-and-fetch container above leaves the display wired up.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val uiStateObservable: PublishSubject<AddTeamMembersFragmentState> =
        PublishSubject.create()

    override fun inject(addTeamMembersFragmentDisplay: AddTeamMembersFragmentDisplay) {
        display = addTeamMembersFragmentDisplay
    }

    override fun retrieveUnSelectedMemberList(): List<RequesteeUser> {
        return permitTeamTabUseCase.retrieveUnSelectedTeamMemberList()
    }

    override fun retrieveSelectedMemberList(): List<RequesteeUser> {
        return permitTeamTabUseCase.retrieveSelectedTeamMemberList()
    }

    override fun observeUnSelectedMembers() {
        // A recreated fragment calls this again; the earlier bus subscription and fetch are ended.
        disposables.clear()
        disposables.add(
            rxBusAddUnSelectedTeamMember
                .toUnSelectedMembersObservable()
                .subscribe {
                    // An item of any list type is cast unchecked to a RequesteeUser list and
                    // shown. Any other non-null item empties the use case's unselected list and
                    // shows nothing.
                    if (it is List<*>) {
                        uiStateObservable.onNext(
                            AddTeamMembersFragmentState.UpdateTeamMemberList(
                                it as List<RequesteeUser>
                            )
                        )
                    } else if (it is Any) {
                        permitTeamTabUseCase.clearUnSelectedListOfMembers()
                    }
                }
        )

    }

    override fun saveUnSelectedTeamMembers(teamMembers: List<RequesteeUser>) {
        permitTeamTabUseCase.saveUnSelectedTeamMembers(teamMembers)
    }

    override fun saveSelectedTeamMembers(teamMembers: List<RequesteeUser>) {
        permitTeamTabUseCase.saveSelectedTeamMembers(teamMembers)
    }

    override fun removeSelectedUser(requesteeUser: RequesteeUser) {
        permitTeamTabUseCase.removeSelectedUser(requesteeUser)
    }

    override fun removeUnSelectedListOfMembers(teamMembers: List<RequesteeUser>) {
        permitTeamTabUseCase.removeUnSelectedListOfMembers(teamMembers)
    }

    override fun sendSelectedUsers(memberList: List<RequesteeUser>) {
        rxBusSelectedTeamMember.sendSelectedMembers(memberList)
    }

    override fun getEnrolledUsers() {
        disposables.add(permitTeamTabUseCase.retrieveEnrolledUsersAsync()
            .subscribe({
                // A reply whose status is anything other than success is dropped without a state,
                // so the display sees neither a list nor an error.
                if (it.status == "success") {
                    uiStateObservable.onNext(AddTeamMembersFragmentState.ShowEnrolledUsers(userList = permitTeamTabUseCase.mapEnrolledUserToRequesteeUser(
                        it.users)))
                }
            }, {
                // Any failure of the fetch, not only a lost connection, becomes ShowError.
                uiStateObservable.onNext(AddTeamMembersFragmentState.ShowError)
            }))
    }

    override fun observeEnrolledUsers() {
        // Clearing first keeps repeated calls from stacking subscribers that would each call the
        // display.
        disposable.clear()
        disposable.add(
            uiStateObservable.subscribe {
                when (it) {
                    is AddTeamMembersFragmentState.ShowEnrolledUsers -> {
                        display.showUnSelectedMembersList(userList = it.userList)
                    }
                    is AddTeamMembersFragmentState.ShowError -> {
                        display.showError()
                    }
                    is AddTeamMembersFragmentState.UpdateTeamMemberList -> {
                        // Bus updates and fetch results end in the same display call, so whichever
                        // arrives last replaces the shown list.
                        display.showUnSelectedMembersList(userList = it.userList)
                    }
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        disposable.clear()
    }
}
