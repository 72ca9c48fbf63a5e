/*
 * Sealed states for a current-permits screen that mix display results with one-shot navigation
 * events. Only the list and detail variants carry Permit data.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.Permit

sealed class CurrentPermitsFragmentState {
    data class ShowPermitList(val permits: List<Permit>) : CurrentPermitsFragmentState()
    object ShowError : CurrentPermitsFragmentState()
    object ClickOnNewPermit : CurrentPermitsFragmentState()
    data class NavigatePermitDetails(val permit: Permit) : CurrentPermitsFragmentState()
    object NavigateTemplatePermit : CurrentPermitsFragmentState()
    object ShowProgressView: CurrentPermitsFragmentState()
    object RemoveProgressView: CurrentPermitsFragmentState()
}
