/*
 * Sealed set of four states: two data-less objects and two data classes, one holding a thrown
 * error, one an API response.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.models.ApiResponse

sealed class EmergencyInitialFragmentState {
    object GetEvacuationVisitor : EmergencyInitialFragmentState()
    object NavigateToEmergencyProgress : EmergencyInitialFragmentState()
    data class Error(val error: Throwable) : EmergencyInitialFragmentState()
    data class TriggerError(val apiResponse: ApiResponse) : EmergencyInitialFragmentState()
}
