/*
 * Lists the current permits and hands user actions to a presenter and a router. The presenter
 * lives as a fragment-scoped view model. In onCreate it receives this fragment as its display and
 * starts observing states. The list is requested on every resume, on swipe-to-refresh and from the
 * error dialog's Retry. Results come back through showPermitList or showPermitsError, and both
 * stop the refresh spinner. Navigation and the progress overlay are delegated to the router, using
 * the activity's permits container.
 */
package au.com.elbetra.ui.documents.permits.current

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentCurrentPermitsBinding
import au.com.elbetra.domain.models.Permit
import au.com.elbetra.ui.documents.permits.current.adapter.CurrentPermitsRecyclerViewAdapter
import au.com.elbetra.ui.navigation.Router
import au.com.elbetra.utilities.empty
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CurrentPermitsFragment: DaggerFragment(), CurrentPermitsDisplay {

    private var _binding: FragmentCurrentPermitsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access. DaggerFragment injects in onAttach, so viewModelFactory is
     * already set when onCreate first touches the presenter.
     */
    private val presenter: CurrentPermitsFragmentPresenterImpl by viewModels { viewModelFactory }

    @Inject
    lateinit var router: Router


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCurrentPermitsBinding.inflate(inflater, container, false)
        binding.permitToolbarTitleTextView.text = resources.getString(R.string.current_permit_title)
        binding.currentPermitsList.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means scrolling down, which collapses the button; scrolling up
                // expands it. The isExtended checks skip calls when the button is already in that
                // state.
                if (dy > 0 && binding.newPermitFab.isExtended) {
                    binding.newPermitFab.shrink()
                } else if (dy < 0 && !binding.newPermitFab.isExtended) {
                    binding.newPermitFab.extend()
                }
            }
        })
        binding.swipeRefreshPermits.setOnRefreshListener {
            presenter.getCurrentPermits()
        }
        binding.permitToolbar.title = "".empty()
        (requireActivity() as DaggerAppCompatActivity).setSupportActionBar(binding.permitToolbar)
        (requireActivity() as DaggerAppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as DaggerAppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.newPermitFab.setOnClickListener{
            presenter.navigateToTemplatePermit()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume also reloads the list when returning from the details or
        // template screens.
        presenter.getCurrentPermits()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't held after the view is gone.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The display is handed over before observation starts, since observed states are reported
        // back through it.
        presenter.inject(this)
        presenter.observeStates()
        // Needed for onOptionsItemSelected to receive the toolbar's home button.
        setHasOptionsMenu(true)
    }


    override fun showPermitList(permits: List<Permit>) {
        // A new adapter replaces the whole list each time, and tapping a row routes through the
        // presenter.
        val sortedPermits = presenter.sortPermitListByDate(permits)
        binding.currentPermitsList.adapter = CurrentPermitsRecyclerViewAdapter(sortedPermits) {
            presenter.navigateToPermitDetails(it)
        }
        binding.swipeRefreshPermits.isRefreshing = false
    }

    override fun showPermitsError() {
        binding.swipeRefreshPermits.isRefreshing = false
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please re-connect to wifi or mobile data and try again")
                .setTitle("No network available")
        builder.setPositiveButton("Dismiss") { _, _ -> }
        // Retry asks for the list again, while Dismiss only closes the dialog.
        builder.setNegativeButton("Retry") { dialog, _ ->
            presenter.getCurrentPermits()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun navigateToTemplatePermitFragment() {
        router.navigateToTemplatePermit(requireActivity())
    }

    override fun navigateToPermitDetails(permit: Permit) {
        router.navigateToPermitDetails(requireActivity(), permit)
    }

    override fun showProgressView() {
        router.showProgressView(requireActivity(),R.id.doc_permits_container)
    }

    override fun removeProgressView() {
        router.removeProgressView(requireActivity(),R.id.doc_permits_container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> router.navigateToDocumentList(requireActivity())

        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true
    }
}
