/*
 * Guides a user through a manual first sign-on at a nearby site: a welcome screen, then company
 * selection or entry of a new company, then confirmation. The activity hosts these fragments in
 * one container and receives their choices through the listener interfaces it implements. Launch
 * extras supply the location, the near site and the site id, which later steps read. On
 * confirmation it signs on through the API, stores the session and the enrolled-site record,
 * builds site notifications, schedules region fetching and replaces the task with the signed-on
 * screen.
 */
package au.com.elbetra.ui.main

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager

import au.com.elbetra.R
import au.com.elbetra.api.SOSAPI
import au.com.elbetra.domain.models.CompanyPropertyType
import au.com.elbetra.domain.models.CompanySegmentProperties
import au.com.elbetra.domain.models.NearSite
import au.com.elbetra.domain.models.SignOnOffType
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.notifications.NotificationUseCase
import au.com.elbetra.jobscheduler.RegionFetcherJobService
import au.com.elbetra.realm.Company
import au.com.elbetra.realm.EnrolledSite
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.utilities.SLog
import au.com.elbetra.utilities.SessionManager

import dagger.android.support.DaggerAppCompatActivity

import io.realm.Realm

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class FirstSignOnActivity : DaggerAppCompatActivity(), SiteCompanySelectFragment.OnCompanyInteractionListener,
    SiteConfirmationFragment.OnConfirmationSelected, SiteAddNewCompanyFragment.OnConfirmationSelected {

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    /**
     * Set from the "location" extra in onCreate, and sent with the sign-on request in
     * onCompanyConfirmed.
     */
    private lateinit var currentLocation: Location

    private lateinit var nearSite: NearSite

    private lateinit var mFragmentManager: FragmentManager

    /**
     * Set from the "siteId" extra, or 0 when that extra is absent. It is used for the request, the
     * session and the enrolled-site lookup.
     */
    private var siteId: Int = 0

    lateinit var mTitleTextView: TextView

    val LOG = FirstSignOnActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_sign_on)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // Without a location extra, the activity hands off to the main screen and returns before
        // any lateinit field is set.
        if (intent.getParcelableExtra<Parcelable?>("location") == null) {
            navigateToMainActivity()
            return
        }
        currentLocation = intent.getParcelableExtra<Parcelable?>("location") as Location
        nearSite = intent.getParcelableExtra<Parcelable?>("near_site") as NearSite
        siteId = intent.getIntExtra("siteId", 0)

        mTitleTextView = toolbar.findViewById(R.id.toolbar_title_text_view)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mFragmentManager = supportFragmentManager

        // The welcome fragment is added without a back-stack entry, so it stays as the root that
        // later replacements pop back to.
        loadWelcomeFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The up button pops one step from any later fragment. On the welcome root it leaves
            // for the main screen instead.
            var fmFrag = mFragmentManager.findFragmentById(R.id.container)
            when (fmFrag) {
                is SiteConfirmationFragment -> {
                    supportFragmentManager.popBackStack()
                }
                is SiteCompanySelectFragment -> {
                    supportFragmentManager.popBackStack()
                }
                is SiteAddNewCompanyFragment -> {
                    supportFragmentManager.popBackStack()
                }
                is SiteWelcomeFragment -> {
                    navigateToMainActivity()
                }
            }
        }
        // Returns true for every item, so each one is consumed whether or not it was the home
        // button.
        return true
    }

    /**
     * The system back action is swallowed without calling super, so the user can only move back
     * through the toolbar up button.
     */
    override fun onBackPressed() {
        return
    }

    private fun loadWelcomeFragment() {
        val siteWelcomeFragment = SiteWelcomeFragment()
        val args = Bundle()
        args.putParcelable("near_site", nearSite)
        siteWelcomeFragment.arguments = args

        val firstSignOnFragmentTransaction = mFragmentManager.beginTransaction()
        firstSignOnFragmentTransaction.add(R.id.container, siteWelcomeFragment)
        firstSignOnFragmentTransaction.commit()
    }

    private fun navigateToConfirmationFragment(company: String) {
        val siteConfirmationFragment = SiteConfirmationFragment()
        val args = Bundle()
        args.putString("selected_company", company)
        siteConfirmationFragment.arguments = args

        val transaction = mFragmentManager.beginTransaction()
        // The last two animations play when this entry is popped, which reverses the slide.
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        transaction.replace(R.id.container, siteConfirmationFragment)
        // Each forward step adds a back-stack entry, so popBackStack in onOptionsItemSelected
        // returns to the previous fragment.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun navigateToSiteCompanySelectFragment() {
        val siteCompanySelectFragment = SiteCompanySelectFragment()
        val transaction = mFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        transaction.replace(R.id.container, siteCompanySelectFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun navigateToMainActivity() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // Using NEW_TASK together with CLEAR_TASK discards the current task, so the main screen
        // starts a fresh one and cannot be backed out of into this flow.
        mainActivityIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        mainActivityIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(mainActivityIntent)
    }

    fun navigateToAddNewCompanyFragment() {
        val addNewCompanyFragment = SiteAddNewCompanyFragment()
        val transaction = mFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        transaction.replace(R.id.container, addNewCompanyFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCompanySelected(company: Company) {
        // A companyId of 0 marks the entry for adding a new company. Any other id goes to
        // confirmation and records the analytics event for a company chosen from the list, before
        // the sign-on request has been sent.
        if (company.companyId != 0L) {
            navigateToConfirmationFragment(company.name)
            analyticsEventDelegateService.signedOn(SignOnOffType.Manual, CompanySegmentProperties(CompanyPropertyType.FromList, company.name), true)

        } else {
            navigateToAddNewCompanyFragment()
        }
    }

    override fun onCompanyConfirmed(companyName: String) {
        val sosapi: SOSAPI = SOSAPI(this)
        val includeMuster = false //Just a sign on at this stage, not muster aswell.
        sosapi.signOnSite(
            includeMuster,
            siteId,
            currentLocation,
            companyName,
            object : SOSAPI.VolleySuccessCallback {
                override fun onResponse(response: String?) {
                    // The code acts only when the response parses and its status is "success". Any
                    // other status does nothing, and a JSON error at any step is only logged.
                    try {
                        val jsonResponse = JSONObject(response)
                        val signOnStatus = jsonResponse.getString("status")
                        if (signOnStatus == "success") {
                            SLog.i(MainActivity.LOG, "Manual sign on successful")

                            val sessionManager = SessionManager(this@FirstSignOnActivity)
                            sessionManager.setSiteId(siteId)
                            sessionManager.setSignOnTime()

                            // The Realm instance is local to this callback and is always closed in
                            // the finally block.
                            val realm = Realm.getInstance(RealmManager.getRealmConfiguration())
                            try {
                            val thisEnrolledSite = realm.where(EnrolledSite::class.java)
                                .equalTo("id", siteId).findFirst()
                            // The lookup runs before the write transaction. An existing site gets
                            // only its inducted flag updated.
                            realm.beginTransaction()
                            thisEnrolledSite?.inducted = jsonResponse.getBoolean("inducted")
                            // When no site with this id is stored, a new record is built from the
                            // response fields and written through copyToRealmOrUpdate.
                            if (thisEnrolledSite == null) {
                                val newSite = EnrolledSite()
                                newSite.id = jsonResponse.getLong("site_id")
                                newSite.name = jsonResponse.getString("site_name")
                                newSite.points = jsonResponse.getString("points")
                                newSite.managerName = jsonResponse.getString("address")
                                newSite.siteAddress = jsonResponse.getString("company_name")
                                newSite.regionLat = jsonResponse.getDouble("lat")
                                newSite.regionLong = jsonResponse.getDouble("long")
                                newSite.regionRadius = jsonResponse.getDouble("radius")
                                newSite.inducted = jsonResponse.getBoolean("inducted")
                                realm.copyToRealmOrUpdate(newSite)
                            }
                            realm.commitTransaction()
                            } finally {
                                // If a JSON field is missing partway through, the exception skips
                                // the commit. The open transaction is therefore cancelled here
                                // before the instance is closed.
                                if (realm.isInTransaction) realm.cancelTransaction()
                                realm.close()
                            }
                            // Site notifications are built for a signed-on user at this site, with
                            // prompting turned off.
                            notificationUseCase.isUserSignedOn(true).setSiteId(siteId).hasPrompt(false).buildSiteNotifications()

                            // Region fetching is scheduled only after the session and site record
                            // are written.
                            RegionFetcherJobService.schedule(this@FirstSignOnActivity)
                            navigateToSignedOnState()
                            // This event is tagged as a Custom company property, carrying the
                            // confirmed company name.
                            analyticsEventDelegateService.signedOn(SignOnOffType.Manual, CompanySegmentProperties(CompanyPropertyType.Custom, companyName), true)
                        }
                    } catch (e: JSONException) {
                        SLog.i(LOG, "There was a JSON Exception: " + e.message)
                    }
                }
            },
            object : SOSAPI.VolleyErrorCallback {
                // A network error is only logged, and the current fragment stays on screen.
                override fun onResponse() {
                    SLog.e(LOG, "There was a volley error")
                }
            })
    }

    private fun navigateToSignedOnState() {
        val signedOnIntent = Intent(this, SignedOnActivity::class.java)
        signedOnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        signedOnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(signedOnIntent)
    }

    companion object {
        private const val ARG_COMPANY = "selected_company"
    }
}
