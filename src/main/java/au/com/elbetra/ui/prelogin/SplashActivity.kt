/*
 * Chooses the first screen at launch. Users without a session are logged out and sent to
 * StartActivity, and everyone else goes to MainActivity or SignedOnActivity based on sign-on
 * status and the stored site id. When the device is online, the status comes asynchronously from
 * SignOnStatusUseCaseImpl and navigation happens in its callback. When offline, the stored site id
 * alone decides. Notification flags in the launching intent's extras are copied onto the next
 * intent, and every navigation finishes this activity.
 */
package au.com.elbetra.ui.prelogin

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat

import au.com.elbetra.domain.usecases.signonstatus.SignOnStatusUseCaseImpl
import au.com.elbetra.jobscheduler.RegionFetcherJobService
import au.com.elbetra.locationengine.LocationManager
import au.com.elbetra.ui.main.MainActivity
import au.com.elbetra.ui.main.SignedOnActivity
import au.com.elbetra.utilities.LogoutUtil
import au.com.elbetra.utilities.NetworkUtil
import au.com.elbetra.utilities.SessionManager

import dagger.android.support.DaggerAppCompatActivity

import io.realm.Realm

import java.util.HashMap

import javax.inject.Inject

class SplashActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var signOnStatusUseCaseImpl: SignOnStatusUseCaseImpl

    private lateinit var mSession: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Realm is initialised before any routing, so that code reached from here can open Realm.
        Realm.init(this)
        routeToAppropriateActivity()
    }

    private fun routeToAppropriateActivity() {
        mSession = SessionManager(this)
        if (!mSession.isLoggedIn()) {
            // The logout runs even though no session exists, before StartActivity is shown.
            LogoutUtil.logoutUser(this, locationManager)
            navigateToStartActivity()
        } else {
            val siteId = mSession.getSiteId()
            if (NetworkUtil.networkIsConnected(this)) {
                // The callback runs later, so the permission check below does not wait for
                // navigation.
                signOnStatusUseCaseImpl.getUserStatusAsync { isSignedOn ->
                    var tabIndex: Int? = null

                    val extras = intent.extras
                    if (extras != null) {
                        Log.i(LOG, extras.toString())
                        // getInt returns 0 when the key is absent, so tabIndex is 0 rather than
                        // null whenever extras exist. navigateToSignedOnActivity treats 0 the same
                        // as null.
                        tabIndex = extras.getInt("tab_index")
                    }

                    // Online, the user needs both a signed-on status and a non-zero site. For
                    // example, a signed-on user with site id 0 still goes to MainActivity.
                    if (isSignedOn && siteId != 0) {
                        navigateToSignedOnActivity(tabIndex)
                    } else {
                        navigateToMainActivity()
                    }
                }
            } else if (siteId == 0) {
                navigateToMainActivity()
            } else {
                val extras = intent.extras
                navigateToSignedOnActivity(extras?.getInt("tab_index"))
            }

            // Region fetching is scheduled for any logged-in user with both permissions, whichever
            // screen is chosen.
            if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                RegionFetcherJobService.schedule(this)
            }
        }
    }

    private fun navigateToStartActivity() {
        val welcomeIntent = Intent(this, StartActivity::class.java)
        startActivity(welcomeIntent)
        finish()
    }

    private fun navigateToMainActivity() {
        val extras = intent.extras
        val mainIntent = Intent(this, MainActivity::class.java)
        if (extras != null) {
            // Local-notification flags are forwarded only when both the tapped flag and the local
            // flag are true. The auto on/off flag is forwarded only inside that case.
            if (extras.getBoolean("user_has_tabbed_on_notification") && extras.getBoolean("is_local_notification")) {
                mainIntent.putExtra("is_local_notification", true)
                mainIntent.putExtra("user_has_tabbed_on_notification", true)

                if (extras.getBoolean("auto_notification_on_off_notification")) {
                    mainIntent.putExtra("auto_notification_on_off_notification", true)
                }
            }
        }
        startActivity(mainIntent)
        finish()
    }

    private fun navigateToSignedOnActivity(index: Int?) {
        val extras = intent.extras
        val signedOnIntent = Intent(this, SignedOnActivity::class.java)
        // A null or 0 index forwards nothing at all, not even notification extras. As an example,
        // extras {tab_index:2, user_has_tabbed_on_notification:true, is_remote_notification:true}
        // forward tab_index 2 plus both of those flags.
        if (index != null && index != 0) {
            Log.i(LOG, "tabIndex: " + index)
            signedOnIntent.putExtra("tab_index", index)

            if (extras != null) {
                // This key is copied whenever extras exist, and becomes false if the key is
                // absent.
                signedOnIntent.putExtra("progress_view_key", extras.getBoolean("progress_view_key"))
                if (extras.getBoolean("user_has_tabbed_on_notification")) {
                    if (extras.getBoolean("is_local_notification")) {
                        signedOnIntent.putExtra("is_local_notification", true)
                        signedOnIntent.putExtra("user_has_tabbed_on_notification", true)
                        if (extras.getBoolean("auto_notification_on_off_notification")) {
                            signedOnIntent.putExtra("auto_notification_on_off_notification", true)
                        }
                    }

                    if (extras.getBoolean("is_remote_notification")) {
                        signedOnIntent.putExtra("is_remote_notification", true)
                        signedOnIntent.putExtra("user_has_tabbed_on_notification", true)
                        if (extras["has_metadata"] != null) {
                            // The cast throws ClassCastException if has_metadata holds any type
                            // other than HashMap.
                            signedOnIntent.putExtra("has_metadata", extras["has_metadata"] as HashMap<*, *>)
                        }

                        if (extras.getString("briefing_notification_type") != null) {
                            signedOnIntent.putExtra("briefing_notification_type", extras.getString("briefing_notification_type"))
                        }

                        if (extras.getString("emergency_end_notification_type") != null) {
                            signedOnIntent.putExtra("emergency_end_notification_type", extras.getString("emergency_end_notification_type"))
                        }

                        if (extras.getString("emergency_started_notification_type") != null) {
                            signedOnIntent.putExtra("emergency_started_notification_type", extras.getString("emergency_started_notification_type"))
                        }
                    }
                }
                // A briefing is recognised either by its flag or by the name NEW_ACTIVE_BRIEFING,
                // and both cases set the same two extras.
                if (extras.getBoolean("briefing_notification") || extras["notification_name"] == "NEW_ACTIVE_BRIEFING") {
                    signedOnIntent.putExtra("unacknowledged_briefing", true)
                    signedOnIntent.putExtra("briefing_notification", true)
                }

                // Without an induction notification, induction_submitted is always put as true.
                // With one, it is put as false only when the incoming value is false or missing,
                // and otherwise left out.
                if (extras.getBoolean("induction_notification")) {
                    signedOnIntent.putExtra("induction_notification", true)
                    signedOnIntent.putExtra("is_remote_notification", true)
                    signedOnIntent.putExtra("user_has_tabbed_on_notification", true)
                    if (!extras.getBoolean("induction_submitted")) {
                        signedOnIntent.putExtra("induction_submitted", false)
                    }
                } else {
                    signedOnIntent.putExtra("induction_submitted", true)
                }

                // The evacuation names are forwarded only together with emergency_notification
                // true. INDUCTION_REJECTED below is forwarded without any such flag.
                if (extras.getBoolean("emergency_notification") && extras["notification_name"] == "EVACUATION_ENDED") {
                    signedOnIntent.putExtra("notification_name", "EVACUATION_ENDED")
                }
                if (extras.getBoolean("emergency_notification") && extras["notification_name"] == "EVACUATION_STARTED") {
                    signedOnIntent.putExtra("notification_name", "EVACUATION_STARTED")
                }
                if (extras["notification_name"] == "INDUCTION_REJECTED") {
                    signedOnIntent.putExtra("notification_name", "INDUCTION_REJECTED")
                }
            }
        }
        startActivity(signedOnIntent)
        finish()
    }

    companion object {
        /**
         * Log tag for the tab-index and extras messages.
         */
        private val LOG = SplashActivity::class.java.simpleName
    }
}
