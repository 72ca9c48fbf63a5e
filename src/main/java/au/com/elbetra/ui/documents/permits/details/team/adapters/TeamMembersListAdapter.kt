/*
 * Lists a permit's team members, with each row's checkbox reflecting the member's status rather
 * than user input. Each bind resets the box to visible and unticked, then gives mapPermitUserState
 * two actions, one that ticks the box and one that hides it, and leaves the choice to the
 * presenter based on the status. Tapping a row adds that member to a running list and passes both
 * the list and the tapped member to popUpCallback.
 */
package au.com.elbetra.ui.documents.permits.details.team.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.RequesteeUser
import au.com.elbetra.ui.documents.permits.details.team.TeamFragmentPresenterImpl

class TeamMembersListAdapter(
    var listOfMembers: List<RequesteeUser>,
    private val presenter: TeamFragmentPresenterImpl,
    private val popUpCallback: (List<RequesteeUser>, RequesteeUser) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val newMemberList = mutableListOf<RequesteeUser>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AddTeamMembersViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_team_member, parent, false)
        )
    }

    override fun getItemCount(): Int = listOfMembers.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as AddTeamMembersViewHolder).let {
            it.memberName.text =
                "${listOfMembers[position].first_name} ${listOfMembers[position].last_name}"
            it.companyName.text = listOfMembers[position].company_name
            // Holders are recycled, so without this reset a tick or hidden box from an earlier row
            // would carry over to this one.
            it.memberTeamCheckBox.isChecked = false
            it.memberTeamCheckBox.visibility = View.VISIBLE
        }
        presenter.mapPermitUserState(
            listOfMembers[position].status,
            {
                (holder as AddTeamMembersViewHolder).let {
                    it.memberTeamCheckBox.isChecked = true
                }
            },
            {
                (holder as AddTeamMembersViewHolder).let {
                    it.memberTeamCheckBox.visibility = View.GONE
                }
            }
        )
        holder.itemView.setOnClickListener {
            // The list grows with every tap, repeats of the same member included, and nothing here
            // removes entries; the position is the one captured at bind time.
            newMemberList.add(listOfMembers[position])
            popUpCallback.invoke(newMemberList, listOfMembers[position])
        }
    }

    inner class AddTeamMembersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val memberName: TextView = itemView.findViewById(R.id.team_member_name)
        val companyName: TextView = itemView.findViewById(R.id.team_member_company_name)
        val memberTeamCheckBox: CheckBox = itemView.findViewById(R.id.team_member_checkbox)
    }
}
