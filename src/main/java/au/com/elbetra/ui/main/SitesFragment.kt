/*
 * Shows the sites near the user and runs the location-permission flow that comes before fetching
 * them. In onCreate the fragment gets its presenter from the injected ViewModel factory and passes
 * itself to it. Later it calls retrieveNearBySites, and the presenter answers through
 * showListOfSites, showEmptyListOfSites or showNetworkErrors, which switch between the pre-search
 * panel, the site list and the information text. The search and refresh buttons check location
 * permissions first and may show a dialog whose positive button requests them. The result comes
 * back in onRequestPermissionsResultListener, which can start passive location updates and a
 * fetch; onDestroy removes those updates.
 */
package au.com.elbetra.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.adapters.SiteRecyclerViewAdapter
import au.com.elbetra.api.SOSAPI
import au.com.elbetra.domain.models.NearSite
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.FeatureFlagsManager
import au.com.elbetra.utilities.NetworkUtil
import au.com.elbetra.utilities.PermissionManager
import au.com.elbetra.utilities.SLog

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Casts its activity to MainActivity in many places, so it only works when MainActivity hosts it.
 */
class SitesFragment : DaggerFragment(), LocationListener, SitesFragmentDisplay{
    private lateinit var mSiteListView: LinearLayout
    private lateinit var mPreSearchView: LinearLayout
    private lateinit var mInformationTextView: TextView
    private lateinit var mInformationImageView: ImageView
    private lateinit var mChooseSiteTextView: TextView
    private lateinit var mSearchButton: Button
    private lateinit var mRefreshButton: Button
    private var mActivityContainerView: LinearLayout? = null
    private var mProgressView: LinearLayout? = null
    private lateinit var mProgressSpinner: ImageView
    private var mProgressTextView: TextView? = null
    private var mAPI: SOSAPI? = null
    private var mAdapter: SiteRecyclerViewAdapter? = null
    private lateinit var mRecycleView: RecyclerView
    private var mListener: OnListFragmentInteractionListener? = null
    /**
     * Set to true when executeLocationServices starts a fetch, and reset on the first location
     * update that finds a location in MainActivity; it is never assigned null here, so the
     * non-null assertion in onLocationChanged holds.
     */
    private var mSearchForSites: Boolean? = false
    /** Getting Sites record    */
    private val mSites = ArrayList<NearSite>()
    /** Location in decimal degrees.    */
    private var mCurrentLocation: Location? = null
    /**
     * Accuracy of GPS reading is measured with the radius where the user might be located in meters.
     * See [this](http://developer.android.com/guide/topics/location/strategies.html) for more details.
     */
    private var mAccuracy = 0.0f
    /**
     * Copied from MainActivity in onCreate; it decides between the welcome text and the pre-search
     * panel, and it suppresses the not-found message in showEmptyListOfSites.
     */
    private var mNewUser: Boolean = false
    /**
     * Filled from the "prompt" argument; calling toString on a missing String gives "null", so
     * only an argument of exactly "true" makes each location update click the search button.
     */
    private var fromPrompt: String = "false"
    /**
     * Compared with PermissionChecker results in onCreate, where 0 is the value returned for a
     * granted permission.
     */
    private var permissionGranted: Int = 0
    /**
     * Assigned in onCreate, so any callback that reaches the presenter before then fails as an
     * uninitialised lateinit.
     */
    lateinit var presenter: SitesFragmentPresenterImpl
    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mainActivity = activity as MainActivity
        mNewUser = mainActivity.mNewRegistration
        mAPI = SOSAPI(activity)
        // Keyed to this fragment, so the same presenter instance is returned for as long as the
        // fragment's ViewModel store lives.
        presenter = ViewModelProvider(this, viewModelFactory).get(SitesFragmentPresenterImpl::class.java)
        presenter.inject(this)
        presenter.observeForPermissionLocationResult()

        val locationManager = requireActivity()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Updates start here only if both fine and coarse location are already granted; otherwise
        // they start from executeLocationServices once the permission result arrives.
        if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == permissionGranted &&
            PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == permissionGranted) {
            // The passive provider delivers fixes requested by other apps, here at most every 5000
            // ms and only after a move of 100 m, into onLocationChanged.
            locationManager.requestLocationUpdates(
                LocationManager.PASSIVE_PROVIDER,
                5000L,
                100.0f,
                this
            )
        }
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        val view = inflater.inflate(R.layout.fragment_site_list, container, false)
        // The appbar and progress views belong to the activity's layout, not this fragment's, so
        // they are looked up on the activity.
        mActivityContainerView = requireActivity().findViewById(R.id.appbar)
        mProgressView = requireActivity().findViewById(R.id.progress_linear_layout)
        mProgressSpinner = this.requireActivity().findViewById(R.id.progress_spinner_image_view)
        mProgressTextView = this.requireActivity().findViewById(R.id.progress_action_text_view)
        mRecycleView = view.findViewById(R.id.site_list)
        mSiteListView = view.findViewById(R.id.site_linear_layout)
        mPreSearchView = view.findViewById(R.id.pre_search_linear_layout)
        mChooseSiteTextView = view.findViewById(R.id.choose_your_site_text_view)
        mInformationImageView = view.findViewById(R.id.sites_information_image_view)
        mInformationTextView = view.findViewById(R.id.sites_information_text_view)
        mSearchButton = view.findViewById(R.id.sites_button)
        mRefreshButton = view.findViewById(R.id.refetch_sites_button)

        val args = arguments
        if(args != null) {
            fromPrompt = args.getString("prompt").toString()
        }

        mSearchButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Both branches run the same fine and coarse check and differ only in how the
                // context is obtained; the dialog shows only when both are denied, and the search
                // below goes ahead in every case.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (PermissionChecker.checkSelfPermission(
                            this@SitesFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            this@SitesFragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        this@SitesFragment.displayLocationPermissionInfoDialog()
                    }
                } else {
                    if (PermissionChecker.checkSelfPermission(
                            this@SitesFragment.activity!!, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            this@SitesFragment.activity!!, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        this@SitesFragment.displayLocationPermissionInfoDialog()
                    }
                }

                // The progress view shown here is closed by onCompleteProgressView in the display
                // callbacks.
                val mainActivity = activity as MainActivity
                mainActivity.showSiteSearchProgressView()
                this@SitesFragment.searchForSites()
            }
        })

        mRefreshButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // On Android 10 and above, the dialog appears only when fine, coarse and
                // background location are all denied; if any one is granted, the progress view
                // shows and the pre-search panel hides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (PermissionChecker.checkSelfPermission(
                            this@SitesFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            this@SitesFragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            this@SitesFragment.requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        this@SitesFragment.displayLocationPermissionInfoDialog()
                    } else {
                        val mainActivity = activity as MainActivity
                        mainActivity.showSiteSearchProgressView()
                        mPreSearchView.setVisibility(View.GONE)
                    }
                } else {
                    if (PermissionChecker.checkSelfPermission(
                            this@SitesFragment.activity!!, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        PermissionChecker.checkSelfPermission(
                            this@SitesFragment.activity!!, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Below Android 10, with both permissions denied, the dialog is shown and
                        // a search is still tried, then the handler returns without showing the
                        // progress view.
                        this@SitesFragment.displayLocationPermissionInfoDialog()
                        searchForSites()
                        return
                    } else {
                        val mainActivity = activity as MainActivity
                        mainActivity.showSiteSearchProgressView()
                        mPreSearchView.setVisibility(View.GONE)
                    }
                }

                this@SitesFragment.searchForSites()
            }
        })

        mInformationImageView.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.grey_icon_highlight),
            PorterDuff.Mode.SRC_IN
        )

        // A new registration sees the welcome text; everyone else sees the pre-search panel with
        // its search button in place of the list.
        if (mNewUser) {
            mInformationTextView.visibility = View.VISIBLE
            mInformationTextView.text = "Welcome to SignOnSite! \r\n\r\n Search for sites to sign on to by clicking the button below."
        } else {
            mSiteListView.visibility = View.GONE
            mPreSearchView.visibility = View.VISIBLE
        }

        return view
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The host must implement OnListFragmentInteractionListener, because setAdapter hands
     * mListener to the adapter for site taps; any other host makes attachment throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(requireContext().toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        super.onDestroy()
    }

    /** Search for nearby sites on the server.    */
    fun searchForSites() {
        // Without a network the presenter is never called and only an error dialog appears; the
        // pre-search panel stays as it was.
        if ( NetworkUtil.networkIsConnected(requireActivity()) ) {
            mPreSearchView.visibility = View.GONE
            presenter.retrieveNearBySites()
        } else {
            AlertDialogMessageHelper.networkErrorMessage(requireActivity())
        }
    }

    /** Location service update listener.    */
    override fun onLocationChanged(location: Location) {

        // Updates can still arrive after the fragment is detached, because the registration lasts
        // until onDestroy.
        if (activity == null) {
            return
        }
        // Fires on every update, not just the first, so each update with a "true" prompt starts
        // another debounced search.
        if(fromPrompt == "true") {
            mSearchButton.performClick()
        }

        SLog.i(LOG, location.toString())
        val mainActivity = activity as MainActivity
        // The stored location is copied from MainActivity, not from this update; only the accuracy
        // comes from the update, and neither value changes while MainActivity has no location.
        if (mainActivity.mCurrentLocation != null) {
            mAccuracy = location.accuracy
            mCurrentLocation = (activity as MainActivity).mCurrentLocation
            Log.i(LOG, "mCurrentLocation: " + mCurrentLocation!!.toString())
        }

        if (mSearchForSites!! && mCurrentLocation != null) {
            mSearchForSites = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When the passport-share flag is on, the share item is hidden; this assumes the menu
        // already holds R.id.share_button.
        if (featureFlagsManager.hasUserPassportShareEnable) {
            val menuItem: MenuItem = menu.findItem(R.id.share_button)
            menuItem.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * @param nearSites  New set of sites to display to user.
     * Refresh list of sites when this is called. Redraw view!
     */
    override fun showListOfSites( nearSites: List<NearSite?> ) {
        // Called by the presenter with a non-empty result; it closes the activity's progress view
        // and then swaps the panels before filling the list.
        SLog.i(LOG, "sites to display: 1 or more")
        (activity as MainActivity).onCompleteProgressView()
        mPreSearchView.visibility = View.GONE
        mSiteListView.visibility = View.VISIBLE
        mChooseSiteTextView.visibility = View.VISIBLE
        mRefreshButton.visibility = View.VISIBLE
        mPreSearchView.visibility = View.VISIBLE
        mSearchButton.visibility = View.GONE
        mInformationImageView.visibility = View.GONE
        mInformationTextView.visibility = View.GONE
        setAdapter(nearSites)
    }

    private fun setAdapter(nearSites: List<NearSite?>) {
        // A new layout manager is attached on every call, including refreshes.
        mRecycleView.layoutManager = LinearLayoutManager(activity)
        // The first result creates the adapter with the host as listener; later results refill
        // that adapter and redraw all rows, so the adapter keeps the same listener.
        if (mAdapter == null) {
            mAdapter = SiteRecyclerViewAdapter(nearSites, mListener)
            mRecycleView.adapter = mAdapter
        } else {
            mAdapter?.refill(nearSites)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The Retry button calls the presenter again directly, without the network check that
     * searchForSites makes.
     */
    override fun showNetworkErrors() {
        (activity as MainActivity).onCompleteProgressView()
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")

        builder.setPositiveButton("Dismiss") { dialog, _ -> dialog.dismiss() }
        builder.setNegativeButton("Retry") { dialog, boton ->
            presenter.retrieveNearBySites()
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Keeps the refresh button visible so the user can search again; "Choose your site" is made
     * INVISIBLE, not GONE, so its space in the layout is kept.
     */
    override fun showEmptyListOfSites() {
        SLog.i(LOG, "sites to display: less than 1")
        (activity as MainActivity).onCompleteProgressView()
        mSiteListView.visibility = View.GONE
        mPreSearchView.visibility = View.VISIBLE
        mChooseSiteTextView.visibility = View.INVISIBLE
        mInformationTextView.visibility = View.VISIBLE
        mRefreshButton.visibility = View.VISIBLE
        // The not-found text replaces the message only for returning users with an empty mSites; a
        // new user keeps the welcome text.
        if (activity != null && !mNewUser && mSites.size == 0) {
            mInformationTextView.text = getString(R.string.sites_not_found_message)
        }
    }

    override fun onRequestPermissionsResultListener( requestCode: Int, permissions: Array<String>, grantResults: IntArray ) {
        // True means PermissionManager considers the location permissions needed on this Android
        // version already held, so updates and a fetch start at once.
        val permissionAndroidOneEleven = PermissionManager.checkForAndroidQAbovePermission(requireActivity())

        if (permissionAndroidOneEleven) {
            executeLocationServices()
        } else {
            // Reached only when the first check failed; the same check is made again, and the
            // branches below run only if this second call returns true.
            if (!PermissionManager.checkForAndroidQAbovePermission(
                    requireActivity()
                )) {
                PermissionManager.requestLocationPermissionInAndroidQAbove(requireActivity(), grantResults)
            } else if (
                ActivityCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) === PackageManager.PERMISSION_DENIED &&
                ActivityCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) === PackageManager.PERMISSION_DENIED
            ) {
                // Both fine and coarse denied: the empty-list view is shown in place of a search.
                showEmptyListOfSites()
            } else if (
                ActivityCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) === PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) === PackageManager.PERMISSION_GRANTED
            ) {
                // Both granted: same path as the first branch.
                executeLocationServices()
            } else {
                (activity as MainActivity).showActivityContentView()
                SLog.i(LOG, "Location permissions were NOT granted")
            }
        }
    }

    /**
     * Starts passive location updates and fetches nearby sites when both
     * fine and coarse location permissions are granted.
     */
    fun executeLocationServices() {
        // Repeats the fine and coarse check, so calling it without both permissions does nothing,
        // and no fetch starts.
        val locationManager =  requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if ( ActivityCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) === PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) === PackageManager.PERMISSION_GRANTED ) {
            // Registers the same listener as onCreate, but with a 1000 ms minimum interval, and
            // then asks the presenter for sites.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000L, 100.0f, this)
            presenter.retrieveNearBySites()
            mSearchForSites = true
        }
    }

    /**
     * Explains why location is needed; the positive button requests the permissions, and the
     * negative one asks the router to go to MainActivity.
     */
    fun displayLocationPermissionInfoDialog() {
        SLog.i(MainActivity.LOG, "Displaying location permission info dialog")

        android.app.AlertDialog.Builder(requireActivity())
            .setTitle(requireContext().resources.getString(R.string.location_permission_title))
            .setMessage(requireContext().resources.getString(R.string.location_permission_message))
            .setPositiveButton(requireContext().resources.getString(R.string.location_permission_positive_button_title))
            { di, i ->
                requestLocationPermission() }
            .setNegativeButton(requireContext().resources.getString(R.string.location_permission_negative_button_title))
            { di, i ->
                router.navigateToMainActivity(requireActivity())
                }
            .create().show()
    }

    /**
     * Request code passed with every permission request from this fragment.
     */
    private val requestLocation: Int = 1

    private var locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val backgroundLocationPermission = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    private var locationPermissionsAndroidTen = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    private fun requestLocationPermission() {
        // Only on exactly Android 10 is background location asked for together with fine and
        // coarse; all other versions, including newer ones, request fine and coarse alone.
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(requireActivity(), locationPermissions, requestLocation)
        } else {
            ActivityCompat.requestPermissions(requireActivity(), locationPermissionsAndroidTen, requestLocation)
        }
    }

    /**
     * Provider and status changes are ignored; only location changes are handled.
     */
    override fun onProviderDisabled( provider: String ) {}
    override fun onProviderEnabled( provider: String ) {}
    override fun onStatusChanged( provider: String, status: Int, extras: Bundle ) {}

    /**
     * Implemented by the host activity and passed to the adapter, which reports the tapped site,
     * possibly null, because the list holds nullable NearSite entries.
     */
    interface OnListFragmentInteractionListener {
        fun onSiteSelected(site: NearSite?)
    }

    companion object {
        /**
         * Log tag used with SLog and Log in this fragment.
         */
        private val LOG = SitesFragment::class.java.simpleName
    }
}
