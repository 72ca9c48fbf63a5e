/*
 * Shows the enrolment list in a RecyclerView, with an empty-state text when nothing is left after
 * filtering. After the activity is created, the fragment gets its presenter from the ViewModel
 * factory, registers itself as that presenter's display and requests the list. The presenter later
 * calls back reloadData or one of the error methods. Each reload builds a new adapter from the
 * filtered enrolments and pushes a badge count. On attach the fragment also registers with
 * ConnectionDetailsFragment so that screen can ask for the list to be fetched again.
 */
package au.com.elbetra.ui.passport.connections

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.domain.models.Enrolment
import au.com.elbetra.domain.utilities.NotificationBadgeCounter
import au.com.elbetra.ui.adapters.ConnectionsRecyclerViewAdapter
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.ui.passport.connections.connectiondetails.ConnectionDetailsFragment
import au.com.elbetra.utilities.AlertDialogMessageHelper

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ConnectionsFragment :
    DaggerFragment(),
    ConnectionsDisplay,
    ConnectionDetailsFragment.ConnectionsListLoader {
    private lateinit var connectionRecyclerView: RecyclerView
    /**
     * Set in onActivityCreated, so any method using it must run after that step.
     */
    private lateinit var presenterImpl: ConnectionsPresenterImpl

    /**
     * A new instance replaces this on every reloadData.
     */
    private lateinit var connectionsAdapter: ConnectionsRecyclerViewAdapter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Visible only when the filtered list is empty.
     */
    private lateinit var connectionEmptyTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root =
            inflater.inflate(
                R.layout.connections_fragment,
                container,
                false
            )
        connectionRecyclerView = root.findViewById(R.id.connection_list)
        connectionEmptyTextView = root.findViewById(R.id.empty_connections_textview)
        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration goes through a companion-level setter, which lets the details fragment
        // reach this instance.
        ConnectionDetailsFragment
            .setCredentialsListLoader(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A provider scoped to this fragment keeps the same presenter for as long as the
        // fragment's ViewModel store lives.
        presenterImpl =
            ViewModelProvider(this, viewModelFactory)
                .get(ConnectionsPresenterImpl::class.java)
        // This must precede retrieveConnectionList, because the async callbacks write to the
        // display that inject sets.
        presenterImpl.inject(this)
        presenterImpl.retrieveConnectionList()
    }

    /**
     * The presenter filter is applied separately for each of three uses: empty-state visibility,
     * adapter contents and badge count.
     */
    override fun reloadData(enrolments: List<Enrolment>) {
        connectionEmptyTextView.visibility =
            if (presenterImpl
                    .filterEnrolmentsByAttendanceEnabledAndHidden(enrolments)
                    .isEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        connectionsAdapter =
            ConnectionsRecyclerViewAdapter(
                presenterImpl
                    .filterEnrolmentsByAttendanceEnabledAndHidden(enrolments),
                { router.navigateToConnectionDetails(requireActivity(), it) },
                { presenterImpl.getDateTimeZone(it) }
            )
        connectionRecyclerView.adapter = connectionsAdapter
        // The badge count comes from the filtered list, not the raw one.
        presenterImpl
            .updateBadgeNotificationNumber(
                NotificationBadgeCounter.notifierNumberForConnections(
                    presenterImpl
                        .filterEnrolmentsByAttendanceEnabledAndHidden(enrolments))
            )
    }

    override fun showNetworkErrors() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog, _ ->
            dialog.dismiss()
        }
        // Retry fetches again, so a further network failure brings up this dialog once more.
        builder.setNegativeButton("Retry") { dialog, _ ->
            presenterImpl.retrieveConnectionList()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showDataErrors(
        messages: String
    ) {
        AlertDialogMessageHelper.dataErrorMessage(
            this.requireContext(),
            messages
        )
    }

    override fun refreshListOfConnections() {
        // The fresh list arrives later through reloadData, which swaps in a new adapter.
        presenterImpl.retrieveConnectionList()
        connectionsAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(): ConnectionsFragment {
            return ConnectionsFragment()
        }
    }
}
