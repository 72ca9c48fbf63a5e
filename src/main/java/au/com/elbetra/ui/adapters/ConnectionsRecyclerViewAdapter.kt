/*
 * Turns a list of enrolments into site-connection rows for a RecyclerView. Each row shows the
 * site, its principal company, the address, the company signed on as, the last sign-on and an
 * induction status. onCreateViewHolder inflates a row, ViewHolder looks up its child views once,
 * and onBindViewHolder refills those views for a position. The caller supplies the sign-on time
 * formatting through setTimeZone and the tap handling through onClick.
 */
package au.com.elbetra.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.Enrolment

class ConnectionsRecyclerViewAdapter(
    private var enrolments: List<Enrolment>,
    private var onClick: ((Enrolment) -> Unit),
    private var setTimeZone: (Enrolment) -> String
) : RecyclerView.Adapter<ConnectionsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_site_connection, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = enrolments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.siteName.text = enrolments[position].site.name
        holder.companyName.text = enrolments[position].site.principal_company.name
        holder.siteAddress.text = enrolments[position].site.address
        holder.signOnAs.text = enrolments[position].company.name
        // setTimeZone is called only when utc_last_signon_at is non-null, so it never gets an
        // enrolment without a sign-on time.
        holder.lastSignOn.text =
            if (enrolments[position].utc_last_signon_at == null) "None" else setTimeZone(enrolments[position])
        val state = enrolments[position].site_induction?.state
        // Only "acknowledged" and "pending" get their own labels. Every other value, including
        // null and "rejected", reads "Not Inducted".
        holder.inductionStatus.text = when (state) {
            "acknowledged" -> "Inducted"
            "pending" -> "Pending"
            else -> "Not Inducted"
        }
        // Visible for "acknowledged", "pending" and null, and hidden for any other string. So "Not
        // Inducted" is only ever seen when there is no induction state at all.
        holder.inductionStatus.visibility = when (state) {
            "acknowledged" -> View.VISIBLE
            "pending" -> View.VISIBLE
            "rejected" -> View.GONE
            null -> View.VISIBLE
            else -> View.GONE
        }
        holder.inductionStatusTitle.visibility = when (state) {
            "acknowledged" -> View.VISIBLE
            "pending" -> View.VISIBLE
            "rejected" -> View.GONE
            null -> View.VISIBLE
            else -> View.GONE
        }
        // Red only when the state is null, which highlights the visible "Not Inducted" label;
        // every other state is grey.
        holder.inductionStatus.setTextColor(
            when (state) {
                "acknowledged" -> Color.GRAY
                "pending" -> Color.GRAY
                "rejected" -> Color.GRAY
                null -> Color.RED
                else -> Color.GRAY
            }
        )
        // Follows the same colour rule as the label, so the title and value always match.
        holder.inductionStatusTitle.setTextColor(
            when (state) {
                "acknowledged" -> Color.GRAY
                "pending" -> Color.GRAY
                "rejected" -> Color.GRAY
                null -> Color.RED
                else -> Color.GRAY
            }
        )
        // A green tick for "acknowledged" or "pending"; a red warning for anything else, including
        // null.
        holder.inductionTick.setImageResource(
            when (state) {
                "acknowledged" -> R.drawable.ic_check_circle_green_24dp
                "pending" -> R.drawable.ic_check_circle_green_24dp
                "rejected" -> R.drawable.ic_warning_red_24dp
                else -> R.drawable.ic_warning_red_24dp
            }
        )
        // A tap anywhere on the row passes the enrolment at this bound position to onClick.
        holder.view.setOnClickListener {
            onClick.invoke(enrolments[position])
        }
    }

    /**
     * Holds the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val siteName: TextView = view.findViewById(R.id.site_name_in_connection)
        val companyName: TextView = view.findViewById(R.id.company_name_in_connection)
        val siteAddress: TextView = view.findViewById(R.id.site_address_in_connection)
        val signOnAs: TextView = view.findViewById(R.id.sign_on_as_texview)
        val lastSignOn: TextView = view.findViewById(R.id.last_sign_on_textview)
        val inductionStatus: TextView = view.findViewById(R.id.induction_status_textview)
        val inductionStatusTitle: TextView = view.findViewById(R.id.induction_status_title)
        val inductionTick: ImageView = view.findViewById(R.id.inducted_tick)
    }
}
