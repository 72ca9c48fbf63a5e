/*
 * Declares the team tab's operations for a permit: reading the local user's name and company,
 * building a per-member menu, loading and updating permit info and enrolled users as RxJava
 * Singles, and keeping selected and unselected team member lists. Some operations take callbacks
 * instead of returning values, so the caller supplies the action that runs for each outcome.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.EnrolledUser
import au.com.elbetra.domain.models.EnrolledUsersResponse
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.PermitInfoResponse
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.state.PermitDoneState
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.models.ApiResponse
import io.reactivex.Single

interface PermitTeamTabUseCase {
    fun getUserFirstAndLastName(): String
    fun getUserCompany(): String
    /**
     * Returns the menu entries as an array of strings chosen from the clicked member and the
     * permit.
     */
    fun setUserClickMenu(requesteeUser: RequesteeUser, permitInfo: PermitInfo): Array<String>
    fun updateListOfMembersForAPermitAsync(permitInfo: PermitInfo): Single<ApiResponse>
    fun updatePermitInfoAsync(permitId: String): Single<PermitInfoResponse>
    fun retrievePermitInfoAsync(permitId: String): Single<PermitInfoResponse>
    fun setTeamMemberStatus(userId: String, status: String): Single<ApiResponse>
    fun retrieveEnrolledUsersAsync(): Single<EnrolledUsersResponse>
    /**
     * Converts enrolled users into the RequesteeUser type used by the member lists.
     */
    fun mapEnrolledUserToRequesteeUser(enrolledUserList: List<EnrolledUser>): List<RequesteeUser>
    fun retrieveSelectedTeamMemberList(): List<RequesteeUser>
    fun retrieveUnSelectedTeamMemberList(): List<RequesteeUser>
    fun setPermitInfo(permitInfo: PermitInfo)
    /**
     * Unlike the task tab's getter, this returns a nullable permit, so callers must handle the
     * case where none has been set.
     */
    fun retrievePermitInfo(): PermitInfo?
    fun saveSelectedTeamMembers(teamMembers: List<RequesteeUser>)
    fun saveUnSelectedTeamMembers(teamMembers: List<RequesteeUser>)
    fun removeSelectedListOfMembers(teamMembers: List<RequesteeUser>)
    fun removeUnSelectedListOfMembers(teamMembers: List<RequesteeUser>)
    fun filterRequesteeList(requesteeList: List<RequesteeUser>, permitInfo: PermitInfo): List<RequesteeUser>
    /**
     * Reports the result through the callback instead of returning a Boolean.
     */
    fun isRequesteeListNotEmpty(requesteeList: List<RequesteeUser>, callback: () -> Unit)
    fun removeSelectedUser(requesteeUser: RequesteeUser)
    fun isPermitReadOnly(permitState: PermitState, permitInfo: PermitInfo): Boolean
    /**
     * Reports the mapped state by invoking either showTick or hideTick instead of returning a
     * value.
     */
    fun mapPermitUserState(permitUserState: PermitDoneState, showTick: () -> Unit, hideTick: () -> Unit)
    fun clearSelectedListOfMembers()
    fun clearUnSelectedListOfMembers()
}
