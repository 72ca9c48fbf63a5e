/*
 * Shows a fixed list of permits as rows inflated from item_pemit. Each row has a status title, the
 * permit's human_id and a sentence built from the template name and human_id. Only the states
 * Request, PendingApproval, InProgress and PendingClosure are given text. Tapping a row passes its
 * permit to the onClick callback supplied by the caller.
 */
package au.com.elbetra.ui.documents.permits.current.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.Permit
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.utilities.empty

class CurrentPermitsRecyclerViewAdapter(
    val permits: List<Permit>,
    val onClick: (Permit) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Separator placed between the template name and human_id, giving for example "Excavation
     * permit PR-12 requires approval". The Request sentence uses a plain space instead, giving
     * "Excavation PR-12 is being drafted".
     */
    private val permitConstant = " permit "

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_pemit,
                    parent,
                    false
                )
        return CurrentPermitViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CurrentPermitViewHolder.
        val permitHolder = holder as CurrentPermitViewHolder
        // InProgress is shown as "Approved" and PendingClosure as "Closing". For any other state
        // the else branch only evaluates a value and assigns nothing, so the title keeps whatever
        // text the reused row already had.
        when (permits[position].state) {
            PermitState.Request -> {
                permitHolder.permitStatusTitle.text =
                    "Request"
            }
            PermitState.PendingApproval -> {
                permitHolder.permitStatusTitle.text =
                    "Pending Approval"
            }
            PermitState.InProgress -> {
                permitHolder.permitStatusTitle.text =
                    "Approved"
            }
            PermitState.PendingClosure -> {
                permitHolder.permitStatusTitle.text =
                    "Closing"
            }
            else -> String().empty()
        }

        permitHolder.permitRefNumber.text = permits[position].human_id

        when (permits[position].state) {
            PermitState.Request -> {
                permitHolder.permitSmallDescription.text =
                    permits[position].permit_template.name + " " + permits[position].human_id + " is being drafted"
            }
            PermitState.PendingApproval -> {
                permitHolder.permitSmallDescription.text =
                    permits[position].permit_template.name + permitConstant + permits[position].human_id + " requires approval"
            }
            PermitState.InProgress -> {
                permitHolder.permitSmallDescription.text =
                    permits[position].permit_template.name + permitConstant + permits[position].human_id + " has been approved"
            }
            PermitState.PendingClosure -> {
                permitHolder.permitSmallDescription.text =
                    permits[position].permit_template.name + permitConstant + permits[position].human_id + " is pending closure"
            }
            else -> String().empty()
        }
        // When tapped, the listener reads permits[position] using the position bound in this call.
        holder.itemView.setOnClickListener {
            onClick(permits[position])
        }
    }

    /**
     * Looks up the three text views once when a row is created, so each later bind reuses them.
     */
    inner class CurrentPermitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val permitStatusTitle: TextView = itemView.findViewById(R.id.permit_status_title)
        val permitRefNumber: TextView = itemView.findViewById(R.id.permit_ref_number)
        val permitSmallDescription: TextView = itemView.findViewById(R.id.permit_small_description)
    }

    override fun getItemCount(): Int {
        return permits.size
    }
}
