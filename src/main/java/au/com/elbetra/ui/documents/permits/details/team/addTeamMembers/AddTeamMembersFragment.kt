/*
 * Screen listing members not yet picked, with a search box and up navigation. It gets its
 * presenter from ViewModelProvider, so the presenter outlives recreation. In onCreate it registers
 * itself as the display and starts both subscriptions, then it asks for enrolled users each time
 * its view is built. Every list the presenter delivers is stored in the use case and rebuilds the
 * adapter. Picking members moves them into the selected list and broadcasts it, and network
 * failures open a dialog offering a retry.
 */
package au.com.elbetra.ui.documents.permits.details.team.addTeamMembers

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentAddTeamMembersBinding
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.ui.documents.permits.details.team.adapters.AddTeamMembersListAdapter
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.QueryTextListener

import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment

import javax.inject.Inject

class AddTeamMembersFragment : DaggerFragment(), AddTeamMembersFragmentDisplay {
    private lateinit var adapter: AddTeamMembersListAdapter
    private lateinit var presenter: AddTeamMemberFragmentPresenter
    private var _binding: FragmentAddTeamMembersBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ViewModelProvider(this,
            viewModelFactory)[AddTeamMemberFragmentPresenterImpl::class.java]
        presenter.inject(this)
        presenter.observeUnSelectedMembers()
        // Both subscriptions are made here, before onCreateView triggers the fetch, so the first
        // result is not lost on the PublishSubject.
        presenter.observeEnrolledUsers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddTeamMembersBinding.inflate(inflater, container, false)
        // Reuse the existing view if there is one
        val rootView = view ?: binding.root
        binding.addTeamMembersToolbar.title = resources.getString(R.string.add_team_members)
        // Runs on every view creation, so coming back to this screen fetches again, and the result
        // replaces the shown list.
        presenter.getEnrolledUsers()
        // Set up the toolbar
        val activity = requireActivity() as DaggerAppCompatActivity
        activity.apply {
            setSupportActionBar(binding.addTeamMembersToolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Without this the options-menu callback that installs the search view is not invoked.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun showUnSelectedMembersList(userList: List<RequesteeUser>) {
        // Show the unselected list of members
        presenter.saveUnSelectedTeamMembers(teamMembers = userList)
        // The adapter gets its own mutable copy. Its first callback receives the picked members as
        // a list and moves them from unselected to selected, and its second removes a single
        // member from the selected list.
        adapter = AddTeamMembersListAdapter(presenter.retrieveUnSelectedMemberList().toMutableList(),
            { selectedMember ->
                presenter.saveSelectedTeamMembers(teamMembers = selectedMember)
                presenter.removeUnSelectedListOfMembers(teamMembers = selectedMember)
                // Sends the whole selected list, not only the members just picked.
                presenter.sendSelectedUsers(memberList = presenter.retrieveSelectedMemberList())
            }, { member ->
                presenter.removeSelectedUser(requesteeUser = member)
            })
        // Null-safe because a state may arrive after onDestroyView; the adapter is then built but
        // not attached.
        _binding?.addTeamMemberRecyclerview?.adapter = adapter
        adapter.listOfMembers = presenter.retrieveUnSelectedMemberList().toMutableList()
        adapter.notifyDataSetChanged()
    }

    override fun showError() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog, _ ->
            dialog.dismiss()
        }
        // Retry repeats the fetch, and another failure opens a fresh dialog through showError.
        builder.setNegativeButton("Retry") { dialog, _ ->
            presenter.getEnrolledUsers()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_attendance_register, menu)
        val item: MenuItem = menu.findItem(R.id.action_search)
        val searchView: SearchView = item.actionView as SearchView
        // Listen the the query to perform search
        searchView.setOnQueryTextListener(QueryTextListener { queryText ->
            if (::adapter.isInitialized) adapter.filter.filter(queryText)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is why list updates go through _binding.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddTeamMembersFragment {
            return AddTeamMembersFragment()
        }
    }
}
