/*
 * Sealed outcomes for adding team members: two carry a RequesteeUser list, while ShowError is a
 * singleton without data.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.RequesteeUser

sealed class AddTeamMembersFragmentState {
    data class ShowEnrolledUsers(val userList: List<RequesteeUser>) : AddTeamMembersFragmentState()
    data class UpdateTeamMemberList(val userList: List<RequesteeUser>): AddTeamMembersFragmentState()
    object ShowError: AddTeamMembersFragmentState()
}
