/*
 * Declares the calls a permit details screen exposes to its presenter. Through these calls the
 * presenter fills in the permit's ID, state title, description, pager and action buttons, and
 * toggles the toolbar, error messages, cancel dialogs and navigation.
 */
package au.com.elbetra.ui.documents.permits.details

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo

interface PermitDetailsDisplay {
    fun setPermitHumanId(humanId: String)
    fun showPermitHumanId()
    fun hidePermitHumanId()
    fun setPermitStateTitle(stateTitle: String)
    fun setSmallPermitDescription(description: String)
    fun showPermitToolbar()
    fun hidePermitToolbar()
    /**
     * permit is null when details arrive through setPermitDetailsState, so the pager must work
     * from permitInfoDetails alone in that case.
     */
    fun setPermitDetailsViewPagerAdapter(permit: Permit?, permitInfoDetails: PermitInfo)
    fun setCtaStateForExitingPermit(permitInfoDetails: PermitInfo)
    fun setCtaStateForNewPermit(permitInfo: PermitInfo)
    fun showErrors()
    fun showPermitError()
    fun showCancelAlertDialogForRequestState()
    fun showCancelAlertDialogForInProgressState()
    fun navigateToCurrentPermits()
}
