/*
 * Shows a permit's checks in three lists (request, in-progress and closing), each filled when the
 * presenter calls one of the display callbacks. onCreate reads the permit from the fragment
 * arguments and passes it to the presenter. onCreateView inflates the binding, then registers this
 * fragment as the display, starts state observation and requests the components, so every later
 * callback has both a display and a binding. Each show method builds a new adapter wired to the
 * presenter and logger, and its item action opens the camera screen. onDetach disposes whichever
 * adapters were built.
 */
package au.com.elbetra.ui.documents.permits.details.checks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentChecksBinding
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.UsingCameraX
import au.com.elbetra.ui.documents.permits.details.checks.adapters.PermitChecksTabComponentsListAdapter
import au.com.elbetra.ui.navigation.Router
import com.datadog.android.log.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@Suppress("TooManyFunctions")
class ChecksFragment: DaggerFragment(), ChecksDisplay {
    private var _binding: FragmentChecksBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding, so any display
     * callback that arrives earlier fails.
     */
    private val binding get() = _binding!!
    /**
     * Built lazily on first access by the injected factory, so viewModelFactory must already be
     * injected by the first use in onCreate.
     */
    private val presenter: ChecksFragmentPresenterImpl by viewModels { viewModelFactory }
    private var permitInfo: PermitInfo? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var closingChecksAdapterChecksTab: PermitChecksTabComponentsListAdapter
    private lateinit var inProgressChecksAdapterChecksTab: PermitChecksTabComponentsListAdapter
    private lateinit var requestChecksAdapterChecksTab: PermitChecksTabComponentsListAdapter

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no parcel under "full_permit_object", the presenter never receives
        // a permit from this fragment.
        arguments?.let { bundle ->
            permitInfo = bundle.getParcelable("full_permit_object")
            permitInfo?.let {
                presenter.setPermitInfo(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChecksBinding.inflate(inflater, container, false)
        // The display must be injected before observeStates and setContentTypeComponents, since
        // either may call back into the show or hide methods.
        presenter.inject(this)
        presenter.observeStates()
        presenter.setContentTypeComponents()
        return binding.root
    }

    override fun showRequestStateComponents(
        components: List<ContentTypeItem>,
        state: PermitChecksState
    ) {
        // Tied to RequestChecks whatever state is passed; the click callback opens CameraX tagged
        // with this fragment as the caller.
        requestChecksAdapterChecksTab =
            PermitChecksTabComponentsListAdapter(
                components,
                presenter,
                logger,
                PermitChecksState.RequestChecks
            ) {
                router.navigateToCamerax(requireActivity(), UsingCameraX.ChecksFragment)
            }
        binding.requestChecksList.adapter = requestChecksAdapterChecksTab
    }

    override fun showInProgressStateComponents(
        components: List<ContentTypeItem>,
        state: PermitChecksState
    ) {
        // Same wiring as the request list, but fixed to InProgressChecks.
        inProgressChecksAdapterChecksTab =
            PermitChecksTabComponentsListAdapter(
                components,
                presenter,
                logger,
                PermitChecksState.InProgressChecks
            ) {
                router.navigateToCamerax(requireActivity(), UsingCameraX.ChecksFragment)
            }
        binding.inProgressChecksList.adapter = inProgressChecksAdapterChecksTab
    }

    override fun showClosingStateComponents(
        components: List<ContentTypeItem>,
        state: PermitChecksState
    ) {
        // Same wiring again, fixed to ClosingChecks.
        closingChecksAdapterChecksTab =
            PermitChecksTabComponentsListAdapter(
                components,
                presenter,
                logger,
                PermitChecksState.ClosingChecks
            ) {
                router.navigateToCamerax(requireActivity(), UsingCameraX.ChecksFragment)
            }
        binding.closingChecksList.adapter = closingChecksAdapterChecksTab
    }

    /**
     * Hides both the header and its text; showTextForEmptyState later makes
     * requestChecksHeaderText visible again, so the call order decides what appears.
     */
    override fun hideRequestChecksHeader() {
        binding.requestChecksHeader.visibility = View.GONE
        binding.requestChecksHeaderText.visibility = View.GONE
    }

    override fun hideInProgressChecksHeader() {
        binding.inProgressChecksHeader.visibility = View.GONE
        binding.inProgressChecksHeaderText.visibility = View.GONE
    }

    override fun hideClosingRequestHeader() {
        binding.closingChecksHeader.visibility = View.GONE
        binding.closingChecksHeaderText.visibility = View.GONE
    }


    /**
     * Hides all three end-of-section markers and reuses the request header text as the single
     * empty-state message.
     */
    override fun showTextForEmptyState() {
        binding.endOfRequestChecks.visibility = View.GONE
        binding.endOfInProgressChecks.visibility = View.GONE
        binding.endOfClosingChecks.visibility = View.GONE
    binding.requestChecksHeaderText.apply {
        visibility = View.VISIBLE
        // setPadding takes pixels, so the top becomes 16 px regardless of density; the other three
        // sides keep their current values.
        setPadding(paddingLeft, 16, paddingRight, paddingBottom)
        setTextColor(ContextCompat.getColor(requireContext(), R.color.text_grey_secondary))
        text = getString(R.string.permits_checks_empty_state)
    }
    }

    override fun onDetach() {
        super.onDetach()
        // All three adapters must have been created by their show methods before detach. Otherwise
        // the lateinit access throws.
        // Only the sections this permit showed have an adapter.
        if (::requestChecksAdapterChecksTab.isInitialized) requestChecksAdapterChecksTab.dispose()
        if (::inProgressChecksAdapterChecksTab.isInitialized) inProgressChecksAdapterChecksTab.dispose()
        if (::closingChecksAdapterChecksTab.isInitialized) closingChecksAdapterChecksTab.dispose()
    }
}
