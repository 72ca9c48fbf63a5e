package au.com.elbetra.ui.documents.inductions

import android.os.Bundle

import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.ui.navigation.Router

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

/**
 * Hosts the worker's site induction form (InductionFragment). Opened from the Docs list for a
 * required or rejected induction, and from an "induction rejected" notification. Back returns to
 * the screen that opened it; a submitted form goes back to the Docs list instead.
 */
class InductionActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var analyticsEventDelegateService: AnalyticsEventDelegateService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager, and the form
        // loading already counted as started.
        if (savedInstanceState == null) {
            analyticsEventDelegateService.inductionFormSubmissionStarted()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, InductionFragment())
                .commit()
        }
    }

    /**
     * Called by InductionFragment once the page reports the form as submitted. The Docs list is
     * opened with induction_submitted, so it doesn't open this screen again, and this screen is
     * closed so Back doesn't return to the submitted form.
     */
    fun onInductionSubmitted() {
        router.navigateToDocumentListFromInduction(this)
        finish()
    }
}
