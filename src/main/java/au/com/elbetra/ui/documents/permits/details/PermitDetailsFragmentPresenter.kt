/*
 * Sets out the presenter contract for the permit details screen. The screen injects itself first,
 * then starts observers, loads or updates the permit, and reads or stores the permit info it
 * shares with the presenter.
 */
package au.com.elbetra.ui.documents.permits.details

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo

interface PermitDetailsFragmentPresenter {
    /**
     * Must run before observeStates or any other call that reaches the display.
     */
    fun inject(display: PermitDetailsDisplay)
    fun setPermitDetailsState(permitInfo: PermitInfo)
    fun observeStates()
    fun getFullPermitInfoAsync()
    fun updateAnExistingPermit(permitState: String)
    fun getPermitInfo(): PermitInfo?
    fun setPermitInfo(permitInfo: PermitInfo)
    fun observeCtaState()
    fun setPermit(permit: Permit)
    fun launchCancelAlertDialog()
}
