/*
 * Shows one attendee's details and lets the user dial them, open their notes, induction forms or
 * attendance history, or sign them on or off. onCreate reads the attendee model from the fragment
 * arguments, and onCreateView relies on it already being set. onCreateView gets the presenter from
 * the ViewModel factory, passes this display to it through inject, then fills the views from the
 * presenter's state methods and attaches click handlers that navigate through the Router. The
 * display callbacks at the end turn sign-on and sign-off results into toasts.
 */
package au.com.elbetra.ui.attendanceregister.workerdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentWorkerDetailsBinding
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.AlertDialogMessageHelper
import au.com.elbetra.utilities.DarkToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class WorkerDetailsFragment : DaggerFragment(), WorkerDetailsFragmentDisplay {

    /**
     * Comes from a ViewModelProvider scoped to this fragment, so recreating the view reuses the
     * same presenter while the fragment lives.
     */
    lateinit var presenterImpl: WorkerDetailsFragmentPresenterImpl
    private var _binding: FragmentWorkerDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in onCreate and only when arguments exist. Without arguments it stays
     * uninitialised, and onCreateView fails on its first read.
     */
    private lateinit var attendanceChildAdapterModel: AttendanceChildAdapterModel

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Argument key under which callers must put the parcelable attendee model; a missing entry
         * makes the assertion in onCreate throw.
         */
        const val workerAttendanceChildModel = "workerAttendanceChildModel"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            attendanceChildAdapterModel =
                it.getParcelable<AttendanceChildAdapterModel>(workerAttendanceChildModel)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as AppCompatActivity).supportActionBar!!.hide()

        presenterImpl = ViewModelProvider(
            this,
            viewModelFactory
        )[WorkerDetailsFragmentPresenterImpl::class.java]
        // Gives the presenter this fragment as its display so it can report sign results back.
        presenterImpl.inject(this)
        _binding = FragmentWorkerDetailsBinding.inflate(inflater, container, false)

        val root: View = binding.root

        binding.detailsWorkerToolbar.title = "Details"
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.detailsWorkerToolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        binding.attendeeNameTextView.text = attendanceChildAdapterModel.workerName
        binding.attendeeCompanyTextView.text = attendanceChildAdapterModel.companyName
        binding.attendeePhoneNumberTextView.text = attendanceChildAdapterModel.phoneNumber

        binding.siteInductionIcon.setImageResource(presenterImpl.getInductionIconState(attendanceChildAdapterModel))

        binding.dailyBriefingImage.setImageResource(
            presenterImpl.getBriefingIconState(
                attendanceChildAdapterModel
            )
        )

        // The presenter decides visibility from the notes list, and the icon below is set only
        // when that makes the box visible. The permission check near the end overwrites this
        // visibility again.
        binding.workerNotesBoxCell.visibility =
            presenterImpl.getWorkerNotesCellState(attendanceChildAdapterModel.workerNotes)

        val canDisplayWorkerNotesCell =
            if (binding.workerNotesBoxCell.visibility == View.VISIBLE) 1 else 0
        if (canDisplayWorkerNotesCell != 0) {
            binding.workerNotesBoxImage.setImageResource(
                presenterImpl.getWorkerNotesIconState(
                    attendanceChildAdapterModel.workerNotes
                )
            )
        }
        binding.workerNotesTotalText.text = attendanceChildAdapterModel.workerNotes?.size.toString()

        binding.attendeeHistoryTotalText.text =
            attendanceChildAdapterModel.attendances.size.toString()

        binding.workerNotesCell.setOnClickListener {

            presenterImpl.analyticsForWorkerNotes()
            router.navigateToWorkerNotes(requireActivity(), attendanceChildAdapterModel)
        }

        binding.attendeeInductionCell.setOnClickListener {
            // A null result from the presenter means there is no induction screen for this state,
            // so nothing happens on click.
            presenterImpl.getFragmentAccordingToInductionState(attendanceChildAdapterModel)
                ?.let { desiredFragmentFromState ->
                    router.navigateToInductionForms(
                        requireActivity(),
                        desiredFragmentFromState
                    )
                }
        }

        binding.attendeeHistoryCell.setOnClickListener {
            router.navigationToUserAttendanceHistoryFragment(
                requireActivity(),
                attendanceChildAdapterModel.userId.toLong()
            )
        }

        binding.attendeeCallCell.setOnClickListener {
            // Whitespace and control characters (anything at or below a space) are trimmed from
            // both ends. ACTION_DIAL only opens the dialer with the number filled in and does not
            // place the call.
            if (attendanceChildAdapterModel.phoneNumber != null) {
                val string =
                    attendanceChildAdapterModel.phoneNumber.toString()
                        .trim { it <= ' ' }
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data =
                    Uri.parse("tel:$string")
                startActivity(intent)
            } else {
                AlertDialogMessageHelper.showUserDoesNotHavePhoneNumberError(
                    requireContext()
                )
            }
        }

        // The presenter returns a string resource id for the label, which getString resolves.
        binding.attendeeSignButton.text = getString(
            presenterImpl.getSignButtonState(
                attendanceChildAdapterModel
            )
        )
        // The check compares against the four-letter text, so any other value, including a Kotlin
        // null, takes the sign-on branch.
        binding.attendeeSignButton.setOnClickListener {
            // A "null" time out means the attendee is still on site
            if (attendanceChildAdapterModel.timeOut == "null") {
                presenterImpl.signOffAttendee(attendanceChildAdapterModel.userId.toString())
            } else {
                presenterImpl.signOnAttendee(attendanceChildAdapterModel.userId.toString())
            }
        }

        // This visibility is replaced at the end by the permission check, so the later result is
        // the one shown.
        binding.attendeeInductionCell.visibility =
            presenterImpl.getInductionCellState(attendanceChildAdapterModel)
        // Uses the text before the first space, so a two-word name gives its first word followed
        // by " visits today". A name with no space is used whole.
        binding.attendeeHistoryText.text = buildString {
            append(
                attendanceChildAdapterModel.workerName.substringBefore(" ")
            )
            append(" ")
            append("visits today")
        }
        binding.attendeeCallText.text = "Call " +
                attendanceChildAdapterModel.workerName.substringBefore(" ")
        binding.attendeeInductionCell.visibility =
            presenterImpl.showCellIfUserHasPermissions(attendanceChildAdapterModel)
        binding.workerNotesCell.visibility =
            presenterImpl.canAccessToWorkingNotes(attendanceChildAdapterModel)
        binding.workerNotesBoxCell.visibility =
            presenterImpl.showCellIfUserHasPermissions(attendanceChildAdapterModel)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released while the fragment itself may stay
        // alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * These display callbacks show a short toast naming the worker. They use the model loaded in
     * onCreate.
     */
    override fun signOnSuccessful() {
        DarkToast.makeText(
            activity as Context?,
            "Successfully signed ${attendanceChildAdapterModel.workerName} On"
        )
    }

    override fun signOffSuccessful() {
        DarkToast.makeText(
            activity as Context?,
            "Successfully signed ${attendanceChildAdapterModel.workerName} Off"
        )
    }

    override fun signOnError() {
        DarkToast.makeText(
            activity as Context?,
            "Error signed ${attendanceChildAdapterModel.workerName} On"
        )
    }

    override fun signOffError() {
        DarkToast.makeText(
            activity as Context?,
            "Error signed ${attendanceChildAdapterModel.workerName} Off"
        )
    }

    /**
     * Hides the activity's view-all-users and add-attendee items on this screen. If the menu lacks
     * either id, the non-null MenuItem declaration throws.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val viewAllUserItem: MenuItem = menu.findItem(R.id.view_all_users)
        val addAttendeeItem: MenuItem = menu.findItem(R.id.add_attendee)
        viewAllUserItem.isVisible = false
        addAttendeeItem.isVisible = false
    }
}
