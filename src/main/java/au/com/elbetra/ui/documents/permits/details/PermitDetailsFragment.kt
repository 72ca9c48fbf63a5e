/*
 * Shows one permit's details screen: a toolbar with a cancel button, a header with state title,
 * human id and description, and a tab pager for team, task and checks. The fragment is the display
 * for a presenter built from the injected view model factory. onCreate hands the presenter this
 * display and starts its state and CTA observers before any view exists. onCreateView then gives
 * the presenter the permit and permit info from the arguments and asks for the full permit info.
 * The presenter calls back through the display methods to fill the header, install the pager,
 * toggle the cancel button and route CTA and navigation through the Router.
 */
package au.com.elbetra.ui.documents.permits.details

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentPermitDetailsBinding
import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.ui.documents.permits.details.adapters.PermitDetailsViewPagerAdapter
import au.com.elbetra.ui.documents.permits.details.team.addTeamMembers.AddTeamMembersFragment
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.empty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class PermitDetailsFragment : DaggerFragment(), PermitDetailsDisplay {

    /**
     * Created lazily on first access, which is presenter.inject in onCreate; by then
     * DaggerFragment has injected viewModelFactory during onAttach.
     */
    private val presenter: PermitDetailsFragmentPresenterImpl by viewModels { viewModelFactory }

    private var _binding: FragmentPermitDetailsBinding? = null
    /**
     * Only valid after onCreateView assigns _binding; any display call that arrives before that
     * throws a NullPointerException.
     */
    private val binding: FragmentPermitDetailsBinding
        get() = _binding!!

    private var permit: Permit? = null
    private var permitInfo: PermitInfo? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var adapter: FragmentStateAdapter

    @Inject
    lateinit var router: Router

    /**
     * Reads IME visibility from the root window insets; the insets!! throws if the root view is
     * not attached to a window, since the insets are null then.
     */
    private fun isKeyboardVisible(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(binding.root)?.toWindowInsets()
        return WindowInsetsCompat.toWindowInsetsCompat(insets!!).isVisible(WindowInsetsCompat.Type.ime())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The display is handed over before the observers start, and setHasOptionsMenu lets
        // onOptionsItemSelected receive the home button.
        presenter.inject(this)
        presenter.observeStates()
        presenter.observeCtaState()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPermitDetailsBinding.inflate(inflater, container, false)
        binding.permitDetailsToolbar.apply {
            title = String().empty()
        }

        // Each argument is handled on its own: a permit triggers setPermit and a full fetch, and a
        // permit info seeds the details state directly. If either is missing, that step is
        // skipped.
        arguments?.let { bundle ->
            permit = bundle.getParcelable("permit_object")
            permit?.let { permit ->
                presenter.setPermit(permit)
                presenter.getFullPermitInfoAsync()
            }
            permitInfo = bundle.getParcelable("permit_info_object")
            permitInfo?.let { presenter.setPermitDetailsState(it) }
        }
        (requireActivity() as DaggerAppCompatActivity).setSupportActionBar(binding.permitDetailsToolbar)
        (requireActivity() as DaggerAppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as DaggerAppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cancel button only asks the presenter; the presenter later answers through one of
        // the two cancel dialog methods below.
        binding.permitActionBarCancelButton.setOnClickListener {
            presenter.launchCancelAlertDialog()
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the up button, the action depends on the fragment in doc_permits_container. From
        // AddTeamMembersFragment, it hides the keyboard and returns to permit details. From this
        // fragment, it goes to current permits. With any other fragment or none, nothing happens,
        // and every item is still reported as handled.
        if (item.itemId == android.R.id.home) {
            when (requireActivity().supportFragmentManager.findFragmentById(R.id.doc_permits_container)) {
                is AddTeamMembersFragment -> {
                    hideKeyboard()
                    router.navigateToPermitDetails(requireActivity())
                }
                is PermitDetailsFragment -> {
                    router.navigateToCurrentPermits(requireActivity())
                }
            }
        }
        return true
    }


    override fun showPermitError() {
        val context = requireContext()
        // Retry refetches only when a permit came in the arguments; the dialog closes either way.
        val builder = MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.permit_error_message))
            .setTitle(context.getString(R.string.permit_error_title))
            .setPositiveButton("Dismiss") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Retry") { dialog, _ ->
                permit?.let { presenter.getFullPermitInfoAsync() }
                dialog.dismiss()
            }
        builder.show()
    }

    override fun setPermitDetailsViewPagerAdapter(permit: Permit?,permitInfo: PermitInfo) {
        // The pager and tab mediator are built once per fragment instance. Later calls, for
        // example after a refetch with new permit info, are ignored, so the tabs keep the data
        // from the first call. The adapter is tied to the activity rather than this fragment.
        if (!::adapter.isInitialized)  {
            adapter = PermitDetailsViewPagerAdapter(requireActivity(), permit, permitInfo)
            binding.permitDetailsViewPager.adapter = adapter
            TabLayoutMediator(
                binding.permitTabLayout,
                binding.permitDetailsViewPager,
            ) { tab, position ->
                when (position) {
                    // Positions 0, 1 and 2 map to team, task and checks; a fourth page would get a
                    // tab with no text.
                    0 -> tab.text =
                        resources.getString(R.string.permit_team_tab)
                    1 -> tab.text =
                        resources.getString(R.string.permit_task_tab)
                    2 -> tab.text =
                        resources.getString(R.string.permit_checks_tab)
                }
            }.attach()
        }
    }

    override fun setCtaStateForNewPermit(permitInfo: PermitInfo) {
        // Does the same as setCtaStateForExitingPermit; both hand the permit info to the router's
        // contextual CTA fragment.
        router.callCtaContextualButtonFragment(requireActivity(), permitInfo)
    }

    override fun setCtaStateForExitingPermit(permitInfo: PermitInfo) {
        router.callCtaContextualButtonFragment(requireActivity(), permitInfo)
    }

    override fun showPermitToolbar() {
        binding.permitActionBarCancelButton.visibility = View.VISIBLE
    }

    // Only the cancel action is hidden: the CTA in the same toolbar shows or hides its own button
    // for team members and requesters who may not cancel.
    override fun hidePermitToolbar() {
        // GONE also frees the button's space in the toolbar layout.
        binding.permitActionBarCancelButton.visibility = View.GONE
    }

    override fun navigateToCurrentPermits() {
        router.navigateToCurrentPermits(requireActivity())
    }

    /**
     * Confirming sends the status requester_cancelled; No only dismisses.
     */
    override fun showCancelAlertDialogForRequestState() {
        val context = requireContext()
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.cancel_permit_in_request_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                presenter.updateAnExistingPermit("requester_cancelled")
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        // Clears the window gravity after show, so the dialog is not pinned to a particular edge.
        alertDialog.window?.setGravity(Gravity.NO_GRAVITY)
    }

    /**
     * Same dialog and message as the request state; only the confirmed status differs,
     * approver_cancelled.
     */
    override fun showCancelAlertDialogForInProgressState() {
        val context = requireContext()
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.important_alert_dialog_title))
            .setMessage(context.resources.getString(R.string.cancel_permit_in_request_message))
            .setPositiveButton(context.resources.getString(R.string.yes_button_title)) { _, _ ->
                presenter.updateAnExistingPermit("approver_cancelled")
            }
            .setNegativeButton(context.resources.getString(R.string.no_button_title)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        alertDialog.window?.setGravity(Gravity.NO_GRAVITY)
    }

    override fun setPermitStateTitle(stateTitle: String) {
        binding.permitTypeTitle.text = stateTitle
    }

    override fun setPermitHumanId(humanId: String) {
        binding.permitHumanId.text = humanId
    }

    override fun hidePermitHumanId() {
        // INVISIBLE keeps the id's space in the header, so the other header views do not shift
        // when it is hidden.
        binding.permitHumanId.visibility = View.INVISIBLE
    }

    override fun showPermitHumanId() {
        binding.permitHumanId.visibility = View.VISIBLE
    }

    override fun setSmallPermitDescription(description: String) {
        binding.permitDescription.text = description
    }

    override fun showErrors() {
        // Uses the platform dialog builder with the host activity. Retry behaves as in
        // showPermitError, refetching only when a permit was passed in.
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton("Retry") {
                dialog, _ ->
            permit?.let {
                presenter.getFullPermitInfoAsync()
            }
            dialog.dismiss()
        }
        builder.show()
    }

    private fun hideKeyboard() {
        if (isKeyboardVisible()) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus!! throws if the keyboard is visible but no view in the activity holds
            // focus.
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
    }
}
