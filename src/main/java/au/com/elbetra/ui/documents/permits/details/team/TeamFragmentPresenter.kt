/*
 * Defines the presenter contract for a permit's team tab. It covers injecting a display,
 * subscribing to member and permit buses, keeping the selected and unselected member lists, and
 * changing member status through the use case.
 */
package au.com.elbetra.ui.documents.permits.details.team

import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.state.PermitDoneState

interface TeamFragmentPresenter {
    fun inject(teamFragmentDisplay: TeamFragmentDisplay)
    fun navigateToAddTeamMembers()
    fun observeSelectedMembers()
    fun observeForCtaState()
    fun reOrganiseSelectedMemberList(originalList: List<RequesteeUser>, requesteeUser: RequesteeUser)

    fun clearSelectedListOfMembers()
    fun clearUnSelectedListOfMembers()

    fun sendUnSelectedUsers(memberList: List<RequesteeUser>)
    fun sendClearMembersList()
    fun saveUnSelectedMemberList(memberList: List<RequesteeUser>)
    fun saveSelectedMemberList(memberList: List<RequesteeUser>)

    /**
     * Both callbacks are passed to the use case unchanged.
     */
    fun mapPermitUserState(permitUserState: PermitDoneState, showTick:()->Unit, hideTick:()->Unit)
    fun setUserStatusToPreRequest(userId: String)
    fun setUserClickMenu(requesteeUser: RequesteeUser, permitInfo: PermitInfo): Array<String>

    fun setFabButtonVisibilityState(isVisible : Boolean)

    fun setPermitInfoState(permitInfo: PermitInfo)

    fun setLocalPermitInfo(permitInfo: PermitInfo)
    /**
     * Returns null when no permit is stored. The implementation's removeUserFromSelectedListTeam
     * and setUserStatusToPreRequest assert non-null with !!, so a permit must be set before
     * calling them.
     */
    fun retrieveLocalPermitInfo(): PermitInfo?

    fun removeUserFromSelectedListTeam()
    fun getUserDetails()
    fun observeStates()
    fun removeSelectedUser(requesteeUser: RequesteeUser)
    fun removeListFromUnSelectedUsers(unSelectedList : List<RequesteeUser>)
    fun retrieveSelectedMemberList(): List<RequesteeUser?>?
    fun retrieveUnSelectedMemberList(): List<RequesteeUser?>?
}
