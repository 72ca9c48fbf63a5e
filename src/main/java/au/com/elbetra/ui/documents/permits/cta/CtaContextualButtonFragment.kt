/*
 * Shows a single contextual call-to-action button for a permit and turns the presenter's callbacks
 * into button styling, confirmation dialogs and permit updates. onCreateView reads the permit from
 * the arguments and binds the presenter to this view. It then starts the presenter's observers,
 * clears its lists, hands it the permit and wires the button click to it. The dialog handlers set
 * a new PermitState on the permit from retrievePermitInfo and send it back through
 * updateAnExistingPermit, passing true only from buttons titled reject. The binding exists only
 * between onCreateView and onDestroyView, so every method that touches the button must run in that
 * window.
 */
package au.com.elbetra.ui.documents.permits.cta

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentCtaContextualButtonBinding
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.ui.navigation.Router
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Fragment implementing [CtaContextualButtonDisplay] to show the permit CTA button (MVP Architecture) with
 * the help of the [CtaContextualButtonFragmentPresenter]. Inflate and manage the logic of the visualisation
 * of the layout "fragment_cta_contextual_button.xml".
 * Inherited from the [DaggerFragment] to inject its dependencies through Dagger. The presenter is bound to
 * this view in onCreateView method.
 */
class CtaContextualButtonFragment : DaggerFragment(), CtaContextualButtonDisplay {

    /**
     * Supplied by Dagger when the fragment is attached. The presenter delegate reads it lazily on
     * first access, so the presenter must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Used only to add and remove the progress view in the host activity's permits container.
     */
    @Inject
    lateinit var router: Router

    /**
     * Holds the view binding from onCreateView until onDestroyView and is null outside that
     * window.
     */
    private var _binding: FragmentCtaContextualButtonBinding? = null
    /**
     * Throws a NullPointerException if read while no view exists, for example from a presenter
     * callback that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    //[CtaContextualButtonFragmentPresenter]
    private val presenter by viewModels<CtaContextualButtonFragmentPresenterImpl> { viewModelFactory }

    //[PermitInfo]
    private var permitInfo: PermitInfo? = null

    /**
     * Order matters here: the view is injected into the presenter before its observers start, and
     * its lists are cleared before the permit is handed over.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Initialize Fragment Binding
        _binding = FragmentCtaContextualButtonBinding.inflate(inflater, container,false)

        // Get Arguments [PermitInfo]
        arguments?.let {
            // Reads the permit stored under the "permit_info_object" key. With no arguments or no
            // such key, permitInfo stays null.
            permitInfo = it.getParcelable("permit_info_object")
        }

        // Inject Presenter dependencies
        presenter.inject(this)
        //Observers
        presenter.observeState()
        // These observe calls run on every onCreateView, after inject, so the presenter already
        // holds this view when they start.
        presenter.observeForRemoteCtaState()
        presenter.observeTeamMembersTab()
        presenter.observeTaskTab()
        presenter.observeTasksResponses()
        presenter.observeChecksResponses()

        //Cleaning Lists
        presenter.clearListOfTeamMembers()
        // Runs before setPermitInfo below, so the presenter receives the permit only after both
        // lists are cleared.
        presenter.clearListOfComponents()

        //PermitInfo
        permitInfo?.let { permitInfo ->
            presenter.setPermitInfo(permitInfo)
            // Reached only when a permit came in the arguments. Without one, the button keeps its
            // layout text and gets no click listener.
            presenter.setCtaButtonTitle(permitInfo)
            //CTA Button
            binding.ctaContextualButton.setOnClickListener {
                // Clicks go only to the presenter; nothing in this fragment decides what a click
                // does.
                presenter.onClickCtaPermitListener()
            }
        }
        // The returned view stays referenced by the binding until onDestroyView releases it.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the presenter, held through viewModels, can outlive
        // this view. After this, any binding access throws.
        _binding = null
    }

    /**
     * [Show Send to Team Button]
     */
    override fun showSendToTeamButton(){
        // Enabled style is white text on the primary background. The disabled twin below uses the
        // same text with grey text, a grey-bordered background and isEnabled false.
        binding.ctaContextualButton.text = resources.getString(R.string.send_to_team_text)
        binding.ctaContextualButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.ctaContextualButton.background = resources.getDrawable(R.drawable.custom_button_primary, null)
        // Setting isEnabled back to true is needed because an earlier disabled call leaves it
        // false.
        binding.ctaContextualButton.isEnabled = true
    }

    /**
     * [Show Send to Team Disable Button]
     */
    override fun showSendToTeamDisableButton(){
        binding.ctaContextualButton.text = resources.getString(R.string.send_to_team_text)
        binding.ctaContextualButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        binding.ctaContextualButton.background = resources.getDrawable(R.drawable.custom_list_header_border_grey, null)
        binding.ctaContextualButton.isEnabled = false
    }

    /**
     * [Show Send to Request team permit]
     */
    override fun showSendToTeamAction() {
        // The null check uses the fragment's argument copy, but the permit sent is the presenter's
        // copy from retrievePermitInfo, with its state left unchanged.
        if (permitInfo != null) {
            val permitUpdated = presenter.retrievePermitInfo()
            // Only the reject paths (approval and closure) pass true here.
            presenter.updateAnExistingPermit(permitUpdated, false)
        }
    }

    /**
     * [Show Obtain Approval Button]
     */
    override fun showObtainApprovalButton() {
        // Same styling pattern as the send-to-team pair: white text, primary background, enabled.
        binding.ctaContextualButton.text = resources.getString(R.string.obtain_approval_text)
        binding.ctaContextualButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.ctaContextualButton.background = resources.getDrawable(R.drawable.custom_button_primary, null)
        binding.ctaContextualButton.isEnabled = true
    }

    /**
     * [Show Obtain Approval Disable Button]
     */
    override fun showObtainApprovalDisableButton() {
        binding.ctaContextualButton.text = resources.getString(R.string.obtain_approval_text)
        binding.ctaContextualButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        binding.ctaContextualButton.background = resources.getDrawable(R.drawable.custom_list_header_border_grey, null)
        binding.ctaContextualButton.isEnabled = false
    }

    /**
     * [Show Obtain Approval in request integrity message]
     */
    override fun showObtainApprovalInRequestMessage() {
        // Bottom-aligned yes/no confirmation in which only Yes changes anything.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_trained_qualified_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.yes_button_title)
            ) { _: DialogInterface?, _: Int ->
                if (permitInfo != null) {
                    //Upload the pending Approval Permit
                    val permitInfoChanged = presenter.retrievePermitInfo()
                    // Yes moves the permit to PendingApproval with the reject flag false.
                    permitInfoChanged.state = PermitState.PendingApproval

                    presenter.updateAnExistingPermit(permitInfoChanged, false)
                }
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                // show() returns the created dialog, so its window can be positioned after it
                // appears. The window may be null, hence the safe call.
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * [Show Team tab Warning message]
     */
    override fun showSendToTeamActionWithWarningMessage() {
        // OK runs showSendToTeamAction, so confirming this warning sends the same unchanged permit
        // as a direct send.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.send_to_team_warning_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.ok_button_title)
            ) { _: DialogInterface?, _: Int ->
                showSendToTeamAction()
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.dismiss_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                // NO_GRAVITY leaves this dialog at its default position, unlike the other dialogs
                // here, which sit at the bottom.
                this.window?.setGravity(Gravity.NO_GRAVITY)
            }
    }

    /**
     * [Show Done in Request Button]
     */
    override fun showDoneInRequestButton() {
        // Only the text and visibility are set. Colour, background and enabled state stay as the
        // last styling call left them, and VISIBLE reverses hideButton.
        binding.ctaContextualButton.text = resources.getString(R.string.done_button_text)
        // A team member's button is hidden until their answers are in.
        binding.ctaContextualButton.visibility = View.VISIBLE
    }

    /**
     * [Show Done in Progress Button]
     */
    override fun showDoneInProgressButton() {
        // Uses the same Done text as the request button but leaves visibility alone, so a button
        // hidden by hideButton stays hidden.
        binding.ctaContextualButton.text = resources.getString(R.string.done_button_text)
    }

    /**
     * [Show Approve or Reject in Pending Approval Button]
     */
    override fun showApproveRejectButton() {
        // Changes only the text, which is the same text showApproveRejectClosureButton uses.
        binding.ctaContextualButton.text = resources.getString(R.string.approve_reject_button_text)
    }

    /**
     * [Show Approve or Reject in Pending Approval Message]
     */
    override fun showApproveRejectInPendingApprovalMessage() {
        // Offers three choices: Yes moves the permit to InProgress, No dismisses, and Reject sends
        // it back to Request. Unlike the obtain-approval dialog, there is no permitInfo null
        // check.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_trained_qualified_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.yes_button_title)
            ) { _: DialogInterface?, _: Int ->
                //Upload the in-Progress Permit
                val permitInfoChanged = presenter.retrievePermitInfo()
                permitInfoChanged.state = PermitState.InProgress
                presenter.updateAnExistingPermit(permitInfoChanged, false)
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }
            .setNeutralButton(
                requireContext().resources.getString(R.string.reject_button_title)
            ) { _: DialogInterface?, _: Int ->
                //Upload the Request Permit
                val permitInfoChanged = presenter.retrievePermitInfo()
                // The rejected permit goes back to Request. Only the reject calls pass true.
                permitInfoChanged.state = PermitState.Request
                // Example: a PendingApproval permit rejected here is sent with state Request and
                // the flag true.
                presenter.updateAnExistingPermit(permitInfoChanged, true)
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * [Show Done in Progress Message]
     */
    override fun showDoneInProgressMessage() {
        // Yes first calls markAsDonePermit with "finished_work". The permit handed to its callback
        // is then set to Closed and sent.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_complete_work_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.yes_button_title)
            ) { _: DialogInterface?, _: Int ->
                presenter.markAsDonePermit("finished_work"){
                    //Upload the Closed Permit
                    it.state = PermitState.Closed
                    // The update happens only inside the callback, so nothing is sent unless
                    // markAsDonePermit invokes it.
                    presenter.updateAnExistingPermit(it, false)
                }
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * [Show Done in Request Message]
     */
    override fun showDoneInRequestMessage() {
        // Same flow as showDoneInProgressMessage, but with the key "finished_request" and the
        // start-work message.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_start_work_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.yes_button_title)
            ) { _: DialogInterface?, _: Int ->
                presenter.markAsDonePermit("finished_request"){
                    // The callback's permit is sent with whatever state it carries; this handler
                    // sets none itself.
                    presenter.updateAnExistingPermit(it, false)
                }
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout. showDoneInRequestButton
     * is the only method here that makes the button visible again.
     */
    override fun hideButton() {
        binding.ctaContextualButton.visibility = View.INVISIBLE
    }

    /**
     * [Show Send for Closure Button]
     */
    override fun showSendForClosureButton() {
        // Changes only the text, leaving styling and the enabled state as they were. Its disabled
        // counterpart below also greys the button and disables it.
        binding.ctaContextualButton.text = resources.getString(R.string.send_for_closure_button_text)
    }

        /**
         * [Show Sen for closure disable button]
         */
    override fun showSendForClosureDisableButton() {
        binding.ctaContextualButton.text = resources.getString(R.string.send_for_closure_button_text)
        binding.ctaContextualButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        binding.ctaContextualButton.background = resources.getDrawable(R.drawable.custom_list_header_border_grey, null)
        binding.ctaContextualButton.isEnabled = false
    }

    /**
     * [Show Send for Closure Message]
     */
    override fun showSendForClosureInProgressMessage() {
        // Yes moves the permit to PendingClosure with the flag false. No only dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_complete_request_work_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.yes_button_title)
            ) { _: DialogInterface?, _: Int ->
                //Upload the Pending Closure Permit
                val permitInfoChanged = presenter.retrievePermitInfo()
                permitInfoChanged.state = PermitState.PendingClosure
                presenter.updateAnExistingPermit(permitInfoChanged, false)
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * [Show Approve or Reject in Pending Closure Message]
     */
    override fun showApproveRejectClosureInClosingMessage() {
        // Closure review: Yes closes the permit with the flag false, Reject returns it to
        // InProgress with the flag true, and No dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_trained_qualified_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.yes_button_title)
            ) { _: DialogInterface?, _: Int ->
                //Upload the Closed Permit
                val permitInfoChanged = presenter.retrievePermitInfo()
                permitInfoChanged.state = PermitState.Closed
                presenter.updateAnExistingPermit(permitInfoChanged, false)
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }
            .setNeutralButton(
                requireContext().resources.getString(R.string.reject_button_title)
            ) { _: DialogInterface?, _: Int ->
                //Upload the in-Progress Permit
                val permitInfoChanged = presenter.retrievePermitInfo()
                permitInfoChanged.state = PermitState.InProgress
                presenter.updateAnExistingPermit(permitInfoChanged, true)
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * [Show Reject Closure Message]
     */
    override fun showRejectClosureInClosingMessage() {
        // Reject-only variant of the closure review. The positive button carries the reject title
        // and does the same as the neutral Reject above.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.important_alert_dialog_title))
            .setMessage(requireContext().resources.getString(R.string.permit_acknowledge_trained_qualified_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.reject_button_title)
            ) { _: DialogInterface?, _: Int ->
                //Upload the in-Progress Permit
                val permitInfoChanged = presenter.retrievePermitInfo()
                permitInfoChanged.state = PermitState.InProgress
                presenter.updateAnExistingPermit(permitInfoChanged, true)
            }
            .setNegativeButton(
                requireContext().resources.getString(R.string.no_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * [Show Reject Closure Button]
     */
    override fun showRejectClosureButton() {
        permitInfo = permitInfo
        // Changes only the text; styling and the enabled state are unchanged.
        binding.ctaContextualButton.text = resources.getString(R.string.reject_closure_button_text)
    }

    /**
     * [Show Approve or Reject Closure Permit Button]
     */
    override fun showApproveRejectClosureButton() {
        // The click listener never reads this text, so the same text can front either approval or
        // closure review.
        binding.ctaContextualButton.text = resources.getString(R.string.approve_reject_button_text)
    }

    /**
     * [Show Approve or Reject Disable Permit Button]
     */
    override fun showApproveRejectDisableButton() {
        // Disabled variant with grey text, a grey-bordered background and isEnabled false, so
        // clicks no longer reach the presenter.
        binding.ctaContextualButton.text = resources.getString(R.string.approve_reject_button_text)
        binding.ctaContextualButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        binding.ctaContextualButton.background = resources.getDrawable(R.drawable.custom_list_header_border_grey, null)
        binding.ctaContextualButton.isEnabled = false
    }

    /**
     * [Show Permit date before now message]
     */
    override fun showPermitDateBeforeNowError() {
        // Error dialog with a single dismiss button that changes no permit state.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.permit_start_time_error_title))
            .setMessage(requireContext().resources.getString(R.string.permit_start_time_error_message))
            .setPositiveButton(
                requireContext().resources.getString(R.string.dismiss_button_title)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }.show().apply {
                this.window?.setGravity(Gravity.BOTTOM)
            }
    }

    /**
     * Adds the progress view into the host activity's doc_permits_container. requireActivity
     * throws if the fragment is detached.
     */
    override fun showProgressView() {
        router.showProgressView(requireActivity(), R.id.doc_permits_container)
    }

    /**
     * Removes the progress view from the same container that showProgressView adds it to.
     */
    override fun removeProgressView() {
        router.removeProgressView(requireActivity(), R.id.doc_permits_container)
    }

}
