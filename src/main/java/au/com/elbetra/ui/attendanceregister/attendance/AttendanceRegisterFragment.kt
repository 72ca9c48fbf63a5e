/*
 * Shows an attendance register as an expandable, searchable list in a RecyclerView, with the
 * fragment's own toolbar taking the place of the activity's action bar. The fragment is the
 * display for a presenter it gets from the injected ViewModel factory in onActivityCreated. The
 * presenter is handed this fragment, starts observing states and loads visits from the fragment
 * arguments, then calls back with showData or showAttendance, errors or progress changes. Which
 * adapter gets built depends on which callback arrives, and the search box filters the one chosen
 * by the presenter's feature flag. Progress is forwarded to a listener that the host sets through
 * setShowProgressView.
 */
package au.com.elbetra.ui.attendanceregister.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.elbetra.R
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceParentAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceRegisterParentAdapterModel
import au.com.elbetra.ui.adapters.AttendanceExpandableParentAdapter
import au.com.elbetra.ui.adapters.AttendanceRegisterExpandableParentAdapter
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.QueryTextListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AttendanceRegisterFragment : DaggerFragment(), AttendanceRegisterDisplay {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var toolbar: Toolbar
    private lateinit var expandableRecyclerViewList: RecyclerView
    /**
     * This is lateinit, so showProgressView or hideProgressView throws if setShowProgressView has
     * not been called first.
     */
    private lateinit var listener: ShowProgressViewForNewAttendance
    private lateinit var presenterImpl: AttendanceRegisterPresenterImpl
    /**
     * This adapter is built only by showData and the one below only by showAttendance, so either
     * may stay uninitialized; onCreateOptionsMenu checks isInitialized before filtering.
     */
    private lateinit var parentAdapter: AttendanceRegisterExpandableParentAdapter
    private lateinit var parentExpandableAdapter: AttendanceExpandableParentAdapter

    @Inject
    lateinit var router: Router

    companion object {
        fun newInstance(): AttendanceRegisterFragment {
            return AttendanceRegisterFragment()
        }
    }

    /**
     * The host implements this to show or hide progress when the presenter asks.
     */
    interface ShowProgressViewForNewAttendance {
        fun hideShowProgressViewForAttendance()
        fun showProgressViewForAttendance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.new_attendance_register_fragment, container, false)
        (activity as AppCompatActivity).supportActionBar!!.hide()

        toolbar = view.findViewById(R.id.attendance_register_toolbar)
        toolbar.title = "Attendance Register"

        // Without this flag onCreateOptionsMenu is never called, so the search menu would not
        // appear.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        expandableRecyclerViewList = view.findViewById(R.id.expandable_list_view)
        expandableRecyclerViewList.isNestedScrollingEnabled = false
        expandableRecyclerViewList.addItemDecoration(
            DividerItemDecoration(
                expandableRecyclerViewList.context,
                DividerItemDecoration.VERTICAL,
            ),
        )
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is a ViewModel scoped to this fragment, so it outlives configuration
        // changes, and inject then points it at the current fragment instance.
        presenterImpl = ViewModelProvider(this,
            factory)[AttendanceRegisterPresenterImpl::class.java]
        presenterImpl.inject(this)
        // Observation is set up before the load is requested from the fragment arguments, which
        // may be null.
        presenterImpl.observeStates()
        presenterImpl.getWorkersVisits(arguments)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun showData(listAttendance: ArrayList<AttendanceRegisterParentAdapterModel>) {
        // Each call replaces the list with a fresh adapter over a copy of the given items. A tap
        // logs a worker-viewed analytics event for the user id and then opens that user's detail
        // screen.
        parentAdapter = AttendanceRegisterExpandableParentAdapter(listAttendance.toMutableList()) { userId ->
            presenterImpl.attendanceRegisterWorkerViewedAnalytics(userId)
            router.navigateUserDetailFragment(requireActivity(), userId)
        }

        expandableRecyclerViewList.layoutManager = LinearLayoutManager(
            requireContext(),
        )
        expandableRecyclerViewList.adapter = parentAdapter
    }

    override fun showAttendance(listAttendance: ArrayList<AttendanceParentAdapterModel>) {
        parentExpandableAdapter =
            AttendanceExpandableParentAdapter(listAttendance.toMutableList()) {
                presenterImpl.attendanceRegisterWorkerViewedAnalytics(it.userId)
                router.navigateToWorkerDetails(requireActivity(), it)
            }
        expandableRecyclerViewList.layoutManager = LinearLayoutManager(
            requireContext(),
        )
        expandableRecyclerViewList.adapter = parentExpandableAdapter
    }

    override fun showWorkerDetails(childAdapterModel: AttendanceChildAdapterModel) {
        router.navigateToWorkerDetails(requireActivity(), childAdapterModel)
    }

    override fun showDataError(errorMessage: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), errorMessage)
    }

    override fun showNetworkError() {
        AlertDialogMessageHelper.networkErrorMessage(requireContext())
    }

    override fun showProgressView() {
        listener.showProgressViewForAttendance()
    }

    override fun hideProgressView() {
        listener.hideShowProgressViewForAttendance()
    }

    fun setShowProgressView(listener: ShowProgressViewForNewAttendance) {
        this.listener = listener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_attendance_register, menu)

        val viewAllUsersItem = menu.findItem(R.id.view_all_users)
        val addAttendeeItem = menu.findItem(R.id.add_attendee)
        val searchItem = menu.findItem(R.id.action_search)

        val searchView = searchItem.actionView as SearchView
        // On this screen the view-all-users item is shown and the add-attendee item is hidden.
        viewAllUsersItem.isVisible = true
        addAttendeeItem.isVisible = false

        // Filter whichever adapter is active for the current feature flag
        searchView.setOnQueryTextListener(QueryTextListener {
            // A query is dropped when the flag selects an adapter that has not been built, for
            // example before any data has arrived.
            if (presenterImpl.isWorkerNotesFeatureFlagActivated) {
                if (::parentExpandableAdapter.isInitialized) parentExpandableAdapter.filter.filter(it)
            } else {
                if (::parentAdapter.isInitialized) parentAdapter.filter.filter(it)
            }
        })
    }
}
