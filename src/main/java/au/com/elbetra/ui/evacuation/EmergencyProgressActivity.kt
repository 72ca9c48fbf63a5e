/*
 * Shows an evacuation in progress as tabbed, swipeable log pages and lets the user end it from the
 * toolbar. The presenter is a ViewModel built by the injected factory and bound to this activity
 * through inject. It reports back through the display methods. The finish button swaps the content
 * for a spinning progress view before asking the presenter to stop. showContentView swaps back,
 * and navigationSignedActivity opens the signed-on screen. Selecting a tab reloads that page's
 * list.
 */
package au.com.elbetra.ui.evacuation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import au.com.elbetra.R
import au.com.elbetra.adapters.EmergencySectionsPagerAdapter
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.ui.main.SignedOnActivity

import com.google.android.material.tabs.TabLayout

import dagger.android.support.DaggerAppCompatActivity

import io.realm.RealmConfiguration

import javax.inject.Inject

class EmergencyProgressActivity : DaggerAppCompatActivity(), EmergencyProgressActivityDisplay {

    private lateinit var presenter: EmergencyProgressActivityPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The [androidx.viewpager.widget.PagerAdapter] that will provide
     * fragments for each of the sections.
     */
    private var mSectionsPagerAdapter: EmergencySectionsPagerAdapter? = null

    /**
     * The [ViewPager] that will host the section contents.
     */
    private lateinit var mViewPager: ViewPager
    private lateinit var mRealmConfig: RealmConfiguration

    /**
     * These views stay null until onCreate finds them. The show methods force-unwrap them, so
     * calling those methods before onCreate throws.
     */
    protected var mEmergencyContentView: LinearLayout? = null
    protected var mProgressView: LinearLayout? = null
    protected var mProgressSpinner: ImageView? = null
    protected var mTitleTextView: TextView? = null
    protected var mFinishButton: TextView? = null
    lateinit var mCheckedCountTextView: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_emergency_progress)
        // The ViewModel is scoped to this activity, so the same presenter is returned after
        // recreation, and inject(this) rebinds it to the new activity instance.
        presenter = ViewModelProvider(this, viewModelFactory).get(EmergencyProgressActivityPresenterImpl::class.java)
        presenter.inject(this)
        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        myToolbar.title = ""
        setSupportActionBar(myToolbar)
        mEmergencyContentView = findViewById(R.id.emergency_in_progress_content_view)
        mProgressView = findViewById(R.id.emergency_progress_view)
        mProgressSpinner = findViewById(R.id.progress_spinner_image_view)
        mTitleTextView = myToolbar.findViewById(R.id.toolbar_title_text_view)
        // The view is cast to Button but stored as TextView, which Button extends; only its click
        // listener is used.
        mFinishButton = myToolbar.findViewById<View>(R.id.toolbar_finish_button) as Button
        mCheckedCountTextView = findViewById(R.id.site_log_counter)
        mRealmConfig = RealmManager.getRealmConfiguration()

        // The progress view is shown before stopEvacuation, so the spinner is already running
        // while the presenter handles the stop.
        mFinishButton!!.setOnClickListener {
            showEmergencyProgressView()
            presenter.stopEvacuation()

        }

        // Create the adapter that will return a fragment for each of the sections
        // of the activity.
        mSectionsPagerAdapter = EmergencySectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container)
        mViewPager.adapter = mSectionsPagerAdapter
        mViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //not implemented
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is expected to hold EmergencyIndividualsLogFragment and position 1
                // EmergencyCompaniesLogFragment. Any other type at those positions makes the cast
                // throw ClassCastException, and other positions do nothing.
                when(position) {
                    0 -> {
                        // instantiateItem is used to reach the fragment for the current item,
                        // which is the page onPageSelected has just selected.
                        val fragment = mViewPager.adapter?.instantiateItem(mViewPager, mViewPager.currentItem) as EmergencyIndividualsLogFragment
                        // The reload is skipped while the fragment's list adapter has not been
                        // created yet.
                        if (fragment.mAdapter != null)
                            fragment.setAdapterData()
                    }
                    1 -> {
                        val fragment = mViewPager.adapter?.instantiateItem(mViewPager, mViewPager.currentItem) as EmergencyCompaniesLogFragment

                        if (fragment.mAdapter != null)
                        fragment.setAdapterData()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                //not implemented
            }
        })

        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        // Links the tabs to the pager, so tapping a tab changes the page and swiping a page moves
        // the tab indicator.
        tabLayout.setupWithViewPager(mViewPager)
    }

    /**
     * Show the generic progress view
     */
    protected fun showEmergencyProgressView() {
        // Hides the toolbar, which is the support action bar, and with it the finish button while
        // the progress view shows.
        supportActionBar?.hide()
        mEmergencyContentView!!.visibility = View.GONE
        mProgressView!!.visibility = View.VISIBLE
        val rotationAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center)
        mProgressSpinner!!.startAnimation(rotationAnimation)
    }

    protected fun showEmergencyContentView() {
        supportActionBar?.show()
        mEmergencyContentView!!.visibility = View.VISIBLE
        mProgressView!!.visibility = View.GONE
        // Stops the rotation started in showEmergencyProgressView.
        mProgressSpinner!!.clearAnimation()
    }

    override fun navigationSignedActivity() {
        // The intent carries no flags, and this activity is not finished here.
        startActivity(Intent(this, SignedOnActivity::class.java))
    }

    override fun showContentView() {
        // Called by the presenter through the display interface to leave the progress view.
        showEmergencyContentView()
    }
}
