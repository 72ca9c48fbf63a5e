/*
 * Builds and immediately shows modal Android dialogs for errors, confirmations, permission prompts
 * and permit workflow steps, using either the platform AlertDialog.Builder or the Material
 * MaterialAlertDialogBuilder. Each function is self-contained: the caller passes a Context plus
 * the text or lambdas it needs, and the function builds the dialog, wires button listeners and
 * shows it in one call. The object holds no fields, so calls share no state and may be made in any
 * order. show() returns at once, and the caller's lambdas run later, only when the user taps the
 * matching button.
 */
package au.com.elbetra.utilities

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import au.com.elbetra.R
import au.com.elbetra.domain.models.NearSite
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.JvmStatic

object AlertDialogMessageHelper {
    /**
     * Shows a Material info dialog with a single Dismiss button, or does nothing when context is
     * null, because the let block is skipped.
     */
    fun messageForInfoIcon(
        context: Context?,
        message: String?,
        title: String?
    ) {
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Dismiss") { dialog, _ ->
                    dialog.dismiss()
                }.also {
                    // Builder.show() both creates and displays the dialog, so no separate create()
                    // call is needed.
                    it.show()
                }
        }
    }

    /**
     * Uses fixed wording and a Continue button that only closes the dialog, so the caller gets no
     * callback when it is acknowledged.
     */
    fun messageValidationForm(context: Context?) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage("Mandatory fields for this credential have not been populated. Also please check expiry date and issued date have been selected correctly.")
        builder1.setTitle("Details")
        builder1.setPositiveButton("Continue") { dialog, _ -> dialog.dismiss() }
        builder1.show()
    }

    /**
     * Always shows the given message, but picks the title and button by comparing it with one
     * exact sentence. A match gets the rate-limit title and a Dismiss button, and any other text
     * gets the generic error title and OK.
     */
    fun registrationErrorMessage(context: Context, message: String) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        // contentEquals needs every character to match, so a message with different spacing, case
        // or punctuation falls through to the generic branch.
        if (message.contentEquals("You have made too many log in or registration attempts, too quickly. Please contact SignOnSite if you require support.")) {
            builder1.setTitle(context.getString(R.string.error_rate_limit_title))
            builder1.setPositiveButton(context.getString(R.string.dismiss_button_title)) { dialog, _ -> dialog.dismiss() }
            builder1.show()
        } else {
            builder1.setTitle(context.resources.getString(R.string.error_generic_title))
            builder1.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder1.show()
        }
    }

    /**
     * Asks whether to leave the screen without saving. fun1 runs on Proceed and fun2 on "Go back
     * and save", and each runs before its dismiss call. If the dialog is cancelled by back press
     * or an outside tap, neither lambda runs.
     */
    fun saveBeforeChangeScreenAlert(
        context: Context?,
        message: String?,
        title: String?,
        fun1: () -> Unit,
        fun2: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton("Proceed") { dialog, _ ->
                fun1()
                // The callback runs first, so any dialog or navigation it starts is begun while
                // this dialog is still up.
                dialog.dismiss()
            }
            .setNegativeButton("Go back and save") { dialog, _ ->
                fun2()
                dialog.dismiss()
            }
            .also {
                it.show()
            }
    }

    /**
     * Shows a caller-supplied title and message with one Dismiss button and no callback. It has
     * the same body as formatValidationErrorMessage.
     */
    fun networkValidationErrorMessage(context: Context?, message: String?, title: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }.also {
                it.show()
            }
    }

    /**
     * Shows a plain dismiss-only dialog, with the title and message supplied by the caller.
     */
    fun formatValidationErrorMessage(
        context: Context?,
        message: String?,
        title: String?
    ) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }.also {
                it.show()
            }
    }

    @JvmStatic
    fun dataErrorMessage(context: Context, message: String) {
        // Always uses the generic error title from resources with the platform OK label, whatever
        // the message.
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        builder1.setTitle(context.resources.getString(R.string.error_generic_title))
        builder1.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder1.show()
    }

    /**
     * The no-argument overload shows fixed no-network text with only Dismiss, so nothing is
     * retried.
     */
    @JvmStatic
    fun networkErrorMessage(context: Context) {
        AlertDialog.Builder(context)
            .setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }.also {
                it.show()
            }
    }

    /**
     * The overload with an action adds a Retry negative button that runs action and then
     * dismisses, so the caller decides what is retried.
     */
    @JvmStatic
    fun networkErrorMessage(
        context: Context,
        action: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Retry") { dialog, _ ->
                action()
                // Dismissing after action means a retry that fails and shows this dialog again
                // opens a new instance, not this one.
                dialog.dismiss()
            }.also {
                it.show()
            }
    }

    /**
     * Same layout as the retrying networkErrorMessage, but the message comes from the documents
     * retrieval error resource.
     */
    @JvmStatic
    fun networkDocumentsErrorMessage(
        context: Context,
        action: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setMessage(context.resources.getString(R.string.documents_retrieve_error))
            .setTitle("No network available")
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Retry") { dialog, _ ->
                action()
                dialog.dismiss()
            }.also {
                it.show()
            }
    }

    /**
     * Confirms a first sign-on to a site. Connect runs fun1, and Cancel only closes the dialog.
     * The message text comes from firstSignOnMessage, built from the given NearSite.
     */
    @JvmStatic
    fun showAlertDialogBeforeSingOn(context: Context, site: NearSite, fun1: () -> Unit) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(firstSignOnMessage(site))
        builder1.setTitle("First Sign On")
        builder1.setPositiveButton("Connect") { dialog, _ ->
            fun1()
            dialog.dismiss()
        }
        builder1.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder1.show()
    }

    /**
     * Shows an explanation before the camera permission is requested. "Give Access" hands control
     * to actionCallable.call(), which is where the caller requests the permission. "Not Now" only
     * closes the dialog.
     */
    @JvmStatic
    fun requestCameraPermissionAlert(
        context: Context?,
        actionCallable: ActionCallable
    ) {
        // The positive listener does not call dismiss; standard AlertDialog buttons close the
        // dialog on their own after the listener returns.
        AlertDialog.Builder(context)
            .setTitle("Let SignOnSite allow you to take Photos")
            .setMessage("This allows you to use your phone's camera with SignOnSite to save your competencies and tickets on your device.")
            .setPositiveButton("Give Access") { _, _ ->
                actionCallable.call()
            }
            .setNegativeButton("Not Now") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Same flow as requestCameraPermissionAlert, but worded for saving credential images to
     * storage.
     */
    @JvmStatic
    fun requestStoragePermissionAlert(
        context: Context?,
        actionCallable: ActionCallable
    ) {
        AlertDialog.Builder(context)
            .setTitle("Let SignOnSite save your Credentials to your Phone")
            .setMessage("This allows SignOnSite to save images of your tickets and competencies so that you can easily show them to Site Managers.")
            .setPositiveButton("Give Access") { _, _ ->
                actionCallable.call()
            }
            .setNegativeButton("Not Now") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Asks before deleting a credential. action runs only on "Yes, delete", and "No" or cancelling
     * leaves the credential untouched.
     */
    fun deleteCredentialAlertDialog(context: Context, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("Delete")
            .setMessage("Deleting this credential will remove it from your passport.\n\nWould you like to delete this credential?")
            .setPositiveButton("Yes, delete") { _, _ ->
                action()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Confirms ending a site connection. action runs only on Yes.
     */
    fun removeConnectionsAlertDialog(
        context: Context,
        action: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle("Remove site connection")
            .setMessage("Ending connection with this site will mean you will no longer automatically sign on, and you wont see it in your connections list until you manually sign on again. \n \n Do you want to remote this connection?")
            .setPositiveButton("Yes") { _, _ ->
                action()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shows the caller's title and message with a single Dismiss button. It does no rate-limit
     * detection of its own, unlike registrationErrorMessage.
     */
    fun rateLimitErrorMessage(context: Context?, message: String?, title: String?) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        builder1.setTitle(title)
        builder1.setPositiveButton("Dismiss") { dialog, _ -> dialog.dismiss() }
        builder1.show()
    }

    /**
     * This third networkErrorMessage overload takes nullable text, so the caller supplies the
     * title and message. As in the other retry dialogs, Retry runs action and then dismisses.
     */
    fun networkErrorMessage(context: Context?, message: String?, title: String?, action: () -> Unit) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        builder1.setTitle(title)
        builder1.setPositiveButton("Dismiss") { dialog, _ -> dialog.dismiss() }
        builder1.setNegativeButton("Retry") { dialog, _ ->
            action()
            dialog.dismiss()
        }
        builder1.show()
    }

    /**
     * Material-styled permit error with resource text. Dismiss closes the dialog, and Retry runs
     * action first.
     */
    fun permitErrorMessage(context: Context, action: () -> Unit) {
        val builder = MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.permit_error_message))
            .setTitle(context.getString(R.string.permit_error_title))
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Retry") { dialog, _ ->
                action()
                dialog.dismiss()
            }
        builder.show()
    }

    /**
     * Success notice with a single Continue button that runs action, so the caller moves on only
     * after it is acknowledged. The email is inserted into the message as given.
     */
    fun shareConfirmationMessage(context: Context, email: String, action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("Success")
            .setMessage("You have successfully shared your passport with $email")
            .setPositiveButton("Continue") { _, _ ->
                action.invoke()
            }
            .create()
            .show()
    }

    /**
     * Shows optionList as a tappable list and dispatches on the tapped label's exact text. For
     * example, with optionList ["Call", "Dismiss"], tapping index 1 reads "Dismiss" and calls
     * dismissAction(dialog). A label other than Redo, Remove, Call or Dismiss matches no branch,
     * so no callback runs.
     */
    fun permitAction(
        context: Context,
        optionList: Array<String>,
        redoAction: () -> Unit,
        callAction: () -> Unit,
        removeAction: () -> Unit,
        dismissAction: (dialog: DialogInterface) -> Unit
    ) {
        // The dialog is passed to dismissAction, so that caller controls closing it, while the
        // other actions get no dialog reference.
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.dialog_action))
            .setItems(optionList) { dialog, which ->

                when (optionList[which]) {
                    "Redo" -> redoAction()
                    "Remove" -> removeAction()
                    "Call" -> callAction()
                    "Dismiss" -> dismissAction(dialog)
                }
            }.show().window?.apply {
                // show() returns the live dialog. Its window may be null, hence the safe call, and
                // setting gravity after showing moves the visible dialog to the bottom of the
                // screen.
                this.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * A reduced version of permitAction that only handles Call and Dismiss labels. Any other label
     * in optionList does nothing when tapped.
     */
    fun permitRequesterAlertDialog(
        context: Context,
        optionList: Array<String>,
        callAction: () -> Unit,
        dismissAction: (dialog: DialogInterface) -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.dialog_action))
            .setItems(optionList) { dialog, which ->

                when (optionList[which]) {
                    "Dismiss" -> dismissAction(dialog)
                    "Call" -> callAction()
                }
            }.show().window?.apply {
                // NO_GRAVITY sets no gravity flags, unlike the bottom-anchored permit dialogs.
                this.setGravity(Gravity.NO_GRAVITY)
            }
    }

    /**
     * Builds the sign-on message from the site's name and principal_company_name fields. The
     * leading and trailing newlines add space around the text.
     */
    private fun firstSignOnMessage(site: NearSite): String {
        return "\nSite Name: ${site.name}\n" +
                "Company Name: ${site.principal_company_name}\n\n" +
                "Your name and company will be posted on the site's attendance register.\n" +
                "If you have a SignOnSite passport it will be shared with the company that manages the site.\n\n" +
                "End your connection with the site by going to the passport 'connections' tab.\n\n" +
                "Would you like to confirm your sign on?\n\n"
    }

    /**
     * Tells the user the chosen permit start time is not valid. It has only a Dismiss button,
     * anchored at the bottom.
     */
    fun permitDateBeforeNowError(
        context: Context
    ) {
        // The safe call on dialog in the listener avoids a crash if the framework passes a null
        // interface.
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.permit_start_time_error_title))
            .setMessage(context.resources.getString(R.string.permit_start_time_error_message))
            .setPositiveButton(context.resources.getString(R.string.dismiss_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Asks the user to confirm they are trained and qualified before the request goes ahead.
     * callAction runs only on Yes, and No just closes the dialog.
     */
    fun permitObtainApprovalInRequestMessage(
        context: Context,
        callAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.permit_acknowledge_trained_qualified_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.BOTTOM)
            }
    }


    /**
     * Same yes/no pattern as permitObtainApprovalInRequestMessage, but with the start-work
     * acknowledgement text.
     */
    fun permitDoneInRequestMessage(
        context: Context,
        callAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.permit_acknowledge_start_work_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Offers three choices while a permit awaits approval. Yes calls callYesAction, the neutral
     * Reject button calls callRejectAction, and No only dismisses. The message reuses the
     * trained-and-qualified acknowledgement text.
     */
    fun permitApproveRejectInPendingApproval(
        context: Context,
        callYesAction: () -> Unit,
        callRejectAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.permit_acknowledge_trained_qualified_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                run {
                    // Runs the approval callback. The framework closes the dialog after this
                    // listener returns, with no explicit dismiss.
                    callYesAction.invoke()
                }
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ ->
                dialog?.dismiss()
            }
            .setNeutralButton(context.resources.getString(R.string.reject_button_title)) { _, _ -> callRejectAction.invoke() }
            .show().window?.apply {
                this.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Yes/no confirmation for completing work on an in-progress permit. callAction runs only on
     * Yes.
     */
    fun permitDoneInProgressMessage(
        context: Context,
        callAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.permit_acknowledge_complete_work_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Yes/no confirmation for sending an in-progress permit for closure, using the
     * complete-request-work message.
     */
    fun permitSendForClosureInProgressMessage(
        context: Context,
        callAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.permit_acknowledge_complete_request_work_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Confirms cancelling a permit still in request state. callAction runs only on Yes, and the
     * dialog keeps no gravity flags.
     */
    fun cancelPermitInRequestMessage(
        context: Context,
        callAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.cancel_permit_in_request_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.NO_GRAVITY)
            }
    }

    /**
     * Uses the same cancel message resource as cancelPermitInRequestMessage, so both states show
     * identical text.
     */
    fun cancelPermitInProgressMessage(
        context: Context,
        callAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.cancel_permit_in_request_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.NO_GRAVITY)
            }
    }

    /**
     * Informs the user that no phone number is on record. It has a single Dismiss button and no
     * callback.
     */
    fun showUserDoesNotHavePhoneNumberError(
        context: Context
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.user_phone_number_does_not_exist_error_message))
            .setPositiveButton(context.resources.getString(R.string.dismiss_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.NO_GRAVITY)
            }
    }

    /**
     * Warns before sending to the team. callAction runs on OK, and the negative button, labelled
     * Dismiss, only closes the dialog.
     */
    fun showSendToTeamWarningMessage(context: Context, callAction: () -> Unit){
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.send_to_team_warning_message))
            .setPositiveButton(context.resources.getString(R.string.ok_button_title)) { _, _ ->
                callAction.invoke()
            }
            .setNegativeButton(context.resources.getString(R.string.dismiss_button_title)) { dialog, _ -> dialog?.dismiss() }
            .show().window?.apply {
                this.setGravity(Gravity.NO_GRAVITY)
            }

    }

    /**
     * Single-method callback used by the permission prompts. It can be implemented from Java or as
     * a Kotlin object, and call() runs when "Give Access" is tapped.
     */
    interface ActionCallable {
        fun call()
    }
}
