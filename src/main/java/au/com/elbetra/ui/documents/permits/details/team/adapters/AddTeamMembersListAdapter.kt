/*
 * Shows a searchable, tickable list of requestee users, each row giving the full name and company.
 * Ticking a row's checkbox, either directly or by tapping the row, adds that user to a running
 * list and passes the whole list to callback. Unticking passes just that user to removeCallback.
 * The nested filter searches the list given at construction and hands its matches to reloadData,
 * which swaps the shown list and redraws every row. Since the filter keeps its own starting list,
 * reloads change only what is shown, never what later searches look through.
 */
package au.com.elbetra.ui.documents.permits.details.team.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.RequesteeUser

import java.util.Locale

class AddTeamMembersListAdapter(
    var listOfMembers: List<RequesteeUser>,
    val callback: (List<RequesteeUser>) -> Unit,
    val removeCallback: (RequesteeUser) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    /**
     * Ticked users pile up here across all binds; nothing in this adapter removes an entry, since
     * unticking is reported through removeCallback instead.
     */
    private val newMemberList = mutableListOf<RequesteeUser>()
    internal var filter: AddTeamMembersAdapterFilter =
        AddTeamMembersAdapterFilter(this, listOfMembers as ArrayList<RequesteeUser>)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = AddTeamMembersViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_team_member, parent, false)
    )

    override fun getItemCount(): Int = listOfMembers.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as AddTeamMembersViewHolder).let {
            it.memberName.text =
                "${listOfMembers[position].first_name} ${listOfMembers[position].last_name}"
            it.memberCompanyName.text = listOfMembers[position].company_name
            // The old listener must be detached first, or resetting the box on a recycled holder
            // would fire it and report an untick for whichever row the holder showed before.
            it.memberTeamCheckBox.setOnCheckedChangeListener(null)
            // Tick state is not stored per row, so every bind, including a row scrolled back into
            // view, starts unticked.
            it.memberTeamCheckBox.isChecked = false
            it.memberTeamCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // The position is the one captured at bind time, so the user added is the one
                    // shown when this row was bound.
                    newMemberList.add(listOfMembers[position])
                    callback.invoke(newMemberList)
                } else {
                    removeCallback.invoke(listOfMembers[position])
                }
            }
        }
        // Toggling the box here runs the listener above, so tapping the row and tapping the box
        // take one path.
        holder.itemView.setOnClickListener {
            (holder as AddTeamMembersViewHolder).memberTeamCheckBox.let {checkbox ->
                checkbox.isChecked = !checkbox.isChecked
            }
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class AddTeamMembersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val memberName: TextView = itemView.findViewById(R.id.team_member_name)
        val memberTeamCheckBox: CheckBox = itemView.findViewById(R.id.team_member_checkbox)
        val memberCompanyName: TextView = itemView.findViewById(R.id.team_member_company_name)
    }

    class AddTeamMembersAdapterFilter(
        var adapter: AddTeamMembersListAdapter,
        private var requesteeUsersList: ArrayList<RequesteeUser>
    ) : Filter() {
        private var listOfTeamMembers = mutableListOf<RequesteeUser>()
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A fresh list each run keeps the results already published from being changed by the
            // next search.
            listOfTeamMembers = mutableListOf()
            val results = FilterResults()
            if (constraint!!.isNotEmpty()) {
                // For example, a search for "SMI " becomes "smi" and matches a last name of
                // "Smith".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (item in requesteeUsersList) {
                    // Users without a full name never match a search
                    if (item.first_name.isNullOrBlank() || item.last_name.isNullOrBlank()) {
                        continue
                    }
                    if (item.first_name?.lowercase(Locale.getDefault())?.startsWith(filterPattern) == true
                        || item.first_name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true
                        || item.last_name?.lowercase(Locale.getDefault())?.startsWith(filterPattern) == true
                        || item.last_name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true
                    ) {
                        listOfTeamMembers.add(item)
                    }
                }
            } else {
                // An empty query gives back every user from the starting list, including those
                // without a full name.
                listOfTeamMembers.addAll(requesteeUsersList)
            }
            results.apply {
                values = listOfTeamMembers
                count = listOfTeamMembers.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Filter delivers results on the main thread, so the adapter can be redrawn here
            // directly.
            adapter.reloadData(results?.values as ArrayList<RequesteeUser>)
        }
    }

    fun reloadData(listOfMembers: List<RequesteeUser>) {
        this.listOfMembers = listOfMembers
        notifyDataSetChanged()
    }
}
