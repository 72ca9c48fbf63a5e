/*
 * Shows one site connection, an Enrolment passed in the fragment arguments, and lets the user end
 * it. newInstance stores the enrolment, onCreateView reads it back and binds the views,
 * onActivityCreated obtains the presenter and attaches this display, and onResume fills the views.
 * Confirming the end dialog, or Retry after a network error, sends the enrolment to
 * updateEnrolments; results come back through reloadData, showNetworkErrors or showDataErrors.
 * reloadData refreshes the list via the companion's loader and pops this screen.
 */
package au.com.elbetra.ui.passport.connections.connectiondetails

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.FeatureFlagsManager

import dagger.android.support.DaggerFragment

import java.lang.ref.WeakReference
import javax.inject.Inject

class ConnectionDetailsFragment : DaggerFragment(), ConnectionDetailsDisplay {

    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var enrolment: Enrolment
    /**
     * Assigned in onActivityCreated, which runs before onResume, so loadData can use it for the
     * last sign-on text.
     */
    private lateinit var presenterImpl: ConnectionDetailsPresenterImpl

    lateinit var siteName: TextView
    lateinit var siteOwner: TextView
    lateinit var siteAddress: TextView
    lateinit var siteSignOnCompanyName: TextView
    lateinit var siteInductionStatus: TextView
    lateinit var siteLastSignOn: TextView
    lateinit var connectionToolbar: Toolbar
    private lateinit var endConnectionButton: Button

    /**
     * Implemented by the screen holding the connections list and registered through
     * setCredentialsListLoader so reloadData can ask it to refresh.
     */
    interface ConnectionsListLoader {
        fun refreshListOfConnections()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.connection_details_fragment, container, false)
        // The key must match the one newInstance uses; requireArguments throws without arguments
        // and the !! throws when the enrolment is absent, so create this fragment through
        // newInstance.
        enrolment = requireArguments().getParcelable("connection_flag")!!
        siteName = view.findViewById(R.id.site_connection_details_value)
        siteOwner = view.findViewById(R.id.site_connection_details_owner_value)
        siteAddress = view.findViewById(R.id.site_connection_details_address_value)
        siteSignOnCompanyName = view.findViewById(R.id.site_connection_details_company_value)
        siteInductionStatus =
            view.findViewById(R.id.site_connection_details_induction_status_value)
        siteLastSignOn = view.findViewById(R.id.site_connection_details_last_sign_on_value)
        endConnectionButton = view.findViewById(R.id.end_connection_button)


        connectionToolbar = view.findViewById(R.id.toolbar_connection_details)
        // The toolbar then becomes the activity's action bar with an up arrow, whose taps reach
        // onOptionsItemSelected as android.R.id.home; the casts require an AppCompatActivity host.
        connectionToolbar.title = enrolment.site.name
        (activity as AppCompatActivity?)!!.setSupportActionBar(connectionToolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        endConnectionButton.setOnClickListener(object :View.OnClickListener{
            /**
             * This will do:
             * 1.) Show End Connection alert Dialog.
             * 2.) End the connection of the site.
             */
            override fun onClick(view: View?) {
                // Nothing is sent until the user taps Yes; the presenter then answers through one
                // of the display callbacks.
                AlertDialog.Builder(view!!.context)
                    .setTitle("Remove site connection")
                    .setMessage("Ending connection with this site will mean you will no longer automatically sign on, and you wont see it in your connections list until you manually sign on again. \n \n Do you want to remote this connection?")
                    .setPositiveButton("Yes"){ _, _ ->
                        presenterImpl.updateEnrolments(enrolment)
                    }
                    .setNegativeButton("No"){ dialog, _ -> dialog.dismiss() }
                    .create().show()

            }
        })
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called on this fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData(){
        siteName.text = enrolment.site.name
        siteOwner.text = enrolment.site.principal_company.name
        siteAddress.text = enrolment.site.address
        siteSignOnCompanyName.text = enrolment.company.name
        val siteInduction = enrolment.site_induction
        val state = siteInduction?.state
        // Only the state pending reads Not Inducted, shown red; any other non-null state reads
        // Inducted in dark grey. A null state hides the label, keeping its space, so its red
        // Inducted text is never seen.
        siteInductionStatus.text = if (state == "pending") "Not Inducted" else "Inducted"
        siteInductionStatus.visibility =
            if (siteInduction?.state == null) View.INVISIBLE else View.VISIBLE
        siteInductionStatus.setTextColor(if (state == null || state == "pending") Color.RED else Color.DKGRAY)
        // With no last sign-on time the label reads None and the presenter is not asked to format
        // it.
        siteLastSignOn.text = if (enrolment.utc_last_signon_at == null) "None" else presenterImpl.getDateTimeZone(enrolment)
    }

    /**
     * Obtains ConnectionDetailsPresenterImpl through our ViewModelFactory and attaches this display to it
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider returns the instance already held for this fragment if one exists, so
        // later calls reuse the same presenter.
        presenterImpl =
            ViewModelProvider(this, viewModelFactory).get(ConnectionDetailsPresenterImpl::class.java)
        presenterImpl.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val shareItem = menu.findItem(R.id.share_button)
        // The safe call skips hiding when the menu has no share item.
        shareItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up navigation pops this fragment off the back stack
            requireActivity().supportFragmentManager.popBackStackImmediate()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun reloadData() {
        // setCredentialsListLoader must have run first, or this lateinit read throws; a cleared
        // weak reference skips the refresh but the fragment is still popped.
        connectionListLoader.get()?.refreshListOfConnections()
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Shows a network error dialog; Retry sends the enrolment update again.
     */

    override fun showNetworkErrors() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss"){ dialog, _ -> dialog.dismiss() }
            .setNegativeButton("Retry"){ dialog, _ ->
                presenterImpl.updateEnrolments(enrolment)
                dialog.also { dialog.dismiss() }
            }
        builder.show()
    }

    /**
     * Shows an alert dialog with the given data error message
     */

    override fun showDataErrors(message: String) {
        // requireContext throws if the fragment is no longer attached.
        requireContext().let { context ->
            AlertDialogMessageHelper.dataErrorMessage(
                context,
                message
            )
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance shares one loader and each registration
         * replaces the previous one; the weak reference does not keep the listener alive.
         */
        private lateinit var connectionListLoader: WeakReference<ConnectionsListLoader>
        fun newInstance(enrolment: Enrolment): ConnectionDetailsFragment {
            val fragment = ConnectionDetailsFragment()
            val args = Bundle()
            args.putParcelable("connection_flag", enrolment)
            fragment.arguments = args
            return fragment
        }

        fun setCredentialsListLoader(connectionListUpdate: ConnectionsListLoader) {
            connectionListLoader = WeakReference(connectionListUpdate)
        }
    }
}
