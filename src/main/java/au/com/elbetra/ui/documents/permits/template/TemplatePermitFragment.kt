/*
 * Lists the permit templates a user can pick from and starts a new permit from the one tapped. The
 * fragment hands itself to the presenter as the display, starts the state subscription, and then
 * requests the templates. The presenter answers by calling the display methods below, which fill
 * the list, show a retry dialog, open permit details or toggle a progress view through the router.
 * The presenter is a view model that outlives each view, so it is given the fragment again on
 * every onCreateView.
 */
package au.com.elbetra.ui.documents.permits.template

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentTemplatePermitBinding
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.SitePermitTemplate
import au.com.elbetra.ui.documents.permits.template.adapter.TemplatePermitRecyclerViewAdapter
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.empty
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A fragment representing a list of SitePermitTemplate items.
 */
class TemplatePermitFragment :
    DaggerFragment(),
    TemplatePermitsDisplay {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws when read
     * outside that window, so late callbacks read _binding instead.
     */
    private var _binding: FragmentTemplatePermitBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: Router
    /**
     * Built by the injected factory and scoped to this fragment, so it survives view recreation
     * and keeps its subscriptions until onCleared.
     */
    private val presenter: TemplatePermitFragmentPresenterImpl by viewModels { viewModelFactory }
    private lateinit var templatePermitRecyclerViewAdapter: TemplatePermitRecyclerViewAdapter
    private var template: SitePermitTemplate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar up button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTemplatePermitBinding.inflate(inflater, container, false)
        val rootView = binding.root

        arguments?.let {
            // Stays null when no argument is stored under TEMPLATE_ID_KEY.
            template = it.getParcelable(TEMPLATE_ID_KEY)
        }

        // The visible heading comes from the separate title text view set below, not from the
        // toolbar title.
        binding.permitTemplateToolbar.title = "".empty()
        (requireActivity() as DaggerAppCompatActivity).setSupportActionBar(binding.permitTemplateToolbar)
        (requireActivity() as DaggerAppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(
            true
        )
        (requireActivity() as DaggerAppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
        binding.permitTemplateToolbarTitleTextView.text =
            resources.getString(R.string.available_permits)

        // Order matters here. The display must be set before any state arrives, and the subject
        // does not replay, so subscribing before the fetch keeps its progress state from being
        // lost.
        presenter.inject(this)
        presenter.observeStates()
        presenter.getPermitTemplates()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showPermitTemplateList(permitTemplateList: List<SitePermitTemplate>) {
        // A new adapter is built for each list, and tapping an item asks the presenter to create a
        // permit from that template.
        templatePermitRecyclerViewAdapter = TemplatePermitRecyclerViewAdapter(permitTemplateList) {
            presenter.createPermit(it)
        }
        // The null check drops a list that arrives after onDestroyView.
        _binding?.permitsTemplateList?.adapter = templatePermitRecyclerViewAdapter
    }

    override fun showPermitTemplateError() {
        val builder = AlertDialog.Builder(activity as Context)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
            .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton("Retry") { dialog, _ ->
            presenter.getPermitTemplates()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun navigateToPermitDetails(permitInfo: PermitInfo) {
        router.navigateToPermitDetails(requireActivity(), permitInfo)
    }

    override fun showProgressView() {
        router.showProgressView(requireActivity(), R.id.doc_permits_container)
    }

    override fun removeProgressView() {
        router.removeProgressView(requireActivity(), R.id.doc_permits_container)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                router.navigateToPermitActivity(requireActivity())
            }
        }
        return true
    }

    companion object {
        const val TEMPLATE_ID_KEY = "permit_template_object"
    }
}
