/*
 * Shows the stored evacuation attendees grouped by company in an expandable list, each header
 * showing how many of that company are marked safe. onCreate opens a Realm that onDestroy closes.
 * onCreateView builds CompaniesAdapter, and setAdapterData regroups the query results into it. A
 * child click toggles the person's mark in that Realm and refreshes the list and the activity
 * counter through helpers shared with the individuals tab.
 */
package au.com.elbetra.ui.evacuation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.fragment.app.Fragment

import au.com.elbetra.databinding.FragmentAttendanceCompaniesBinding
import au.com.elbetra.databinding.ItemEmergencyAttendeeBinding
import au.com.elbetra.databinding.ItemEmergencyHeaderBinding
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.realm.SiteAttendee

import io.realm.Realm

/**
 * The evacuation muster list by company: one header per company with how many of its people are
 * marked safe, and its people under it. Tapping a person marks them safe, or unmarks them, as on
 * the individuals tab.
 */
class EmergencyCompaniesLogFragment : Fragment() {

    /**
     * Null until the list is built in onCreateView.
     */
    var mAdapter: CompaniesAdapter? = null
    /**
     * Opened in onCreate and closed in onDestroy, so it outlives each view built between them.
     */
    private lateinit var mRealm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment opens its own Realm instance on the main thread. The tap handlers and
        // setAdapterData all read and write through it.
        mRealm = Realm.getInstance(RealmManager.getRealmConfiguration())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAttendanceCompaniesBinding.inflate(inflater, container, false)
        val adapter = CompaniesAdapter()
        mAdapter = adapter
        binding.expandableListView.setAdapter(adapter)
        // The tapped attendee is a managed Realm object from mRealm, so the toggle shows on redraw
        // without regrouping. The header count is recomputed from the same objects.
        binding.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val attendee = adapter.getChild(groupPosition, childPosition)
            toggleMarkedSafe(mRealm, attendee.userId)
            adapter.notifyDataSetChanged()
            showCheckedCount(activity, mRealm)
            // Returning true marks the click as handled.
            true
        }
        // Must run after mAdapter is assigned; otherwise the null-safe call skips setCompanies and
        // the list stays empty.
        setAdapterData()
        // Every company starts open, so all names are visible at once.
        for (group in 0 until adapter.groupCount) {
            binding.expandableListView.expandGroup(group)
        }
        return binding.root
    }

    /**
     * Regroups the stored attendees, e.g. after people were marked on the individuals tab.
     */
    fun setAdapterData() {
        // Sorting by first name here fixes the order of people inside each company, since groupBy
        // keeps the order in which it meets them.
        val attendees = mRealm.where(SiteAttendee::class.java).sort("firstName").findAll()
        // Null and blank companies share one group. Example: keys "beta", "Acme", "acme" sort as
        // "Acme", "acme", "beta". The case-insensitive comparator ties the two "Acme" spellings,
        // naturalOrder breaks the tie with uppercase first, and both stay separate groups.
        mAdapter?.setCompanies(
            attendees.groupBy { it.company?.takeIf { company -> company.isNotBlank() } ?: NO_COMPANY }
                .toSortedMap(String.CASE_INSENSITIVE_ORDER.then(naturalOrder()))
                .toList()
        )
        showCheckedCount(activity, mRealm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setAdapterData skips the adapter but still updates the counter.
        mAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

    class CompaniesAdapter : BaseExpandableListAdapter() {

        /**
         * Empty until setCompanies, so the list shows no groups before the first regroup.
         */
        private var companies: List<Pair<String, List<SiteAttendee>>> = emptyList()

        fun setCompanies(companies: List<Pair<String, List<SiteAttendee>>>) {
            this.companies = companies
            notifyDataSetChanged()
        }

        override fun getGroupCount(): Int = companies.size

        override fun getChildrenCount(groupPosition: Int): Int = companies[groupPosition].second.size

        override fun getGroup(groupPosition: Int): String = companies[groupPosition].first

        override fun getChild(groupPosition: Int, childPosition: Int): SiteAttendee =
            companies[groupPosition].second[childPosition]

        /**
         * Group ids are plain positions and shift when companies change. Partly for that reason,
         * hasStableIds returns false.
         */
        override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

        override fun getChildId(groupPosition: Int, childPosition: Int): Long =
            getChild(groupPosition, childPosition).userId

        override fun hasStableIds(): Boolean = false

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            // Reuses the recycled row when one is given and inflates a new one only otherwise.
            val binding = convertView?.let { ItemEmergencyHeaderBinding.bind(it) }
                ?: ItemEmergencyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val (company, people) = companies[groupPosition]
            // For three people with two marked safe, the header reads "Acme (2 of 3 checked)".
            binding.emergencyHeaderTextView.text = "$company (${people.count { it.isMarkedSafe }} of ${people.size} checked)"
            return binding.root
        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { ItemEmergencyAttendeeBinding.bind(it) }
                ?: ItemEmergencyAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val attendee = getChild(groupPosition, childPosition)
            binding.attendeeNameTextView.text = attendee.name
            bindMarkedSafe(binding, attendee)
            return binding.root
        }

        /**
         * ExpandableListView calls the child-click listener only for selectable children, so this
         * must stay true for taps to toggle marks.
         */
        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
    }

    companion object {
        /**
         * This label sorts among real company names, so it is not pinned to the top or the bottom.
         */
        private const val NO_COMPANY = "No company"
    }
}
