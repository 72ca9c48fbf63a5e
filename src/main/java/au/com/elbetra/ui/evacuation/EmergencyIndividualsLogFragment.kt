package au.com.elbetra.ui.evacuation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import au.com.elbetra.R
import au.com.elbetra.databinding.FragmentAttendancePeopleBinding
import au.com.elbetra.databinding.ItemEmergencyAttendeeBinding
import au.com.elbetra.realm.RealmManager
import au.com.elbetra.realm.SiteAttendee
import au.com.elbetra.realm.services.SiteAttendeeService

import co.moonmonkeylabs.realmsearchview.RealmSearchAdapter
import co.moonmonkeylabs.realmsearchview.RealmSearchViewHolder

import io.realm.Case
import io.realm.Realm

/**
 * The evacuation muster list by person: everyone who was on site when the evacuation started (the
 * SiteAttendee rows saved for it), searchable by name or company. Tapping a person marks them safe,
 * or unmarks them; the marks are sent when the evacuation is finished.
 */
class EmergencyIndividualsLogFragment : Fragment() {

    /**
     * Null until the list is built in onCreateView.
     */
    var mAdapter: EmergencyAttendeeSearchAdapter? = null
    private lateinit var mRealm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRealm = Realm.getInstance(RealmManager.getRealmConfiguration())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAttendancePeopleBinding.inflate(inflater, container, false)
        val adapter = EmergencyAttendeeSearchAdapter(requireContext(), mRealm) { attendee, position ->
            toggleMarkedSafe(mRealm, attendee.userId)
            mAdapter?.notifyItemChanged(position)
            showCheckedCount(activity, mRealm)
        }
        mAdapter = adapter
        // Setting the adapter runs its search once, which fills the list.
        binding.searchView.setAdapter(adapter)
        showCheckedCount(activity, mRealm)
        return binding.root
    }

    /**
     * Reloads the list, e.g. after people were marked on the companies tab.
     */
    fun setAdapterData() {
        mAdapter?.refresh()
        showCheckedCount(activity, mRealm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

    /**
     * Rows of attendees sorted by first name. The search matches first name, last name or company.
     */
    class EmergencyAttendeeSearchAdapter(
        context: Context,
        private val realm: Realm,
        private val onAttendeeClicked: (SiteAttendee, Int) -> Unit
    ) : RealmSearchAdapter<SiteAttendee, EmergencyAttendeeSearchAdapter.ViewHolder>(context, realm, "firstName") {

        private var lastQuery = ""

        class ViewHolder(val binding: ItemEmergencyAttendeeBinding) : RealmSearchViewHolder(binding.root)

        override fun onCreateRealmViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemEmergencyAttendeeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

        override fun onBindRealmViewHolder(viewHolder: ViewHolder, position: Int) {
            val attendee = realmResults[position]
            viewHolder.binding.attendeeNameTextView.text = attendee.name
            bindMarkedSafe(viewHolder.binding, attendee)
            viewHolder.binding.root.setOnClickListener {
                // The position is read at click time, so a recycled row reports its current one.
                val current = viewHolder.adapterPosition
                if (current != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    onAttendeeClicked(realmResults[current], current)
                }
            }
        }

        override fun filter(input: String) {
            lastQuery = input
            var query = realm.where(SiteAttendee::class.java)
            if (input.isNotEmpty()) {
                query = query.beginGroup()
                    .contains("firstName", input, Case.INSENSITIVE).or()
                    .contains("lastName", input, Case.INSENSITIVE).or()
                    .contains("company", input, Case.INSENSITIVE)
                    .endGroup()
            }
            updateRealmResults(query.sort("firstName").findAll())
        }

        /**
         * Runs the current search again over the stored attendees.
         */
        fun refresh() {
            filter(lastQuery)
        }
    }
}

/**
 * A green tick for a person marked safe, no image otherwise.
 */
internal fun bindMarkedSafe(binding: ItemEmergencyAttendeeBinding, attendee: SiteAttendee) {
    if (attendee.isMarkedSafe) {
        binding.attendeeCheckedImageView.setImageResource(R.drawable.ic_check_green_24)
    } else {
        binding.attendeeCheckedImageView.setImageDrawable(null)
    }
}

/**
 * Marks the attendee safe, or takes the mark back when they were marked already.
 */
internal fun toggleMarkedSafe(realm: Realm, userId: Long) {
    val attendee = SiteAttendeeService(realm).getSiteAttendee(userId) ?: return
    realm.beginTransaction()
    attendee.isMarkedSafe = !attendee.isMarkedSafe
    realm.commitTransaction()
}

/**
 * Shows "N of M checked" in the progress screen's counter.
 */
internal fun showCheckedCount(activity: FragmentActivity?, realm: Realm) {
    val progressActivity = activity as? EmergencyProgressActivity ?: return
    val attendees = realm.where(SiteAttendee::class.java).findAll()
    val checked = attendees.count { it.isMarkedSafe }
    progressActivity.mCheckedCountTextView.text = "$checked of ${attendees.size} checked"
}
