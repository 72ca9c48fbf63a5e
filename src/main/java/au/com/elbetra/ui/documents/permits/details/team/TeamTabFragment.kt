/*
 * Shows a permit's team tab: the requester, the requester's company and the chosen team members,
 * with actions to add, remove, redo or call members. onCreate reads the permit, template and full
 * permit info from the arguments and passes the fragment to a presenter built by the injected
 * factory. The presenter then fills in the views through the TeamFragmentDisplay methods. The
 * presenter also keeps the selected and unselected member lists, which the fragment reads and
 * updates on each list change and menu choice. The binding exists only between onCreateView and
 * onDestroyView, so callbacks that touch views must arrive in that window.
 */
package au.com.elbetra.ui.documents.permits.details.team

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentTeamBinding
import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.domain.models.SitePermitTemplate
import au.com.elbetra.ui.documents.permits.details.team.adapters.TeamMembersListAdapter
import au.com.elbetra.ui.navigation.Router
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TeamTabFragment : DaggerFragment(), TeamFragmentDisplay {

    @Inject
    lateinit var router: Router

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate scopes the presenter to this fragment, so the presenter must be a
     * ViewModel that the injected factory can build.
     */
    val presenter: TeamFragmentPresenterImpl by viewModels { viewModelFactory }
    private var _binding: FragmentTeamBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: TeamMembersListAdapter

    private var permit: Permit? = null
    private var template: SitePermitTemplate? = null
    private var permitInfo: PermitInfo? = null
    // The member whose Redo was last asked for, so the error dialog's Retry repeats it.
    private var redoUserId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing key leaves its field null, and the matching branch in onCreateView or Retry in
        // showErrors is then skipped.
        arguments?.let {
            permit = it.getParcelable("permit_object")
            template = it.getParcelable("permit_template_object")
            permitInfo = it.getParcelable("full_permit_object")
        }
        // inject runs first so the presenter holds this display before the observers it starts can
        // report back. The member lists are reset so each new tab starts empty.
        presenter.let {
            it.inject(this)
            it.observeStates()
            it.observeSelectedMembers()
            it.sendClearMembersList()
            it.observeForCtaState()
            it.clearUnSelectedListOfMembers()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamBinding.inflate(inflater, container, false)
        // With full permit info, the selected list is cleared and the info is stored. The local
        // copy is what the Call handler and the member menu read later through
        // retrieveLocalPermitInfo.
        permitInfo?.let {
            presenter.let { pres ->
                pres.clearSelectedListOfMembers()
                pres.setPermitInfoState(permitInfo = it)
                pres.setLocalPermitInfo(it)
            }
        }
        // With a template, user details are loaded; showErrors' Retry repeats this same call. If
        // both permitInfo and template are set, both branches run.
        template?.let {
            presenter.clearSelectedListOfMembers()
            presenter.getUserDetails()
        }
        binding.apply {

            addNewTeamMemberFab.setOnClickListener {
                // Unselected members are forwarded only when there are some, but navigation
                // happens either way.
                if (presenter.retrieveUnSelectedMemberList().isNotEmpty()) {
                    presenter.sendUnSelectedUsers(presenter.retrieveUnSelectedMemberList())
                }
                presenter.navigateToAddTeamMembers()
            }

            permitTeamRequestorValue.setOnClickListener {
                val context = requireContext()
                // Choices are matched by their shown text, so the array entries must equal "Call"
                // and "Dismiss" exactly; any other text runs no branch.
                val menu = resources.getStringArray(R.array.call_dismiss_option)
                val dialog = MaterialAlertDialogBuilder(context)
                    .setTitle(context.resources.getString(R.string.dialog_action))
                    .setItems(menu) { itemDialog, which ->
                        when (menu[which]) {
                            "Call" -> {
                                // Does nothing if the requester has no phone number.
                                presenter.retrieveLocalPermitInfo()?.requester_user?.phone_number?.let {
                                    router.navigateToCallUser(requireActivity(), it)
                                }
                            }

                            "Dismiss" -> {
                                itemDialog.dismiss()
                            }
                        }
                    }
                    .show()
                // Gravity is set after show() because the dialog's window is only used once the
                // dialog is shown.
                dialog.window?.setGravity(Gravity.NO_GRAVITY)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Read-only mode greys the text. The other branch only sets text, so grey from an earlier
     * read-only call stays.
     */
    override fun setRequestorCompany(requesterUser: String, isReadOnly: Boolean) {
        if (isReadOnly) {
            binding.permitTeamRequestorCompanyValue.setText(requesterUser)
            binding.permitTeamRequestorCompanyValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.darker_gray
                )
            )
        } else if (!isReadOnly) {
            binding.permitTeamRequestorCompanyValue.setText(requesterUser)
        }
    }

    override fun setRequestor(requesterUser: String, isReadOnly: Boolean) {
        if (isReadOnly) {
            binding.permitTeamRequestorValue.setText(requesterUser)
            binding.permitTeamRequestorValue
                .setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
        } else if (!isReadOnly) {
            binding.permitTeamRequestorValue.setText(requesterUser)
        }
    }

    /**
     * INVISIBLE keeps the button's layout space, unlike GONE.
     */
    override fun setAddTeamMembersButtonVisibility(isReadOnly: Boolean) {
        if (isReadOnly) {
            binding.addNewTeamMemberFab.visibility = View.VISIBLE
        } else {
            binding.addNewTeamMemberFab.visibility = View.INVISIBLE
        }
    }

    /**
     * The incoming list is saved as selected and removed from the unselected list, so a member is
     * never held in both. An empty list also clears the stored selection before the adapter is
     * refreshed.
     */
    override fun showSelectedMembersList(memberList: List<RequesteeUser>) {
        presenter.saveSelectedMemberList(memberList)
        presenter.removeListFromUnSelectedUsers(memberList)
        if (memberList.isEmpty()) {
            presenter.clearSelectedListOfMembers()
        }
        setAdapter()
    }

    private fun setAdapter() {
        // The adapter is built once and kept while the fragment lives. After a view is recreated,
        // the new RecyclerView has no adapter, so the else branch reattaches it.
        if (!this::adapter.isInitialized) {
            adapter = TeamMembersListAdapter(
                listOfMembers = presenter.retrieveSelectedMemberList(),
                presenter = presenter
            ) { unSelectedListOfMembers, requesteeUser ->
                val context = requireContext()
                // Menu choices are built per member from the stored permit info. This needs
                // setLocalPermitInfo to have run, or the !! throws.
                val memberActions = presenter.setUserClickMenu(
                    requesteeUser = requesteeUser,
                    permitInfo = presenter.retrieveLocalPermitInfo()!!
                )
                val dialog = MaterialAlertDialogBuilder(context)
                    .setTitle(context.resources.getString(R.string.dialog_action))
                    .setItems(memberActions) { itemDialog, which ->
                        when (memberActions[which]) {
                            "Remove" -> {
                                // Removal order: drop the user, store the unselected list the
                                // adapter passed back, reorder the remaining selection, show the
                                // add button again, then notify the presenter's team list.
                                presenter.removeSelectedUser(requesteeUser)
                                presenter.saveUnSelectedMemberList(unSelectedListOfMembers)
                                presenter.reOrganiseSelectedMemberList(
                                    originalList = presenter.retrieveSelectedMemberList(),
                                    requesteeUser = requesteeUser
                                )
                                presenter.setFabButtonVisibilityState(isVisible = true)
                                presenter.removeUserFromSelectedListTeam()
                            }

                            "Redo" -> {
                                // The id is kept so showPermitError's Retry can repeat the same
                                // status request.
                                redoUserId = requesteeUser.id.toString()
                                presenter.setUserStatusToPreRequest(userId = redoUserId)
                            }

                            "Call" -> {
                                router.navigateToCallUser(
                                    requireActivity(),
                                    requesteeUser.phone_number.toString()
                                )
                            }

                            "Dismiss" -> {
                                itemDialog.dismiss()
                            }
                        }
                    }
                    .show()
                dialog.window?.setGravity(Gravity.BOTTOM)
            }
            binding.addedMembersList.adapter = adapter
        } else {
            if (binding.addedMembersList.adapter !== adapter) {
                binding.addedMembersList.adapter = adapter
            }
            // The whole list is replaced, so notifyDataSetChanged redraws every row instead of
            // animating single changes.
            adapter.listOfMembers = presenter.retrieveSelectedMemberList()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Network error dialog. Retry reloads user details only when a template was passed; otherwise
     * it just closes.
     */
    override fun showErrors() {
        AlertDialog.Builder(activity).apply {
            setMessage("Please re-connect to wifi or mobile data and try again")
            setTitle("No network available")

            setPositiveButton(
                "Dismiss"
            ) { dialog, _ ->
                dialog.dismiss()
            }

            setNegativeButton("Retry") { dialog, _ ->
                template?.let {
                    presenter.getUserDetails()
                }
                dialog.dismiss()
            }

            show()
        }
    }

    /**
     * Retry repeats the last Redo request, using the id stored in redoUserId.
     */
    override fun showPermitError() {
        val context = requireContext()
        MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.permit_error_message))
            .setTitle(context.getString(R.string.permit_error_title))
            .setPositiveButton(
                "Dismiss"
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Retry") { dialog, _ ->
                presenter.setUserStatusToPreRequest(userId = redoUserId)
                dialog.dismiss()
            }.show()
    }

    /**
     * Display callback that opens the add-members screen through the router.
     */
    override fun navigationToAddTeamMembers() {
        router.navigateToAddTeamMembers(requireActivity())
    }

    /**
     * Hands a member list back to the presenter as the unselected set.
     */
    override fun saveUnSelectedMembers(memberList: List<RequesteeUser>) {
        presenter.saveUnSelectedMemberList(memberList)
    }

    override fun hideTeamMemberPermitRequestMessage() {
        // INVISIBLE hides the message but keeps its space, so nearby views don't shift.
        binding.permitTeamAddMembersMessage.visibility = View.INVISIBLE
    }

    override fun showTeamMemberPermitRequestMessage() {
        binding.permitTeamAddMembersMessage.visibility = View.VISIBLE
    }
}
