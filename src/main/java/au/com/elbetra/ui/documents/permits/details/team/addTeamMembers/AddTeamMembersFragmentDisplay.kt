/*
 * Callbacks the presenter uses to push member lists and errors to the screen.
 */
package au.com.elbetra.ui.documents.permits.details.team.addTeamMembers

import au.com.elbetra.domain.models.RequesteeUser

interface AddTeamMembersFragmentDisplay {
    fun showUnSelectedMembersList(userList: List<RequesteeUser>)
    fun showError()
}
