/*
 * Hosts the briefing screens in one fragment container. The "Briefing_List" intent flag picks
 * either a tabbed list or a single briefing fragment, and each fragment gets the intent's
 * "active_briefing" parcelable in its arguments. navigateToCreateBriefingFragment swaps in the
 * create screen on the back stack. Content saved there comes back through onBriefingSaved and goes
 * to the presenter. The presenter answers through the BriefingsActivityDisplay methods here, and
 * each answer dismisses the progress dialog, then either finishes with a toast or shows an error
 * dialog.
 */
package au.com.elbetra.ui.documents.briefings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.ui.documents.briefingdetails.BriefingsFragment
import au.com.elbetra.ui.documents.briefingslist.BriefingListTabbedFragment
import au.com.elbetra.ui.documents.createbriefings.CreateBriefingFragment
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DarkToast
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class BriefingsActivity : DaggerAppCompatActivity(), CreateBriefingFragment.OnBriefingSavedListener, BriefingsActivityDisplay {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: Router

    /**
     * Scoped to the activity's ViewModelStore, so the same presenter outlives rotation. It is
     * first read in onCreate after super.onCreate, by which point the Dagger activity base has set
     * viewModelFactory.
     */
    private val presenter: BriefingsActivityPresenter by viewModels { viewModelFactory }
    lateinit var mTitleTextView: TextView
    private lateinit var dialog: ProgressDialog

    lateinit var mFragmentManager: FragmentManager


    private var briefing: WorkerBriefing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_briefings)

        // The display must be set before observeStates, because the state callback calls it. On
        // recreation the kept presenter gets the new activity here, and observeStates drops the
        // old callback.
        presenter.inject(this)
        presenter.observeStates()
        dialog = ProgressDialog(this)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Null when the intent carries no such extra; the value is passed on unchanged to
        // whichever fragment is opened.
        briefing = intent.getParcelableExtra<WorkerBriefing>("active_briefing")
        mTitleTextView = findViewById(R.id.toolbar_title_text_view)
        mTitleTextView.text = "Daily Briefings"
        mFragmentManager = supportFragmentManager
        // A missing flag counts as false and opens the single briefing view. Both branches load
        // only on a fresh start, because after recreation the fragment manager restores its
        // fragments itself and a second one would be added.
        if (intent.getBooleanExtra("Briefing_List",false)){
            mTitleTextView.visibility = View.INVISIBLE
            if (savedInstanceState == null) loadBriefingListFragment()
        }
        else{
            if (savedInstanceState == null) loadBriefingFragment()
        }

    }
    private fun loadBriefingListFragment(){
        val briefingListTabbedFragment = BriefingListTabbedFragment()
        val bundle = Bundle()
        bundle.putParcelable("active_briefing", briefing)
        briefingListTabbedFragment.arguments = bundle
        val fragmentTransaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // Replace clears whatever sits in the container, and the tag names the list fragment in
        // the manager.
        fragmentTransaction.replace(R.id.briefing_container, briefingListTabbedFragment,"BriefingListTabbedFragment")
        fragmentTransaction.commit()
    }

    private fun loadBriefingFragment() {
        val briefingFragment = BriefingsFragment()
        val bundle = Bundle()
        bundle.putParcelable("active_briefing", briefing)
        briefingFragment.arguments = bundle
        val fragmentTransaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // Added with no tag and not put on the back stack, so Back from this screen goes to
        // onBackPressed's document-list navigation.
        fragmentTransaction.add(R.id.briefing_container, briefingFragment)
        fragmentTransaction.commit()
    }

    fun navigateToCreateBriefingFragment(briefingId: Long) {
        val createBriefingFragment = CreateBriefingFragment()
        val bundle = Bundle()
        bundle.putLong("briefingId", briefingId)
        bundle.putParcelable("active_briefing", briefing)
        createBriefingFragment.arguments = bundle
        val fragmentTransaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // The first two animations run on the forward replace; the last two run when Back pops
        // this transaction.
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        fragmentTransaction.replace(R.id.briefing_container,createBriefingFragment,"createBriefingFragment")
        // The entry makes Back return to the previous fragment instead of leaving the activity.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_briefings, menu)
        return true
    }
    override fun onBriefingSaved(content: String) {
        // Returns at once; the outcome arrives later through the display methods below.
        presenter.createBriefing(content)
    }

    override fun showCreateBriefingConfirmation() {
        dialog.dismiss()
        DarkToast.makeText(this, "New briefing set")
        // Success closes the whole activity, not just the create fragment.
        finish()
    }

    override fun showDataErrors(error: String) {
        dialog.dismiss()
        AlertDialogMessageHelper.dataErrorMessage(this, error)
    }

    override fun showNetworkError() {
        dialog.dismiss()
        AlertDialogMessageHelper.networkErrorMessage(this)
    }

    override fun showProgressDialog() {
        dialog.setMessage("Saving Briefing...")
        dialog.isIndeterminate = true
        dialog.show()
    }
    /**
     * With a fragment on the back stack, Back only pops it. Otherwise the document list is opened
     * and the default handling finishes the activity.
     */
    override fun onBackPressed() {
        if (mFragmentManager.backStackEntryCount == 0) router.navigateToDocumentList(this)
        super.onBackPressed()
    }

}
