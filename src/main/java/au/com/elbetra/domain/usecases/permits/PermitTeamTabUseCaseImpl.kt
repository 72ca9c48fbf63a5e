/*
 * Backs a permit's team tab by building repository calls for permit info, enrolled users, a
 * member's status and the permit's member list, while keeping two in-memory lists of selected and
 * unselected requestees plus the current PermitInfo. Each build...AsyncCall method puts "bearer "
 * before the session token and passes it to DataRepository as the auth header. setPermitInfo must
 * run before buildSetTeamMemberStatusAsyncCall, mapPermitUserState or retrievePermitInfo, because
 * all three read the lateinit permitInfo. updateListOfMembersForAPermitAsync sends whatever the
 * selected list holds at call time, so the save and remove methods decide what that request
 * carries.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.EnrolledUser
import au.com.elbetra.domain.models.EnrolledUsersResponse
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import au.com.elbetra.domain.models.state.PermitDoneState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.PermitTeamTabBaseUseCase
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.updatePermitInfoRequest
import io.reactivex.Single
import javax.inject.Inject

class PermitTeamTabUseCaseImpl @Inject constructor(private val sessionManager: SessionManager, private val repository: DataRepository): PermitTeamTabBaseUseCase<PermitInfoResponse, EnrolledUsersResponse, ApiResponse, ApiResponse>(), PermitTeamTabUseCase {

    /**
     * Holds requestees not yet chosen; saves drop duplicates as judged by RequesteeUser equality.
     */
    private var unSelectedTeamMembers: MutableList<RequesteeUser> = mutableListOf()
    private var selectedTeamMembers: MutableList<RequesteeUser> = mutableListOf()
    /**
     * Reading this before setPermitInfo has run throws UninitializedPropertyAccessException.
     */
    private lateinit var permitInfo: PermitInfo

    override fun buildGetPermitInfoAsyncCall(permitId: String): Single<PermitInfoResponse> =
        repository.getPermitInfo(
            permitId = permitId,
            authHeader = "bearer " + sessionManager.getToken()
        )

    /**
     * The email is read with !! and a cast, so a missing "email" entry throws NullPointerException
     * and a value that is not a String throws ClassCastException.
     */
    override fun buildGetEnrolledUsersAsyncCall(): Single<EnrolledUsersResponse> =
        repository.getEnrolledUsers(
            authHeader = "bearer " + sessionManager.getToken(),
            getCompanies = true,
            siteId = sessionManager.getSiteId().toString(),
            email = sessionManager.getCurrentUser()["email"]!! as String
        )

    /**
     * The permit id comes from the stored permitInfo, not from a parameter, so setPermitInfo must
     * have run first.
     */
    override fun buildSetTeamMemberStatusAsyncCall(
        userId: String,
        status: String
    ): Single<ApiResponse> =
        repository.setTeamMemberStatus(
            permitId = permitInfo.id.toString(),
            userId = userId,
            status = status,
            authHeader = "bearer " + sessionManager.getToken()
        )

    override fun buildUpdateMemberListForAPermitAsyncCall(
        permitId: String,
        updatePermitInfoRequest: UpdatePermitInfoRequest
    ): Single<ApiResponse> =
        repository.updatePermit(
            updatePermitInfoRequest = updatePermitInfoRequest,
            permitId = permitId,
            authHeader = "bearer " + sessionManager.getToken()
        )

    override fun isPermitReadOnly(
        permitState: PermitState,
        permitInfo: PermitInfo
    ): Boolean {
        // A permit can be editable only in the Request state, and then only for its requester;
        // every other state is read-only. Example: in state Request with requester id 7, session
        // user 7 gives false and session user 9 gives true.
        return if(PermitState.Request == permitState) permitInfo.requester_user.id != sessionManager.getUserId().toInt() else true
    }

    override fun filterRequesteeList(
        requesteeList: List<RequesteeUser>,
        permitInfo: PermitInfo
    ): List<RequesteeUser> {
        // Removes the requester so they never appear among their own requestees; the other entries
        // keep their order.
        return requesteeList.filter { it.id != permitInfo.requester_user.id }
    }

    override fun getUserFirstAndLastName(): String =
        (sessionManager.getCurrentUser()["first_name"] as String?) + " " + (sessionManager.getCurrentUser()["last_name"] as String?)

    /**
     * Throws if the current user map has no "company" entry.
     */
    override fun getUserCompany(): String = sessionManager.getCurrentUser()["company"]!! as String

    override fun saveUnSelectedTeamMembers(teamMembers: List<RequesteeUser>) {
        unSelectedTeamMembers.addAll(teamMembers)
        // The list is replaced by a deduplicated copy after each save; distinct keeps the first
        // occurrence, so earlier entries keep their place.
        unSelectedTeamMembers = unSelectedTeamMembers.distinct().toMutableList()
    }

    /**
     * Returns a new deduplicated list, so callers cannot change the stored one through it.
     */
    override fun retrieveUnSelectedTeamMemberList(): List<RequesteeUser> = unSelectedTeamMembers.distinct()

    override fun saveSelectedTeamMembers(teamMembers: List<RequesteeUser>) {
        selectedTeamMembers.addAll(teamMembers)
        selectedTeamMembers = selectedTeamMembers.distinct().toMutableList()
    }

    /**
     * Returns the backing mutable list itself, so later saves, removals or clears show through the
     * returned reference.
     */
    override fun retrieveSelectedTeamMemberList(): List<RequesteeUser> = selectedTeamMembers

    override fun removeSelectedUser(requesteeUser: RequesteeUser) {
        // Only the first equal entry is removed; because saves deduplicate, that is normally the
        // only one.
        selectedTeamMembers.remove(requesteeUser)
    }

    override fun removeUnSelectedListOfMembers(teamMembers: List<RequesteeUser>) {
        unSelectedTeamMembers.removeAll(teamMembers)
    }

    override fun clearUnSelectedListOfMembers() {
        unSelectedTeamMembers.clear()
    }

    override fun removeSelectedListOfMembers(teamMembers: List<RequesteeUser>) {
        selectedTeamMembers.removeAll(teamMembers)
    }

    override fun clearSelectedListOfMembers() {
        selectedTeamMembers.clear()
    }

    /**
     * Excludes the signed-in user and turns each other enrolled user into a requestee with status
     * PreRequest. Example: enrolled ids 3, 5 and 8 with session user 5 give requestees 3 and 8, in
     * that order.
     */
    override fun mapEnrolledUserToRequesteeUser(enrolledUserList: List<EnrolledUser>): List<RequesteeUser> {
        val requesteeUsers: MutableList<RequesteeUser> = mutableListOf()

        enrolledUserList
            .filter { it.user_id != sessionManager.getUserId().toInt() }
            .map { mappedUser ->
                with(mappedUser) {
                    requesteeUsers.add(
                        RequesteeUser(
                            id = user_id,
                            first_name = first_name,
                            last_name = last_name,
                            phone_number = phone_number,
                            company_name = company_name,
                            status = PermitDoneState.PreRequest
                        )
                    )
                }
            }

        return requesteeUsers
    }

    override fun mapPermitUserState(
        permitUserState: PermitDoneState,
        showTick: () -> Unit,
        hideTick: () -> Unit
    ) {
        // Order matters: the FinishedRequest check on an InProgress permit must come before the
        // plain FinishedRequest check, or that one would show the tick. Example: FinishedRequest
        // on an InProgress permit hides the tick, on a Request permit it shows it, FinishedWork
        // always shows it, and any other state hides it.
        when {
            PermitDoneState.FinishedRequest == permitUserState && permitInfo.state == PermitState.InProgress -> hideTick()
            PermitDoneState.FinishedRequest == permitUserState -> showTick()
            PermitDoneState.FinishedWork == permitUserState -> showTick()
            else -> hideTick()
        }
    }

    /**
     * Both this and updatePermitInfoAsync call the same inherited getPermitInfoAsync, so they make
     * the same request for a given id.
     */
    override fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse> =
        getPermitInfoAsync(permitId)

    override fun updatePermitInfoAsync(permitId: String): Single<PermitInfoResponse> =
        getPermitInfoAsync(permitId)

    override fun retrieveEnrolledUsersAsync(): Single<EnrolledUsersResponse> =
        getEnrolledUsersAsync()

    /**
     * Sends the permit in Request state with the ids of the current selected list and null start
     * and end dates; the permit id comes from the argument, not from the stored permitInfo.
     */
    override fun updateListOfMembersForAPermitAsync(permitInfo: PermitInfo): Single<ApiResponse> =
        updateMemberListForAPermitAsync(
            permitId = permitInfo.id.toString(),
            updatePermitInfoRequest = updatePermitInfoRequest {
                state = PermitState.Request.toString()
                requestee_users = selectedTeamMembers.map { it.id }
                start_date = null
                end_date = null
            }
        )

    /**
     * No permit id is passed here; buildSetTeamMemberStatusAsyncCall reads it from the stored
     * permitInfo.
     */
    override fun setTeamMemberStatus(userId: String, status: String): Single<ApiResponse> =
        setTeamMemberStatusForAPermitAsync(
            status = status,
            userId = userId
        )

    override fun setUserClickMenu(
        requesteeUser: RequesteeUser,
        permitInfo: PermitInfo
    ): Array<String> {
        // "Call" always comes first and "Dismiss" always last; the extra entries appear only for
        // the permit's requester while the permit is in Request state.
        val clickMenu = mutableListOf("Call")

        when {
            // Requester viewing a requestee who has finished, with the permit in Request: Call,
            // Redo, Remove, Dismiss.
            permitInfo.requester_user.id == sessionManager.getUserId().toInt() && requesteeUser.status == PermitDoneState.FinishedRequest && permitInfo.state == PermitState.Request -> {
                clickMenu.add(1, "Redo")
                clickMenu.add(2, "Remove")
                clickMenu.add(3, "Dismiss")
            }
            // Requester viewing a requestee still in PreRequest: Call, Remove, Dismiss. Every
            // other case, such as a viewer who is not the requester, gives Call, Dismiss.
            permitInfo.requester_user.id == sessionManager.getUserId().toInt() && requesteeUser.status == PermitDoneState.PreRequest && permitInfo.state == PermitState.Request -> {
                clickMenu.add(1, "Remove")
                clickMenu.add(2, "Dismiss")
            }
            else -> clickMenu.add(1, "Dismiss")
        }

        return clickMenu.toTypedArray()
    }

    override fun isRequesteeListNotEmpty(
        requesteeList: List<RequesteeUser>,
        callback: () -> Unit
    ) {
        // With an empty list the callback is skipped and nothing runs in its place.
        if(requesteeList.isNotEmpty()) {
            callback()
        }
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        this.permitInfo = permitInfo
    }

    override fun retrievePermitInfo(): PermitInfo = permitInfo
}
