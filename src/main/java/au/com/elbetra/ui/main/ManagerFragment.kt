/*
 * Shows the enrolled site's name and manager name, and reveals an evacuation button and a
 * visitor-register button according to the current user's abilities for that site. The
 * visitor-register button fetches today's visits from the API, replaces the locally stored
 * attendees, attendance records and site inductions in Realm with the response, then opens the
 * attendance screen. One Realm instance is opened in onCreateView and closed in onDestroyView, and
 * the network callback checks whether it is closed before writing. The progress view and app bar
 * belong to the host activity, which must be a SignedOnActivity, and fadeOutProgressView restores
 * them after success, a failure status, a JSON error or a network error.
 */
package au.com.elbetra.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import au.com.elbetra.R
import au.com.elbetra.api.API
import au.com.elbetra.api.TodaysVisits
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.realm.EnrolledSite
import au.com.elbetra.realm.services.AttendanceRecordService
import au.com.elbetra.realm.services.SiteAttendeeService
import au.com.elbetra.realm.services.SiteInductionService
import au.com.elbetra.realm.services.SiteSettingsService
import au.com.elbetra.realm.services.UserAbilitiesService
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.ui.attendanceregister.AttendanceActivity
import au.com.elbetra.ui.evacuation.EmergencyActivity
import au.com.elbetra.utilities.SLog

import dagger.android.support.DaggerFragment

import io.realm.Realm

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ManagerFragment : DaggerFragment() {

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    /**
     * Host activity's app bar, found in the activity layout rather than this fragment's; it is
     * made visible again only when the progress fade ends.
     */
    private var mActivityContainerView: LinearLayout? = null
    /**
     * Host activity's progress overlay, set to GONE once its fade-out finishes.
     */
    private var mProgressView: LinearLayout? = null
    /**
     * Every service in this fragment reads and writes through this instance, so it must not be
     * used after onDestroyView closes it.
     */
    private lateinit var mRealm: Realm
    private lateinit var mSiteNameTextView: TextView
    private lateinit var mAddressTextView: TextView
    private lateinit var mManageVisitorsButton: Button
    private lateinit var mSiteEmergencyButton: Button

    /**
     * Shows the host's visitor-register progress first; the cast throws if the host activity is
     * not a SignedOnActivity.
     */
    private fun fetchAndStoreTodaysVisits() {

        (activity as SignedOnActivity).showVisitorRegisterProgressView()

        TodaysVisits.get(
            activity,
            object : API.ResponseCallback {
                override fun onResponse(response: JSONObject) {
                    try {
                        val status = response.getString("status")

                        // Any status other than "success" only hides progress and leaves stored
                        // data untouched.
                        if (status == "success") {

                            // The response can arrive after onDestroyView has closed the Realm,
                            // and writing then would fail, so only progress is hidden.
                            if (mRealm.isClosed) {
                                fadeOutProgressView()
                                return
                            }

                            val visitsArray = response.getJSONArray("visits")
                            val visitorsArray = response.getJSONArray("visitors")

                            // Stored before AttendanceActivity starts, so that screen reads the
                            // fresh records.
                            storeTodaysAttendances(visitorsArray, visitsArray)

                            // activity is null when the fragment was detached while the request
                            // ran, and navigation is skipped then.
                            if (activity != null) {
                                val intent = Intent(activity, AttendanceActivity::class.java)
                                startActivity(intent)
                            }

                            fadeOutProgressView()
                        } else {
                            fadeOutProgressView()
                        }
                    } catch (e: JSONException) {
                        // A missing "status", "visits" or "visitors" key ends up here.
                        SLog.e(TAG, "A JSON Exception occurred: " + e.message)
                        fadeOutProgressView()
                    }
                }
            },
            object : API.ErrorCallback {
                override fun onError() {
                    fadeOutProgressView()
                }
            }
        )
    }

    /**
     * Replaces the local snapshot wholesale. It deletes all site attendees and attendance records
     * plus this site's inductions, then upserts each JSON object in array order. The caller passes
     * the "visitors" array as attendees and the "visits" array as records, and empty arrays leave
     * those tables empty.
     */
    private fun storeTodaysAttendances(
        attendeeArray: JSONArray,
        attendancesArray: JSONArray
    ) {

        val siteSettingsService = SiteSettingsService(mRealm)
        val siteInductionService = SiteInductionService(mRealm)
        val siteAttendeeService = SiteAttendeeService(mRealm)
        val attendanceRecordService = AttendanceRecordService(mRealm)

        // The !! throws when no site id is stored, before anything is deleted.
        val siteId = siteSettingsService.siteId!!

        siteAttendeeService.deleteAllSiteAttendees()
        attendanceRecordService.deleteAllAttendanceRecords()
        siteInductionService.deleteInductionsForSite(siteId)

        for (i in 0 until attendeeArray.length()) {
            siteAttendeeService.createOrUpdateSiteAttendee(attendeeArray.getJSONObject(i))
        }

        for (i in 0 until attendancesArray.length()) {
            attendanceRecordService.createOrUpdateAttendanceRecord(attendancesArray.getJSONObject(i))
        }
    }

    /**
     * Fades the progress view from opaque to transparent over 1000 ms, speeding up as it goes. The
     * view is hidden, the action bar shown and the app bar revealed only in onAnimationEnd. If
     * mProgressView is null, no animation starts and none of that happens.
     */
    private fun fadeOutProgressView() {

        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 1000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    mProgressView?.visibility = View.GONE
                    (activity as SignedOnActivity?)?.supportActionBar?.show()
                    mActivityContainerView?.visibility = View.VISIBLE
                }
            })
        }

        mProgressView?.startAnimation(fadeOutAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This close is why the API callback checks mRealm.isClosed before storing.
        mRealm.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_manager, container, false)

        // These two views live in the activity layout; requireActivity throws if the fragment is
        // not attached.
        mActivityContainerView = requireActivity().findViewById(R.id.appbar)
        mProgressView = requireActivity().findViewById(R.id.progress_linear_layout)
        mSiteNameTextView = rootView.findViewById(R.id.site_name_text_view)
        mAddressTextView = rootView.findViewById(R.id.site_owner_text_view)
        mSiteEmergencyButton = rootView.findViewById(R.id.managers_site_emergency_button)
        mManageVisitorsButton = rootView.findViewById(R.id.manage_visitors_button)
        mRealm = Realm.getDefaultInstance()

        val userService = UserAbilitiesService(mRealm)
        val userServiceRealm = UserService(mRealm)
        val siteSettingsService = SiteSettingsService(mRealm)

        val userId = userServiceRealm.currentUserId
        val siteId: Long = siteSettingsService.siteId

        //Show the site name & manager name
        val site = mRealm.where(EnrolledSite::class.java).equalTo("id", siteId).findFirst()

        // If no EnrolledSite has this id, both text views keep their layout text.
        if (site != null) {
            mSiteNameTextView.text = site.name
            mAddressTextView.text = site.managerName
        }

        // Without the ability, the button keeps its layout visibility and gets no click listener.
        if (userService.canAccessEvacuations(userId, siteId)) {
            mSiteEmergencyButton.visibility = View.VISIBLE
            mSiteEmergencyButton.setOnClickListener {
                val intent = Intent(activity, EmergencyActivity::class.java)
                startActivity(intent)
            }
        }

        if (userService.canAccessVisitorRegister(userId, siteId)) {
            mManageVisitorsButton.visibility = View.VISIBLE
            mManageVisitorsButton.setOnClickListener {
                // Each tap starts a new request, and the analytics event is logged at once,
                // whether or not the fetch later succeeds.
                fetchAndStoreTodaysVisits()
                analyticsEventDelegateService.managerAttendanceRegisterViewed()
            }
        }
        return rootView
    }

    companion object {
        const val TAG = "ManagerFragment"
    }
}
