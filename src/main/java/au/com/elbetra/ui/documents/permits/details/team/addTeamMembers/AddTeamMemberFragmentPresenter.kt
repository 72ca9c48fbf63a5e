/*
 * Declares what the add-team-members screen can ask of its presenter: registering the display,
 * reading and saving the unselected and selected member lists, removing members, broadcasting the
 * selected list, and fetching enrolled users.
 */
package au.com.elbetra.ui.documents.permits.details.team.addTeamMembers

import au.com.elbetra.domain.models.RequesteeUser

interface AddTeamMemberFragmentPresenter {
    fun inject(addTeamMembersFragmentDisplay: AddTeamMembersFragmentDisplay)
    fun retrieveUnSelectedMemberList(): List<RequesteeUser>
    fun retrieveSelectedMemberList(): List<RequesteeUser>
    fun observeUnSelectedMembers()
    fun saveUnSelectedTeamMembers(teamMembers: List<RequesteeUser>)
    fun saveSelectedTeamMembers(teamMembers: List<RequesteeUser>)
    fun removeSelectedUser(requesteeUser: RequesteeUser)
    fun removeUnSelectedListOfMembers(teamMembers: List<RequesteeUser>)
    fun sendSelectedUsers(memberList: List<RequesteeUser>)
    fun getEnrolledUsers()
    fun observeEnrolledUsers()
}
