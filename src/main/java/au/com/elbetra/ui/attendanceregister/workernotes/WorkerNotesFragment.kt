/*
 * Shows an attendee's worker notes, read from the AttendanceChildAdapterModel in the fragment
 * arguments. onCreate reads the model, and onCreateView runs its notes through the presenter's
 * date-time formatting and then its mapping to adapter items before binding them to the list. A
 * toolbar up arrow pops the back stack, and two activity menu items are hidden.
 */
package au.com.elbetra.ui.attendanceregister.workernotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentWorkerNotesBinding
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.ui.adapters.WorkerNotesListAdapter

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class WorkerNotesFragment : DaggerFragment() {

    private var _binding: FragmentWorkerNotesBinding? = null
    lateinit var presenterImpl: WorkerNotesFragmentPresenterImpl
    private lateinit var attendanceChildAdapterModel: AttendanceChildAdapterModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if the key holds no model, and with no arguments at all the field
            // stays unset, so onCreateView fails on first use.
            attendanceChildAdapterModel = it.getParcelable<AttendanceChildAdapterModel>("workerAttendanceChildModel") as AttendanceChildAdapterModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkerNotesBinding.inflate(inflater, container, false)
        // Scoped to this fragment through the injected factory, so it survives view recreation.
        presenterImpl = ViewModelProvider(this, viewModelFactory)[WorkerNotesFragmentPresenterImpl::class.java]

        val view = binding.root

        val toolbar = binding.workerNotesToolbar
        toolbar.title = "Notes"
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.workerNotesToolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Required for onPrepareOptionsMenu and onOptionsItemSelected below to be called for this
        // fragment.
        setHasOptionsMenu(true)

        // Null notes leave this value, the mapped list and the adapter all null, so the list is
        // shown with no adapter.
        val workerNotesListFormatted =
            attendanceChildAdapterModel.workerNotes?.let {
                presenterImpl.formatDateTimeForWorkerList(it)
            }

        val listCustomized: List<Any>? =
            workerNotesListFormatted?.let { presenterImpl.mapWorkerNotesListToListOfAny(it) }

        val adapter: WorkerNotesListAdapter? =
            if (listCustomized != null) {
                WorkerNotesListAdapter(listCustomized)
            } else {
                null
            }

        val workerNotesList = binding.workerNotesList
        workerNotesList.adapter = adapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val viewAllUsersMenuItem = menu.findItem(R.id.view_all_users)
        val addAttendeeMenuItem = menu.findItem(R.id.add_attendee)
        viewAllUsersMenuItem.isVisible = false
        addAttendeeMenuItem.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        // Returns true for every item, so no selection is passed on to other handlers; only home
        // does anything.
        return true
    }

}
