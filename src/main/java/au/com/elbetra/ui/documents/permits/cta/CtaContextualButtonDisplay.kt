/*
 * Callbacks a view implements so a presenter can switch the permit call-to-action area between
 * enabled buttons, disabled buttons, stage messages, a progress view and no button. The interface
 * itself sets no order and does not say which calls exclude each other.
 */
package au.com.elbetra.ui.documents.permits.cta

interface CtaContextualButtonDisplay {

    fun showObtainApprovalButton()

    fun showSendToTeamButton()

    fun showApproveRejectButton()

    fun showRejectClosureButton()

    fun removeProgressView()

    fun showPermitDateBeforeNowError()

    fun showSendForClosureButton()

    fun showDoneInProgressMessage()

    fun showObtainApprovalInRequestMessage()

    fun showApproveRejectInPendingApprovalMessage()

    fun showSendForClosureInProgressMessage()

    fun showRejectClosureInClosingMessage()

    fun showSendToTeamAction()

    fun showSendToTeamActionWithWarningMessage()

    fun showDoneInRequestButton()

    fun showDoneInRequestMessage()

    fun showProgressView()

    fun showApproveRejectClosureButton()

    fun showApproveRejectClosureInClosingMessage()

    fun showDoneInProgressButton()

    /**
     * Disabled variants exist for four of the actions: approve/reject, send for closure, obtain
     * approval and send to team.
     */
    fun showApproveRejectDisableButton()

    fun showSendForClosureDisableButton()

    fun showObtainApprovalDisableButton()

    fun showSendToTeamDisableButton()

    fun hideButton()
}
