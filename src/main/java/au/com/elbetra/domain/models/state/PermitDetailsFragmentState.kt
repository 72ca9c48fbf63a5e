/*
 * Sealed hierarchy of the states a permit details screen can be sent: permit data to render, two
 * error kinds, toolbar visibility, navigation to current permits and two cancel dialogs.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo

sealed class PermitDetailsFragmentState {
    /**
     * This is the only state that carries data, and permit may be null while permitInfo is always
     * required.
     */
    data class SetPermitDetails(val permit: Permit?, val permitInfo: PermitInfo) : PermitDetailsFragmentState()
    object ShowPermitError : PermitDetailsFragmentState()
    object ShowError : PermitDetailsFragmentState()
    object ShowPermitToolbar : PermitDetailsFragmentState()
    object HidePermitToolbar : PermitDetailsFragmentState()
    object NavigateToCurrentPermits : PermitDetailsFragmentState()
    object ShowCancelAlertDialogInRequest : PermitDetailsFragmentState()
    object ShowCancelAlertDialogInProgress : PermitDetailsFragmentState()
}
