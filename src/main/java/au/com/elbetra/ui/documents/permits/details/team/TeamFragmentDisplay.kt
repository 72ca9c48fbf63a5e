/*
 * Declares the view callbacks the team-tab presenter drives: requestor fields, member lists, the
 * add-members button, the request message, errors, navigation, and handing back unselected
 * members.
 */
package au.com.elbetra.ui.documents.permits.details.team

import au.com.elbetra.domain.models.RequesteeUser

interface TeamFragmentDisplay {
    fun showSelectedMembersList(memberList: List<RequesteeUser>)
    fun showErrors()
    fun showPermitError()
    fun navigationToAddTeamMembers()
    fun setAddTeamMembersButtonVisibility(isReadOnly: Boolean)
    fun setRequestorCompany(requesterUser: String, isReadOnly: Boolean)
    fun setRequestor(requesterUser: String, isReadOnly: Boolean)
    fun showTeamMemberPermitRequestMessage()
    fun hideTeamMemberPermitRequestMessage()
    fun saveUnSelectedMembers(memberList: List<RequesteeUser>)
}
