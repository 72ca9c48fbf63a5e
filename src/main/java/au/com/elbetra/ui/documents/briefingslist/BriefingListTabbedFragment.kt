/*
 * Hosts a tabbed ViewPager with a search action, fetches briefings through a presenter and fans
 * each result out to the page fragments. The pages put themselves into two companion slots when
 * they attach. Once the pager has laid out, the presenter fetches, and updateData forwards the
 * list to whichever slots are filled. Failures come back through showError as a toast. Destroying
 * the view clears the stored offset, and destroying the fragment empties both slots.
 */
package au.com.elbetra.ui.documents.briefingslist

import android.app.ActionBar
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import au.com.elbetra.R
import au.com.elbetra.di.factory.ViewModelFactory
import au.com.elbetra.models.BriefingsResponse
import au.com.elbetra.ui.adapters.BriefingListViewPagerAdapter
import au.com.elbetra.utilities.DarkToast
import au.com.elbetra.utilities.SessionManager
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class BriefingListTabbedFragment : DaggerFragment() , BriefingListTabbedView {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The slots are static, so they are shared by every instance of this fragment and outlive any
     * one of them until onDestroy nulls them.
     */
    companion object {
        private var briefingContentDataListener: BriefingDataListener? = null
        private var briefingDateDataListener: BriefingDataListener? = null

        fun setDateDataListener(dataListener: BriefingDataListener){
            briefingDateDataListener = dataListener
        }

        fun setContentDataListener(dataListener: BriefingDataListener){
            briefingContentDataListener = dataListener
        }
    }
    private lateinit var tabLayout : TabLayout
    private lateinit var viewPager : ViewPager
    private lateinit var briefingListViewPagerAdapter: BriefingListViewPagerAdapter
    private lateinit var presenter: BriefingTabFragmentListPresenter
    private lateinit var session: SessionManager
    private lateinit var searchView: SearchView
    private lateinit var searchMenuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the search item would not
        // appear.
        setHasOptionsMenu(true)
        session = SessionManager(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same presenter instance is returned across view
        // recreation until the fragment is finally cleared.
        presenter = ViewModelProvider(this, viewModelFactory).get(
                BriefingTabFragmentListPresenter::class.java)
        // The view has to be injected before observing or fetching, because the observer and the
        // success path call it through a lateinit field that throws if unset.
        presenter.inject(this)
        // Calling this again replaces the previous observer instead of stacking a second one that
        // would show each error twice.
        presenter.observeStates()
        // The date and content pages are made on the pager's first layout, so the list waits for it.
        viewPager.doOnLayout { presenter.retrieveListOfBriefings() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_briefinglist_tab, container, false)
        // childFragmentManager makes the pages children of this fragment, so they attach, and
        // register their listeners, only while it is alive.
        briefingListViewPagerAdapter =
            BriefingListViewPagerAdapter(childFragmentManager)
        viewPager = view.findViewById(R.id.briefings_viewpager)
        viewPager.adapter = briefingListViewPagerAdapter
        tabLayout = view.findViewById(R.id.briefings_tabLayout)
        // Builds one tab per pager page and keeps the tab selection and the swipe position in
        // step.
        tabLayout.setupWithViewPager(viewPager)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menusearch, menu)
        // Associate searchable configuration with the SearchView
        searchMenuItem = menu.findItem(R.id.action_search)
        // The menu resource is expected to declare a SearchView action view, otherwise this cast
        // throws.
        searchView = searchMenuItem.actionView as SearchView
        searchView.layoutParams = ActionBar.LayoutParams(Gravity.RIGHT)

        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        if (null != searchView) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    return true
                }

                // Collapsing on submit closes the search field; the query text itself is not used
                // here.
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchMenuItem.collapseActionView()
                    return true
                }

            })
        }
        // Expanding straight away shows the search field already open when the menu is first
        // built.
        searchMenuItem.expandActionView()
        searchMenuItem.actionView = searchView
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the offset here means the next view starts its fetch without the offset saved
        // from the previous fetch.
        presenter.clearOffset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the slots stops later responses from reaching page fragments that belong to this
        // destroyed host.
        briefingDateDataListener = null
        briefingContentDataListener = null
    }

    override fun updateData(response: BriefingsResponse) {
        // The same list goes to both pages, and an empty slot is skipped by the safe call.
        briefingDateDataListener?.updateData(response.data)
        briefingContentDataListener?.updateData(response.data)
    }

    override fun showError(error: String) {
        DarkToast.makeText(activity, error)
    }
}
