/*
 * Shows the user's credentials as a list, opens the update screen for a tapped credential and the
 * credential list screen from the add button. It registers itself with PassportFragment,
 * CredentialCreationFormFragment and CredentialUpdateFragment through their static setters, so
 * data and reload requests from those screens arrive here. The presenter is obtained as a
 * ViewModel in onActivityCreated and given this fragment as its view, after onCreateView has
 * already found the recycler view. Each list of credentials, whether from the presenter or pushed
 * through showData, rebuilds the adapter and publishes a new badge count.
 */
package au.com.elbetra.ui.passport.credentials

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.utilities.NotificationBadgeCounter
import au.com.elbetra.ui.adapters.CredentialsRecyclerViewAdapter
import au.com.elbetra.ui.passport.PassportFragment
import au.com.elbetra.ui.passport.credentials.credentialcreation.CredentialCreationFormFragment
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialUpdateFragment
import au.com.elbetra.ui.passport.credentials.credentialdetails.CredentialsLoader
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.FeatureFlagsManager
import au.com.elbetra.utilities.NavigationHelper

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CredentialsPassportFragment : DaggerFragment(), CredentialsView,
    CredentialsDataListener, CredentialsLoader, CredentialCreationFormFragment.CredentialsListLoader {

    /**
     * Set only in onActivityCreated; the !! uses below assume they run after that point.
     */
    private var presenterImpl: CredentialsPassportPresenterImpl? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CredentialsRecyclerViewAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager


    companion object {
        fun newInstance() = CredentialsPassportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.credentials_passport_fragment, container, false)
        val button = view.findViewById<FloatingActionButton>(R.id.add_new_credential)
        button.setOnClickListener {
            NavigationHelper.navigateToListOfCredentials(activity)
        }

        recyclerView = view.findViewById(R.id.credential_list) as RecyclerView
        return view
    }


    override fun onResume() {
        super.onResume()
        // Registered on each resume, so the update screen calls back into the instance that
        // resumed last.
        CredentialUpdateFragment.setCredentialsLoader(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach, so PassportFragment can push credentials through showData and the
        // creation form can ask for a refresh.
        PassportFragment.setCredentialsDataListener(this)
        CredentialCreationFormFragment.setCredentialsListLoader(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider keeps one presenter for this fragment across configuration changes; inject
        // then hands it this fragment as its view.
        presenterImpl = ViewModelProvider(
            this,
            viewModelFactory as ViewModelProvider.Factory
        )[CredentialsPassportPresenterImpl::class.java].apply { inject(this@CredentialsPassportFragment) }
    }


    override fun reloadData(credentials: List<Credential>) {
        setupAdapter(credentials)
    }

    override fun showNetworkErrors() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        // Retry repeats the credential request; its result comes back later through reloadData or
        // one of the error callbacks.
        builder.setNegativeButton("Retry") { dialog: DialogInterface, _: Int ->
            presenterImpl!!.retrieveListCredential()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showDataErrors(errorMessage: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), errorMessage)
    }

    override fun showData(credentialsResponse: CredentialsResponse?) {
        // A null response or a null credentials list leaves the current list as it is.
        credentialsResponse?.credentials?.let { setupAdapter(it) }
    }

    private fun navigateToCredentialDetails(credential: Credential) {
        NavigationHelper.navigateToCredentialUpdate(activity, credential)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The share item is hidden when hasUserPassportShareEnable is true and left as inflated
        // otherwise.
        if (featureFlagsManager.hasUserPassportShareEnable) {
            menu.findItem(R.id.share_button).isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun refreshListOfCredentials() {
        // The request is asynchronous, so the notify below only redraws the current adapter, which
        // must already be set by an earlier setupAdapter; the fetched list arrives later through
        // reloadData and replaces the adapter.
        presenterImpl!!.retrieveListCredential()
        adapter.notifyDataSetChanged()
    }

    private fun setupAdapter(credentials: List<Credential>) {
        // A new adapter is built for each list instead of updating the old one; a tap opens that
        // credential's update screen.
        adapter = CredentialsRecyclerViewAdapter(credentials) { item: Credential? -> navigateToCredentialDetails(item!!) }
        recyclerView.adapter = adapter
        // The count NotificationBadgeCounter derives from this same list is sent through the
        // presenter to the passport bus.
        presenterImpl!!.updateBadgeNotificationNumber(
            NotificationBadgeCounter
                .notifierNumberForCredential(credentials)
        )
    }
}
