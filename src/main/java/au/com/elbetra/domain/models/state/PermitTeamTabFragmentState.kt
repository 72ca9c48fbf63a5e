/*
 * Defines a closed set of permit team tab states, so a when over them can be exhaustive; data
 * variants carry a permit or a member list, and the objects carry no payload.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.RequesteeUser

sealed class PermitTeamTabFragmentState {
    data class ReadOnlyPermit(val permitInfo: PermitInfo) : PermitTeamTabFragmentState()
    data class FullAccessPermit(val permitInfo: PermitInfo) : PermitTeamTabFragmentState()
    data class ShowSelectedMembers(val memberList: List<RequesteeUser>) : PermitTeamTabFragmentState()
    /**
     * Holds the same list type as ShowSelectedMembers, so only the variant tells the two apart.
     */
    data class SaveUnSelectedMembers(val memberList: List<RequesteeUser>) :
        PermitTeamTabFragmentState()

    data class ShowFabButton(val isFabVisible: Boolean) : PermitTeamTabFragmentState()

    object NewPermit : PermitTeamTabFragmentState()
    object NavigateToAddTeamMember : PermitTeamTabFragmentState()
    object ShowError: PermitTeamTabFragmentState()
    object ShowPermitError: PermitTeamTabFragmentState()
}
