/*
 * Closed set of singleton states that a `when` can match exhaustively. Each one picks which
 * call-to-action button to show, shows it disabled, hides it, or shows a message or progress
 * indicator. None of these objects carries data, so anything a button needs must come from
 * elsewhere.
 */
package au.com.elbetra.domain.models.state

sealed class CtaContextualButtonFragmentState {
    object ShowSendToTeamButton : CtaContextualButtonFragmentState()
    object ShowSendToTeamButtonWithWarningMessage : CtaContextualButtonFragmentState()
    object ShowSendToTeamDisableButton : CtaContextualButtonFragmentState()
    object ShowObtainApprovalButton : CtaContextualButtonFragmentState()
    object ShowObtainApprovalDisableButton : CtaContextualButtonFragmentState()
    object ShowDoneInRequestButton : CtaContextualButtonFragmentState()
    object ShowDoneInProgressButton : CtaContextualButtonFragmentState()
    object ShowApproveRejectButton : CtaContextualButtonFragmentState()
    object ShowApproveRejectDisableButton : CtaContextualButtonFragmentState()
    /**
     * Removes the button altogether, unlike the Disable variants, which keep it visible.
     */
    object HideCtaButton : CtaContextualButtonFragmentState()
    object ShowSendForClosureButton : CtaContextualButtonFragmentState()
    object ShowSendForClosureDisableButton : CtaContextualButtonFragmentState()
    object ShowRejectClosureButton : CtaContextualButtonFragmentState()
    object ShowApproveRejectClosureButton : CtaContextualButtonFragmentState()
    object ShowPermitStartDateBeforeNowMessage : CtaContextualButtonFragmentState()
    /**
     * Progress is shown by one state and removed by another, so every show needs a matching
     * remove.
     */
    object ShowProgressView: CtaContextualButtonFragmentState()
    object RemoveProgressView: CtaContextualButtonFragmentState()
}
