/*
 * Shows a permit's task tab: start and end date-time rows that expand into pickers, and a list of
 * the permit's task components. The presenter holds the permit and makes the decisions, and it
 * drives this view back through the TaskDisplay methods. onCreate links the presenter to this view
 * and reads the permit from the arguments. onCreateView passes the permit to the presenter and
 * wires the pickers. Each picker change updates one of two Calendar fields and asks the presenter
 * to validate the new value. Only a value that passes is formatted and shown.
 */
package au.com.elbetra.ui.documents.permits.details.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentTaskBinding
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.UsingCameraX
import au.com.elbetra.ui.documents.permits.details.task.adapters.PermitTaskTabComponentListAdapter
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.setAllEnabled
import au.com.elbetra.utilities.setAllOnClickListener
import com.datadog.android.log.Logger
import dagger.android.support.DaggerFragment
import java.util.Calendar
import javax.inject.Inject

/**
 * Every TaskDisplay method reads binding, so the presenter may call them only after onCreateView
 * has assigned _binding.
 */
class TaskFragment : DaggerFragment(), TaskDisplay {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var router: Router

    /**
     * Created lazily on first read, which happens in onCreate. DaggerFragment has already injected
     * viewModelFactory by then. Because it comes from viewModels, the instance is scoped to this
     * fragment.
     */
    private val presenter: TaskFragmentPresenterImpl by viewModels { viewModelFactory }
    /**
     * Assigned only by showComponents, which creates a new adapter on each call.
     */
    private lateinit var adapter: PermitTaskTabComponentListAdapter

    private var _binding: FragmentTaskBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the "full_permit_object" argument is absent; onCreateView then skips all
     * presenter setup.
     */
    private var permitInfo: PermitInfo? = null
    /**
     * Both calendars start at the moment the fragment is created and then hold only values chosen
     * in the pickers. Each listener replaces just the date part or just the time part. For
     * example, choosing 14:30 in the time picker keeps the calendar's year, month and day.
     */
    private val startDateTimeCalendar: Calendar = Calendar.getInstance()
    private val endDateTimeCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject runs before observeStates so the presenter has a display to call once states
        // begin to arrive.
        presenter.inject(this)
        presenter.observeStates()

        arguments?.apply {
            permitInfo = getParcelable("full_permit_object")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskBinding.inflate(inflater, container, false)

        // The stored dates are formatted here with false, while the picker listeners pass true.
        // checkForEditPermissions lets the presenter decide whether the rows stay editable.
        permitInfo?.let { pi ->
            presenter.setPermitInfo(pi)
            presenter.formatStartDate(pi.start_date, false)
            presenter.formatEndDate(pi.end_date, false)
            presenter.checkForEditPermissions(pi)
        }

        binding.startDateLayoutGroup.setAllOnClickListener {
            // Passes whether the picker row is currently expanded, so the presenter can choose
            // between expanding and collapsing it.
            presenter.onClickInStartDateTimeLayout(binding.startDateTimeValueLayout.visibility == View.VISIBLE)
        }

        binding.endDateLayoutGroup.setAllOnClickListener {
            presenter.onClickInEndDateTimeLayout(binding.endDateTimeValueLayout.visibility == View.VISIBLE)
        }

        // The month arrives zero-based from CalendarView, which is the same convention
        // Calendar.set uses, so it is stored unchanged.
        binding.startDatePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->
            startDateTimeCalendar.set(
                year, month, dayOfMonth,
                startDateTimeCalendar.get(Calendar.HOUR_OF_DAY),
                startDateTimeCalendar.get(Calendar.MINUTE)
            )
            // If the presenter rejects the value, the calendar still keeps it, but the shown text
            // stays as it was.
            if (presenter.isStartDateAfterNow(startDateTimeCalendar.time.toString())) {
                presenter.formatStartDate(startDateTimeCalendar.time.toString(), true)
            }
        }

        binding.startTimePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            startDateTimeCalendar.set(
                startDateTimeCalendar.get(Calendar.YEAR),
                startDateTimeCalendar.get(Calendar.MONTH),
                startDateTimeCalendar.get(Calendar.DAY_OF_MONTH),
                hourOfDay,
                minute
            )
            if (presenter.isStartDateAfterNow(startDateTimeCalendar.time.toString())) {
                presenter.formatStartDate(startDateTimeCalendar.time.toString(), true)
            }
        }

        // No picker listener has fired yet, so this is the fragment's creation time, and earlier
        // days cannot be picked.
        binding.startDatePicker.minDate = startDateTimeCalendar.timeInMillis
        binding.endDatePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->
            endDateTimeCalendar.set(
                year, month, dayOfMonth,
                endDateTimeCalendar.get(Calendar.HOUR_OF_DAY),
                endDateTimeCalendar.get(Calendar.MINUTE)
            )

            // The comparison uses the start value chosen in the pickers, or creation time if the
            // start pickers were never touched.
            if (presenter.isEndDateIsAfterStartDate(
                    startDateTimeCalendar.time.toString(),
                    endDateTimeCalendar.time.toString()
                )
            ) {
                presenter.formatEndDate(endDateTimeCalendar.time.toString(), true)
            }
        }

        binding.endTimePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            endDateTimeCalendar.set(
                endDateTimeCalendar.get(Calendar.YEAR),
                endDateTimeCalendar.get(Calendar.MONTH),
                endDateTimeCalendar.get(Calendar.DAY_OF_MONTH),
                hourOfDay,
                minute
            )
            if (presenter.isEndDateIsAfterStartDate(
                    startDateTimeCalendar.time.toString(),
                    endDateTimeCalendar.time.toString()
                )
            ) {
                presenter.formatEndDate(endDateTimeCalendar.time.toString(), true)
            }
        }

        // The end picker gets the same lower bound as the start picker, not the chosen start.
        // End-after-start is checked only through the presenter in the listeners.
        binding.endDatePicker.minDate = binding.startDatePicker.minDate

        return binding.root
    }

    override fun showStartDateRow() {
        binding.startDateTimeValueLayout.visibility = View.VISIBLE
    }

    /**
     * Hiding also removes the divider, but showStartDateRow does not restore it.
     */
    override fun hideStarDateRow() {
        binding.startDateTimeValueLayout.visibility = View.GONE
        binding.viewDivider.visibility = View.GONE
    }

    override fun showEndDateRow() {
        binding.endDateTimeValueLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the row and both of its dividers. showEndDateRow makes only the row visible again.
     */
    override fun hideEndDateRow() {
        binding.endDateTimeValueLayout.visibility = View.GONE
        binding.endComponentDivider.visibility = View.GONE
        binding.viewEndDivider.visibility = View.GONE
    }

    /**
     * startDateTimeArrowUp shows both the up and the down icons. The drawable is resolved with the
     * current theme.
     */
    override fun showStartDateArrowUp() {
        binding.startDateTimeArrowUp.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_black_arrow_up_24,
                requireContext().theme
            )
        )
    }

    override fun showStartDateArrowDown() {
        binding.startDateTimeArrowUp.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_black_arrow_down_24,
                requireContext().theme
            )
        )
    }

    override fun showEndDateArrowUp() {
        binding.endDateTimeArrowUp.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_black_arrow_up_24,
                requireContext().theme
            )
        )
    }

    override fun showEndDateArrowDown() {
        binding.endDateTimeArrowUp.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_black_arrow_down_24,
                requireContext().theme
            )
        )
    }

    override fun showEmptyStartDateMessage() {
        binding.startDateTimeValue.text = resources.getString(R.string.please_select_start_date)
    }

    override fun showEmptyEndDateMessage() {
        binding.endDateTimeValue.text = resources.getString(R.string.please_select_end_date)
    }

    override fun showStartDateTime(dateTime: String) {
        binding.startDateTimeValue.text = dateTime
    }

    override fun showEndDateTime(dateTime: String) {
        binding.endDateTimeValue.text = dateTime
    }

    /**
     * The tasks come from the permit the presenter holds. The first callback opens the camera with
     * UsingCameraX.TaskFragment as its origin. The second forwards a component to the presenter.
     */
    override fun showComponents() {
        adapter = PermitTaskTabComponentListAdapter(
            presenter.getPermitInto().tasks,
            presenter,
            logger,
            {
                router.navigateToCamerax(requireActivity(), UsingCameraX.TaskFragment)
            },
            {
                presenter.sendContentTypeComponent(it)
            }
        )
        binding.componentList.adapter = adapter
    }

    /**
     * Changes the presenter's permit object in place, then stores it back and pushes it as the new
     * permit state.
     */
    override fun setStartDateTimeInPermitInfo(dateTime: String) {
        presenter.getPermitInto().apply {
            start_date = dateTime
            presenter.setPermitInfo(this)
            presenter.updatePermitState(this)
        }
    }


    /**
     * Mirrors setStartDateTimeInPermitInfo, but writes end_date.
     */
    override fun setEndDateTimeInPermitInfo(dateTime: String) {
        presenter.getPermitInto().apply {
            end_date = dateTime
            presenter.setPermitInfo(this)
            presenter.updatePermitState(this)
        }
    }

    /**
     * Hides only the chevron icons; the rows can still be tapped unless disableClickOnRows is also
     * called.
     */
    override fun hideChevrons() {
        binding.startDateTimeArrowUp.visibility = View.GONE
        binding.endDateTimeArrowUp.visibility = View.GONE
    }

    override fun showChevrons() {
        binding.startDateTimeArrowUp.visibility = View.VISIBLE
        binding.endDateTimeArrowUp.visibility = View.VISIBLE
    }

    /**
     * Turns off every view in both rows through setAllEnabled, which stops them from being tapped.
     */
    override fun disableClickOnRows() {
        binding.startDateTimeLayout.setAllEnabled(false)
        binding.endDateTimeLayout.setAllEnabled(false)
    }

    override fun enableClickOnRows() {
        binding.startDateTimeLayout.setAllEnabled(true)
        binding.endDateTimeLayout.setAllEnabled(true)
    }

    override fun onDetach() {
        super.onDetach()
        // adapter is lateinit, so it is disposed only if showComponents has run.
        if (::adapter.isInitialized) adapter.dispose()
    }


}
