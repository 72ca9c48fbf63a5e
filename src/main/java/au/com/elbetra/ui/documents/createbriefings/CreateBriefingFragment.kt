package au.com.elbetra.ui.documents.createbriefings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.ui.documents.briefings.BriefingsActivity
import au.com.elbetra.utilities.DebouncedOnClickListener
import au.com.elbetra.utilities.SessionManager

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CreateBriefingFragment : DaggerFragment(), CreateBriefingDisplay {

    private lateinit var workerBriefing: WorkerBriefing

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CreateBriefingFragmentViewModel by viewModels { viewModelFactory }

    // region variables
    var mListener: OnBriefingSavedListener? = null
    private var mSession: SessionManager? = null
    private var mBriefingId: Long = 0

    private lateinit var mContentEditText: EditText

    private lateinit var briefingStartDate: EditText
    private lateinit var briefingEndDate: EditText
    private lateinit var isBriefingForeverCheckBox: CheckBox
    private lateinit var advanceBriefingLayout: ConstraintLayout

    // endregion

    /**
     * Set up the layout for the [fragment][Fragment].
     *
     * @param inflater          Used to inflate the layout in XML to view objects.
     * @param container         layout object that holds this container.
     * @param savedInstanceStat If the fragment is being re-created from previous state, this bundle
     * will contain the data it most recently supplied in its [onSaveInstanceState].
     * @return a fully configured view for this fragment to be presented to a user.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceStat: Bundle?,
    ): View {

        val parcelable = arguments?.getParcelable<WorkerBriefing>("active_briefing")
        // A missing "active_briefing" argument throws here, because every later step reads
        // workerBriefing.
        workerBriefing = parcelable!!

        // The display must be set before observeStates. The state callback calls into the display,
        // and an unset lateinit throws.
        viewModel.inject(this)
        viewModel.observeStates()


        // Generate the layout in XML and initialize the view variables
        val fragmentLayout = inflater.inflate(R.layout.fragment_create_briefing, container,
            false)

        // Set the title of the activity
        (activity as BriefingsActivity).mTitleTextView.text = "New Briefing"

        // Allow user to clear the text in the EditText
        val clearContentTextView = fragmentLayout.findViewById<TextView>(R.id.clear_content_text_view)
        mContentEditText = fragmentLayout.findViewById<EditText>(R.id.briefing_content_edit_text)
        briefingStartDate = fragmentLayout.findViewById(R.id.briefing_start_date)
        briefingEndDate = fragmentLayout.findViewById(R.id.briefing_end_date)
        isBriefingForeverCheckBox = fragmentLayout.findViewById(R.id.is_briefing_forever)
        advanceBriefingLayout = fragmentLayout.findViewById(R.id.advance_briefing_layout)
        mContentEditText.requestFocus()

        clearContentTextView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                mContentEditText!!.setText("")
            }
        })

        // Fill in the content of a previous briefing, if there is one
        if (mBriefingId == 0L) {
            // mBriefingId stays 0 when no ARG_BRIEFING_ID was passed, so the edit text starts
            // empty.
            Log.i(TAG, "No previous briefing")
        } else {
            mContentEditText.setText(workerBriefing.content)
        }

        // This must run after the views are looked up. Setting the state calls
        // showAdvanceBriefingLayout or showDefaultBriefingLayout straight away, and both read
        // advanceBriefingLayout.
        viewModel.checkForAdvanceBriefing(workerBriefing)

        return fragmentLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tell the FragmentManager the the Fragment should receive menu callbacks
        setHasOptionsMenu(true)

        // Assign the briefingId if there is one
        val arguments = arguments
        if (arguments != null) {
            // getLong returns 0 when the key is absent, so 0 means there is no previous briefing.
            mBriefingId = arguments.getLong(ARG_BRIEFING_ID)
        }

        // Retrieve the Session
        mSession = SessionManager(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnBriefingSavedListener. Any other context fails at attach time
        // instead of when the user saves.
        if (context is OnBriefingSavedListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString()
                    + " must implement OnBriefingSavedListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a save after detach reaches no activity.
        mListener = null
    }

    // region options menu
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hide the new briefing option and show the save option seeing as we are about to create a new one
        val newBriefingMenuItem = menu.findItem(R.id.new_briefing)
        // Either item may be missing from the host's menu, so each lookup is checked for null.
        if (newBriefingMenuItem != null) {
            newBriefingMenuItem.isVisible = false
        }
        val saveBriefingMenuItem = menu.findItem(R.id.save_briefing)
        if (saveBriefingMenuItem != null) {
            saveBriefingMenuItem.isVisible = true
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The raw text goes to the host as typed, with nothing trimmed and empty content
            // allowed.
            R.id.save_briefing -> mListener?.onBriefingSaved(mContentEditText.text.toString())
            android.R.id.home ->                 // If the user hits the back arrow, return to the previous fragment.
                (activity as BriefingsActivity).mFragmentManager.popBackStack()
        }
        // Every item is reported as handled, including items not matched above.
        return true
    }
    // endregion

    /**
     * The Activity containing this fragment must implement this interface in order for the Fragment
     * to pass on the content of the briefing to be saved.
     */
    interface OnBriefingSavedListener {
        fun onBriefingSaved(content: String)
    }

    override fun showAdvanceBriefingLayout() {
        advanceBriefingLayout.visibility = View.VISIBLE
    }

    override fun showDefaultBriefingLayout() {
        // GONE also frees the space the layout took, unlike INVISIBLE.
        advanceBriefingLayout.visibility = View.GONE
    }

    companion object {
        // region constants
        private val TAG = CreateBriefingFragment::class.java.simpleName
        private const val ARG_BRIEFING_ID = "briefingId"
    }
}
