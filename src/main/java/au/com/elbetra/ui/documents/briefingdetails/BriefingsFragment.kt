/*
 * Shows one worker briefing passed in the fragment arguments, either as plain text in a scrolling
 * TextView or as rich text in a WebView, and lets the user acknowledge it. onCreateView reads the
 * briefing and binds the views. onActivityCreated then gets the presenter, passes it this fragment
 * and the briefing, and asks which display mode, acknowledge state and signature to use; the
 * BriefingsDisplay overrides below apply those choices to the views. Acknowledging fades the
 * button into a spinner; on completion the loader fades into the success text and the screen
 * returns to the document list.
 */
package au.com.elbetra.ui.documents.briefingdetails

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.api.BackendOverride
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.realm.services.SiteSettingsService
import au.com.elbetra.realm.services.UserAbilitiesService
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.ui.documents.briefings.BriefingsActivity
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.CustomChromeWebClient
import au.com.elbetra.utilities.CustomWebClient
import au.com.elbetra.utilities.NotificationUtil
import au.com.elbetra.utilities.SessionManager
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import io.realm.Realm
import javax.inject.Inject

class BriefingsFragment : DaggerFragment(), BriefingsDisplay {

    @Inject
    lateinit var router: Router
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Obtained from ViewModelProvider in onActivityCreated, so it is scoped to this fragment and
     * unset before that call.
     */
    private lateinit var presenterImpl: BriefingsPresenterImpl
    private var mSiteBriefingView: TextView? = null
    private var mAcknowledgementButton: Button? = null
    private var mLoaderLayout: ConstraintLayout? = null
    private var briefingSignatureTitle: TextView? = null
    private var briefingSignature: TextView? = null
    private var briefingCompanyName: TextView? = null
    private var briefingUserPhoneNumber: TextView? = null
    private var mSignedOnLayout: ConstraintLayout? = null
    private var mSpinnerView: ImageView? = null
    private var mAcknowledgedText: TextView? = null
    private lateinit var mSession: SessionManager
    private var mRealm: Realm? = null
    private var mSiteId: Int? = null
    /**
     * Set only from the "active_briefing" argument in onCreateView; every display callback and the
     * create-briefing menu action read it.
     */
    private lateinit var workerBriefing: WorkerBriefing
    private lateinit var quillWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        mSession = SessionManager(requireActivity())
    }

    /**
     * Runs after onCreateView, so the briefing and the view references already exist when the
     * presenter is queried.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenterImpl = ViewModelProvider(this, factory).get(
            BriefingsPresenterImpl::class.java
        )
        presenterImpl.inject(this)
        presenterImpl.observeStates()
        presenterImpl.setWorkerBriefing(workerBriefing)
        presenterImpl.hasRichText()
        presenterImpl.needsAcknowledge()
        presenterImpl.shouldTheAppShowSignature()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val parcelableBriefing = requireArguments().getParcelable<WorkerBriefing>("active_briefing")
        if(parcelableBriefing!= null) workerBriefing = arguments?.getParcelable("active_briefing")!!

        // Opened once per view and closed in onDestroyView; the options menu code depends on it
        // being open.
        mRealm = Realm.getDefaultInstance()
        val view = inflater.inflate(R.layout.fragment_briefings, container, false)
        mSiteBriefingView = view.findViewById(R.id.site_briefing_text_view)
        briefingSignatureTitle = view.findViewById(R.id.briefing_signature_title)
        briefingCompanyName = view.findViewById(R.id.briefing_company_name)
        briefingUserPhoneNumber = view.findViewById(R.id.briefing_phone_number)
        mAcknowledgementButton = view.findViewById(R.id.briefing_acknowledged_button)
        mSignedOnLayout = view.findViewById(R.id.briefing_signed_on_linear_layout)
        mLoaderLayout = view.findViewById(R.id.acknowledgement_loading_layout)
        mSpinnerView = view.findViewById(R.id.acknowledgement_progress_spinner)
        mAcknowledgedText = view.findViewById(R.id.acknowledgement_success_text)
        quillWebView = view.findViewById(R.id.quill_webview)
        briefingSignature = view.findViewById(R.id.briefing_signature_name)

        // The loader and the success text start hidden and appear only during and after
        // acknowledgement.
        mLoaderLayout!!.visibility = View.GONE
        mAcknowledgedText!!.visibility = View.GONE
        mSiteId = mSession.siteId
        // Lets the plain-text view scroll its own content.
        mSiteBriefingView!!.movementMethod = ScrollingMovementMethod()
        // Implements button press and calls acknowledge briefing
        mAcknowledgementButton!!.setOnClickListener { acknowledgeBriefing() }

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mRealm!!.close()
    }

    /**
     * Acknowledges a worker briefing on pressing the button. Button hidden and loader view shown
     * before the call to the presenter is made.
     */
    private fun acknowledgeBriefing() {
        // Passing false only swaps the button for the loader, with no navigation afterwards.
        transitionFadeViews(mAcknowledgementButton!!, mLoaderLayout!!, false)
        val primary = ContextCompat.getColor(requireActivity(), R.color.grey_primary)
        // Tints the spinner drawable grey_primary before it starts rotating.
        mSpinnerView!!.drawable.setColorFilter(primary, PorterDuff.Mode.SRC_IN)
        val animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_around_center)
        mSpinnerView!!.startAnimation(animation)
        presenterImpl.acknowledgeBriefing()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        Log.i(LOG, "Preparing options")
        // All three services read from the fragment's Realm, so this needs a live view between
        // onCreateView and onDestroyView.
        val userService = UserService(mRealm!!)
        val siteService = SiteSettingsService(mRealm!!)
        val userAbilitiesService = UserAbilitiesService(mRealm!!)
        val isManager = userAbilitiesService.hasManagerPermissions(
            userService.currentUserId,
            siteService.siteId)
        var showCreateBriefings = false

        // The create item is shown only to managers when the presenter reports that the rich text
        // cannot be edited; for example, a manager with canEditTextRichText() true still sees it
        // hidden.
        if (isManager && (!presenterImpl.canEditTextRichText())) {
            showCreateBriefings = true
        }

        if(showCreateBriefings) {
            val item = menu.findItem(R.id.new_briefing)
            item?.isVisible = true
        } else {
            val item = menu.findItem(R.id.new_briefing)
            item?.isVisible = false
        }
        // The save item is hidden on this screen in every case.
        val item = menu.findItem(R.id.save_briefing)
        item?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val activity = requireActivity()
                router.navigateToDocumentList(activity)
            }
            // Hands the briefing id, widened to Long, to the host activity, which must be a
            // BriefingsActivity.
            R.id.new_briefing -> {
                (activity as BriefingsActivity?)!!.navigateToCreateBriefingFragment(workerBriefing.id.toLong())
            }
        }
        // Returns true for every item, including IDs not matched above.
        return true
    }

    /**
     * Fades out the old view, then hides it and shows the new view.
     *
     * @param oldView  The old layout.
     * @param newView  The new layout.
     * @param finalAct Whether to navigate to the document list afterwards.
     */
    private fun transitionFadeViews(oldView: View, newView: View, finalAct: Boolean) {
        // Fades from fully opaque to transparent over 500 ms, speeding up towards the end.
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = 500
        fadeOut.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Visibility swaps only once the fade finishes; navigation, if requested, follows 500
            // ms later, so about 1 s after the fade starts.
            override fun onAnimationEnd(animation: Animation) {
                oldView.visibility = View.GONE
                newView.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    // The activity check skips navigation when the fragment was detached during
                    // the delay.
                    if (finalAct && activity != null) router.navigateToDocumentList(requireActivity())
                }, 500)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        oldView.startAnimation(fadeOut)
    }

    /**
     * Rich-text path: the plain TextView is hidden and the WebView renders the content.
     */
    override fun showDataWithRichText(url: String, header: Map<String, String>) {
        mSiteBriefingView!!.visibility = View.GONE
        // Setting up the rich text editor to read the data
        val webSettings = quillWebView.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.allowFileAccess = true
        // The URL passes through BackendOverride.rewrite before loading with the given headers.
        quillWebView.loadUrl(BackendOverride.rewrite(url), header)
        quillWebView.webChromeClient = CustomChromeWebClient(requireActivity())
        // Content is pushed only after the page has loaded, since set_content belongs to the
        // loaded page. Gson turns the content into a JSON string literal, so quotes and newlines
        // become valid JavaScript. The briefing is marked seen right after.
        quillWebView.webViewClient = CustomWebClient { view ->
            //Call JavaScript function to set content after the page has finished loading
            view?.loadUrl("javascript:window.set_content(" + Gson().toJson(workerBriefing.content) + ")")
            presenterImpl.seenBriefing()
        }
    }

    /**
     * Plain-text path: no page load, so the briefing is marked seen straight away.
     */
    override fun showDataWithPlainText() {
        quillWebView.visibility = View.GONE
        // Setting up the site briefing text to read the data
        mSiteBriefingView!!.text = workerBriefing.content
        presenterImpl.seenBriefing()
    }

    override fun showProgressLayout() {
        mLoaderLayout!!.visibility = View.VISIBLE
    }

    /**
     * Immediately cancels the briefing notification and hides the loader and button. At 1000 ms
     * the loader is shown again and faded out, the success text appears at about 1500 ms, and the
     * list opens at about 2000 ms. If the fragment has no activity, only the hiding happens.
     */
    override fun hideProgressLayout() {
        if (activity != null) {
            NotificationUtil.cancelNotifications(requireActivity(), NotificationUtil.NOTIFICATION_BRIEFING_ID)
            Handler(Looper.getMainLooper()).postDelayed({
                mLoaderLayout!!.visibility = View.VISIBLE
                transitionFadeViews(mLoaderLayout!!, mAcknowledgedText!!, true)
            }, 1000)
        }
        mLoaderLayout!!.visibility = View.GONE
        mAcknowledgementButton!!.visibility = View.GONE
    }

    override fun showDataErrors(error: String) {
        AlertDialogMessageHelper.dataErrorMessage(requireContext(), error)
    }

    override fun showNetworkError() {
        AlertDialogMessageHelper.networkErrorMessage(requireContext())
    }

    /**
     * Replaces the button with the acknowledged text, for a briefing that needs no further
     * acknowledgement.
     */
    override fun hideAcknowledgeButton() {
        mAcknowledgementButton!!.visibility = View.GONE
        mAcknowledgedText!!.visibility = View.VISIBLE
    }

    override fun showAcknowledgeButton() {
        mAcknowledgementButton!!.visibility = View.VISIBLE
    }

    /**
     * Fills the signer's name, company and phone from set_by_user; the title's visibility is left
     * as is.
     */
    override fun showSignature() {
        briefingSignature!!.text = "${workerBriefing.set_by_user.first_name} ${workerBriefing.set_by_user.last_name}"
        briefingCompanyName!!.text = workerBriefing.set_by_user.company.name
        briefingUserPhoneNumber!!.text = workerBriefing.set_by_user.phone_number
    }

    /**
     * Hides the title together with all three signature fields.
     */
    override fun hideSignature() {
        briefingSignatureTitle!!.visibility = View.GONE
        briefingSignature!!.visibility = View.GONE
        briefingCompanyName!!.visibility = View.GONE
        briefingUserPhoneNumber!!.visibility = View.GONE
    }

    companion object {
        /**
         * Log tag derived from the class's simple name.
         */
        private val LOG = BriefingsFragment::class.java.simpleName
    }
}
