/*
 * Shows the worker's current documents in a swipe-to-refresh list and tells the host activity
 * whether any of them still needs action. These are a briefing, an induction and, when a feature
 * flag allows, a permit. The presenter loads data on resume, on swipe and on bus events, then
 * calls updateDocumentsState, which rebuilds mDocuments in setDocuments and passes it to
 * setAdapter. The Realm opened in onCreateView backs the site and permission lookups and is closed
 * in onDestroyView, where the EventBus registration is also dropped. Load errors replace the whole
 * list with a single error row.
 */
package au.com.elbetra.ui.main.documents

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.elbetra.R
import au.com.elbetra.adapters.DocumentsRecyclerViewAdapter
import au.com.elbetra.api.API
import au.com.elbetra.api.SOSAPI
import au.com.elbetra.api.SiteInductionInformation
import au.com.elbetra.domain.models.Induction
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.events.BriefingEvent
import au.com.elbetra.events.InductionEvent
import au.com.elbetra.models.Document
import au.com.elbetra.realm.services.SiteSettingsService
import au.com.elbetra.realm.services.UserAbilitiesService
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.SessionManager

import dagger.android.support.DaggerFragment

import io.realm.Realm

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class DocumentsFragment : DaggerFragment(), DocumentsDisplay {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the injected factory, so it must not be read before DaggerFragment has
     * injected viewModelFactory during onAttach.
     */
    private val presenter: DocumentsFragmentPresenter by viewModels { viewModelFactory }

    /**
     * The list passed to the adapter. setDocuments creates it on first use and clears it after
     * that, while checkForEmptyDocs and showNetworkErrorRow put new lists in its place.
     */
    lateinit var mDocuments: MutableList<Document>
    lateinit var mRealm: Realm
    lateinit var mAdapter: DocumentsRecyclerViewAdapter
    private lateinit var userService: UserService
    private lateinit var siteSettingsService: SiteSettingsService
    private lateinit var userAbilitiesService: UserAbilitiesService
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private var mSession: SessionManager? = null
    private var isManager: Boolean = false
    /**
     * Holds the isManager value the current adapter was built with; setAdapter compares the two to
     * decide whether the adapter must be rebuilt.
     */
    private var mAdapterIsManager: Boolean = false

    private var mListener: OnListFragmentInteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRealm = Realm.getDefaultInstance()
        // Each view lifetime registers once, because onDestroyView unregisters.
        EventBus.getDefault().register(this)
        presenter.registerNotificationListener()
        presenter.inject(this)
        presenter.observeStates()

        mSession = SessionManager(activity)
        val view = inflater.inflate(R.layout.fragment_documents, container, false)
        mRecyclerView = view.findViewById<View>(R.id.documents_list) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(view.context)
        refreshLayout = view.findViewById<View>(R.id.documents_swipe_refresh) as SwipeRefreshLayout
        // A swipe refreshes permissions before requesting documents, so isManager is already
        // current when the results reach setAdapter.
        refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            retrieveUserPermissions()
            presenter.getActiveDocuments()
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        presenter.getActiveDocuments()
        retrieveUserPermissions()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; any other host makes attach fail with a
        // RuntimeException.
        if (context is OnListFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mRealm.isInitialized) mRealm.close()
        EventBus.getDefault().unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    private fun setDocuments(briefing: WorkerBriefing?, induction: Induction?) {
        refreshLayout.isRefreshing = false
        // The active flag is first reset to false and may then be set to true below, so the
        // listener can receive false and then true in a single call.
        mListener?.isThereADocActive(false)
        val siteId = SiteSettingsService(mRealm).siteId
        // A site id of 0 means the user is no longer on a site
        if (siteId != null && siteId == 0L) {
            SOSAPI(activity).signOffSite(true, null, null, null, null)
        }

        // mDocuments is lateinit, so the first call creates it; later calls empty the existing
        // list.
        if (!::mDocuments.isInitialized) {
            mDocuments = ArrayList()
        } else {
            mDocuments.clear()
        }

        // When there is no briefing, a placeholder row takes its place, so the list always has a
        // briefing entry. A briefing that still needs acknowledgement marks the screen as active.
        briefing?.let {
            mDocuments.add(
                presenter.buildBriefingDocument(
                    it,
                    {
                        presenter.addNotificationNumber()
                    }
                ) { mListener?.onBriefingNotificationSend(it) }
            )
            if (briefing.needs_acknowledgement) {
                mListener?.isThereADocActive(true)
            }
        } ?: run {
            mDocuments.add(presenter.getEmptyBriefingDocument())
        }

        induction?.let {
            mDocuments.add(
                presenter.buildInductionDocument(
                    it, {
                        presenter.addNotificationNumber()
                    })
            )
            val state = induction.state
            // Only the states "required" and "rejected" count as active; a null state or any other
            // value leaves the flag unchanged.
            if (state?.as_string == "required" || induction.state?.as_string == "rejected") {
                mListener?.isThereADocActive(true)
            }
        } ?: run {
            mDocuments.add(presenter.getEmptyInductionDocument())
        }

        // The permit row is added only inside the feature-flag callback. It appends to whichever
        // list mDocuments holds when the callback runs, then asks the adapter to redraw.
        presenter.isEnablePermitsFeatureFlags {
            mDocuments.add(
                presenter.buildPermitDocument()
            )
            mAdapter.notifyDataSetChanged()
        }
        // The checked result is a new list, so mDocuments no longer refers to the list filled
        // above; updateDocumentsState passes this new list to setAdapter.
        mDocuments = presenter.checkForEmptyDocs(mDocuments).toMutableList()
        presenter.updateBadgeNotificationNumber()
    }

    /**
     * New services are created on each call, so the user id and site id are read fresh from Realm.
     * isManager only affects the adapter through the comparison in setAdapter.
     */
    private fun retrieveUserPermissions() {
        userService  = UserService(mRealm)
        siteSettingsService = SiteSettingsService(mRealm)
        userAbilitiesService = UserAbilitiesService(mRealm)

        isManager = userAbilitiesService.hasManagerPermissions(
            userService.currentUserId,
            siteSettingsService.siteId
        )
    }

    interface OnListFragmentInteractionListener {
        fun onDocumentSelected(document: Document, workerBriefing: WorkerBriefing?)
        fun onBriefingNotificationSend(briefing: WorkerBriefing)
        fun onClickNewButton(document: Document)
        fun onClickSeeAllButton(document: Document)
        fun isThereADocActive(isThereADoc: Boolean)
    }

    @Subscribe
    fun onBriefingEvent(event: BriefingEvent) {
        Log.i(LOG, "Event received. $event")
        // Other event types, and events that arrive while the fragment is detached, are ignored.
        if ("new_briefing" == event.eventType && activity != null) {
            presenter.getActiveDocuments()
        }
    }

    @Subscribe
    fun onInductionEvent(event: InductionEvent) {
        Log.i(LOG, "Event received. $event")
        if ("INDUCTION_REJECTED" == event.eventType && activity != null) {
            // Documents are reloaded only after the site induction information has been fetched.
            // No error callback is passed, so a failed fetch leaves the list unchanged.
            SiteInductionInformation.get(activity, object : API.ResponseCallback {
                override fun onResponse(response: JSONObject) {
                    presenter.getActiveDocuments()
                }
            }, null)
        }
    }

    override fun updateDocumentsState(workerBriefing: WorkerBriefing?, induction: Induction?) {
        // Results that arrive after the fragment has detached are dropped.
        if (activity != null) {
            setDocuments(workerBriefing, induction)
            setAdapter(mDocuments, workerBriefing)
        }
    }

    override fun showDataErrors(error: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireActivity(), error)
        showNetworkErrorRow()
    }

    override fun showNetworkError() {
        // The error row is shown at once, whichever button is pressed; Retry also starts a new
        // load.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(requireActivity().resources.getString(R.string.documents_retrieve_error))
        builder.setTitle("No network available")
            .setPositiveButton(
                "Dismiss",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            ).setNegativeButton("Retry",
                DialogInterface.OnClickListener { dialog, _ ->
                    presenter.getActiveDocuments()
                    dialog.dismiss()
                })
        builder.show()
        showNetworkErrorRow()
    }

    private fun showNetworkErrorRow() {
        refreshLayout.isRefreshing = false
        // A new list is built instead of clearing the old one, so the list passed to the adapter
        // earlier is left unchanged.
        mDocuments = ArrayList()
        mDocuments.add(presenter.getErrorDocument())
        setAdapter(mDocuments, null)
    }

    private fun setAdapter(documents: List<Document>, workerBriefing: WorkerBriefing?) {
        refreshLayout.isRefreshing = false
        // The adapter is reused while the manager flag is unchanged. For example, false then false
        // refills the existing adapter, while false then true builds a new one.
        if (::mAdapter.isInitialized && mAdapterIsManager == isManager) {
            mAdapter.refill(documents, workerBriefing)
            mAdapter.notifyDataSetChanged()
            // Reattaches the adapter if the RecyclerView currently holds a different one.
            if (mRecyclerView.adapter !== mAdapter) mRecyclerView.adapter = mAdapter
        } else {
            // isManager is read only here, when the adapter is created; later calls go through
            // refill unless the manager flag has changed.
            mAdapter = DocumentsRecyclerViewAdapter(documents, workerBriefing, mListener, isManager)
            mAdapterIsManager = isManager
            mRecyclerView.adapter = mAdapter
        }
    }

    companion object {
        private val LOG = DocumentsFragment::class.java.simpleName
    }
}
