/*
 * Callbacks that drive the evacuation start screen and report its errors.
 */
package au.com.elbetra.ui.evacuation

import au.com.elbetra.models.ApiResponse

interface EmergencyInitialDisplay {

    fun navigateToEmergencyProgressActivity()

    fun showEmergencyError(error: Throwable)

    fun showEmergencyTriggerError(apiResponse: ApiResponse)

    fun getEvacuationVisitor()
}
