/*
 * Shows a searchable list of credential types and passes the chosen type on to credential
 * creation. In onActivityCreated the fragment gets a presenter from ViewModelProvider, registers
 * itself as that presenter's view, and asks for the list. The presenter then calls back into
 * showData, showNetworkErrors or showDataError. showData builds the adapter, whose row clicks
 * navigate away and whose filter the toolbar search drives. onAttach registers this fragment with
 * CredentialCreationFormFragment, so navigate() can later pop the back stack.
 */
package au.com.elbetra.ui.passport.credentials.credentialtypes

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.CredentialType
import au.com.elbetra.domain.utilities.Builder
import au.com.elbetra.ui.adapters.TypeOfCredentialsListAdapter
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.FeatureFlagsManager
import au.com.elbetra.utilities.NavigationHelper
import au.com.elbetra.utilities.QueryTextListener

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CredentialTypesFragment : DaggerFragment(), CredentialTypesView,
    CredentialCreationFormFragment.NavigateToPassport {

    /**
     * Assigned in onCreateView; showData dereferences it with !!, so data must not arrive before
     * the view exists.
     */
    private var credentialTypesList: RecyclerView? = null
    private lateinit var credentialTypeToolbar: Toolbar
    /**
     * Assigned in onActivityCreated; the Retry button in showNetworkErrors relies on it already
     * being set.
     */
    lateinit var presenterImpl: CredentialTypesPresenterImpl
    private var credentialList: List<CredentialType>? = null
    /**
     * Stays null until showData runs, so a search typed before loading finishes is ignored.
     */
    private var adapter: TypeOfCredentialsListAdapter? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var featureFlagsManager: FeatureFlagsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.credentials_types_fragment, container, false)
        credentialTypesList = rootView.findViewById(R.id.credential_types_list)
        credentialTypeToolbar = rootView.findViewById(R.id.credential_types_toolbar)
        // The toolbar becomes the support action bar, so the host activity must be an
        // AppCompatActivity, or the casts below throw.
        credentialTypeToolbar.title = "Credential Types"
        (activity as AppCompatActivity).setSupportActionBar(credentialTypeToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without this call onCreateOptionsMenu is never invoked and the search action does not
        // appear.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The registration goes through a static setter on the creation form, which later calls
        // navigate() on this instance.
        CredentialCreationFormFragment.setNavigateToPassport(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the presenter to this fragment lets it outlive configuration changes, and its
        // onCleared disposes pending requests. inject must run before
        // retrieveListOfCredentialTypes because the presenter's callbacks dereference the view
        // with !!.
        presenterImpl = ViewModelProvider(this, viewModelFactory)[CredentialTypesPresenterImpl::class.java]
        presenterImpl.inject(this)
        presenterImpl.retrieveListOfCredentialTypes()
    }

    override fun showData(credentials: List<CredentialType>) {
        // The list shown and filtered is whatever Builder.customLicense returns for the received
        // types.
        credentialList = Builder.customLicense(credentials as MutableList<CredentialType>)
        // Each call replaces the adapter, so after a Retry the search filter acts on the newest
        // list.
        adapter = TypeOfCredentialsListAdapter(credentialList as MutableList<CredentialType>) { credentialType ->
            navigateToCreateCredential(credentialType)
        }
        credentialTypesList!!.adapter = adapter
    }

    override fun showNetworkErrors() {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        // The positive button only closes the dialog, while the negative button repeats the whole
        // retrieval, connectivity check included.
        dialogBuilder.setPositiveButton("Dismiss") { dialog, _ ->
            dialog.cancel()
        }
        dialogBuilder.setNegativeButton("Retry") { dialog, _ ->
            presenterImpl.retrieveListOfCredentialTypes()
            dialog.dismiss()
        }

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    override fun showDataError(errorMessage: String) {
        // requireContext throws if the fragment is no longer attached when the error arrives.
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), errorMessage)
    }

    private fun navigateToCreateCredential(credentialType: CredentialType) {
        NavigationHelper.navigateToCreateCredential(activity, credentialType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_action, menu)
        // The share action exists only in some menus, so it is hidden only when present.
        if (menu.findItem(R.id.share_button) != null) {
            menu.findItem(R.id.share_button).isVisible = false
        }
        // The menu must contain action_search with a SearchView action view, or this line throws.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // The adapter is only set once the credential types have loaded
        searchView.setOnQueryTextListener(
            QueryTextListener { query ->  adapter?.filter?.filter(query) })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow pops this fragment immediately and consumes the event; all other items fall
        // through to the default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStackImmediate()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance()
                = CredentialTypesFragment().apply {}
    }

    /**
     * Called by the credential creation form through the callback registered in onAttach; it
     * removes this fragment as well.
     */
    override fun navigate() {
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }
}
