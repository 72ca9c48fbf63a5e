/*
 * Starts an evacuation, or joins one already running, from a screen hosted by EmergencyActivity,
 * which every callback casts its host to. onCreateView gets the presenter from a
 * ViewModelProvider, binds itself to it as the display, and picks the screen state from the
 * session's emergency flag and the "initiator" argument. The drill and emergency buttons check the
 * network, switch the activity to its progress view and ask the presenter to start the evacuation.
 * The presenter answers through the EmergencyInitialDisplay methods, which restore the content
 * view before navigating, showing an error or evacuating visitors.
 */
package au.com.elbetra.ui.evacuation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.models.ApiResponse
import au.com.elbetra.utilities.DarkToast
import au.com.elbetra.utilities.NetworkUtil
import au.com.elbetra.utilities.SLog
import au.com.elbetra.utilities.SessionManager

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EmergencyInitialFragment : DaggerFragment(), EmergencyInitialDisplay {

    companion object {
        private val LOG = EmergencyInitialFragment::class.java.simpleName
    }

    /**
     * Set in onCreateView before its first read, which is why the later `!!` does not fail there.
     */
    private var mSession: SessionManager? = null
    private lateinit var mDrillButton: Button
    private lateinit var mEmergencyButton: Button
    private lateinit var mInfoTextView: TextView
    private lateinit var presenter: EmergencyInitialFragmentPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =  inflater.inflate(R.layout.fragment_emergency, container, false)
        val supportActionBar = (activity as EmergencyActivity).supportActionBar

        // requireArguments throws if the fragment was created without arguments, and a missing
        // "initiator" key reads as false.
        val initiator = requireArguments().getBoolean("initiator")

        // The provider is scoped to this fragment, so the same presenter instance is handed back
        // when the view is rebuilt, and the injected factory must already be set.
        presenter = ViewModelProvider(
            this,
            viewModelFactory
        )[EmergencyInitialFragmentPresenterImpl::class.java]
        // Binds this fragment as the display that the presenter reports back through.
        presenter.inject(this)
        presenter.observeState()

        mInfoTextView = root.findViewById(R.id.emergency_info_text_view)

        mDrillButton = root.findViewById(R.id.drill_evacuation_button)
        mEmergencyButton = root.findViewById(R.id.emergency_evacuation_button)

        mSession = SessionManager(activity)

        val emergencyInProgress = mSession!!.isEmergency

        // There are three cases. While an emergency runs and this user is not the initiator, only
        // the muster message shows, with no buttons and no up arrow. The initiator instead
        // triggers visitor evacuation. With no emergency, the buttons stay visible.
        if (emergencyInProgress && !initiator) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mInfoTextView.text = requireContext().resources.getString(R.string.muster_point_message)
            mDrillButton.visibility = View.GONE
            mEmergencyButton.visibility = View.GONE
        } else if(emergencyInProgress && initiator) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            presenter.visitorEvacuation()
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The drill button passes false and the emergency button passes true, and both do nothing
        // but toast when offline.
        mDrillButton.setOnClickListener {
            if (NetworkUtil.networkIsConnected(activity)) {
                initiateEvacuation(false)
            } else {
                NetworkUtil.displayNoNetworkToast(activity)
            }
        }


        mEmergencyButton.setOnClickListener {
            if (NetworkUtil.networkIsConnected(activity)) {
                initiateEvacuation(true)
            } else {
                NetworkUtil.displayNoNetworkToast(activity)
            }
        }

        return root
    }

    /**
     * A null argument is treated as a drill, not a real emergency.
     */
    private fun initiateEvacuation(actualEmergency: Boolean?){
        (activity as EmergencyActivity).showEmergencyProgressView()
        startEvacuation(actualEmergency ?: false)
    }

    private fun startEvacuation(actualEmergency: Boolean) {
        presenter.startEvacuation(actualEmergency)
    }

    override fun navigateToEmergencyProgressActivity() {
        (activity as EmergencyActivity).showEmergencyContentView()
        val intent = Intent(activity, EmergencyProgressActivity::class.java)
        // Together these flags clear the existing task, so going back from the progress screen
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Display toast that shows we had an error
     */
    override fun showEmergencyError(error: Throwable) {
        SLog.i(LOG, "A JSON Exception occurred. " + error.message)
        (activity as EmergencyActivity).showEmergencyContentView()
        DarkToast.makeText(activity, "There was a problem starting the evacuation, please try again.")
    }

    /**
     * Display toast with the API response status.
     */
    override fun showEmergencyTriggerError(apiResponse: ApiResponse) {
        SLog.i(LOG, "Emergency was NOT started. Response: $apiResponse")
        (activity as EmergencyActivity).showEmergencyContentView()
        // Appends the response status to the message so the user sees why the start failed.
        DarkToast.makeText(activity, "There was a problem starting the evacuation, please try again. " + apiResponse.status)
    }

    /**
     * Restores the content view before asking the presenter to evacuate visitors.
     */
    override fun getEvacuationVisitor() {
        (activity as EmergencyActivity).showEmergencyContentView()
        presenter.visitorEvacuation()
    }

}
