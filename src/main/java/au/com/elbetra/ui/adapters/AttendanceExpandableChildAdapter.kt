/*
 * Binds a flat list of worker attendance rows into a RecyclerView, with one inflated row per
 * model. For each row it fills in the worker name and time in, picks an alert icon from the
 * model's alert state, and colours the texts from the time-out value. Taps on a row are passed to
 * the callback the caller supplies. The list is set once at construction, and the parent adapter
 * builds a new instance each time it binds a parent row.
 */
package au.com.elbetra.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.elbetra.R
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.state.AttendanceAlertState

class AttendanceExpandableChildAdapter(
    private var listOfAttendanceChild: List<AttendanceChildAdapterModel>,
    val onClickChildAction: (AttendanceChildAdapterModel) -> Unit
) :
    RecyclerView.Adapter<AttendanceExpandableChildAdapter.ChildViewHolder>() {

    /**
     * Finds the row's views once, when the holder is created, so that binding only has to set
     * their content.
     */
    inner class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val workerName = view.findViewById<TextView>(R.id.new_attendance_worker_name)
        val timeIn = view.findViewById<TextView>(R.id.time_in)
        val alertIcon = view.findViewById<ImageView>(R.id.alert_status_icon)
        val rowLayout = view.findViewById<ConstraintLayout>(R.id.child_row_layout)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_child_attendance, parent, false)
        return ChildViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listOfAttendanceChild.size
    }

    override fun onBindViewHolder(
        holder: ChildViewHolder,
        position: Int
    ) {
        holder.workerName.text = listOfAttendanceChild[position].workerName
        holder.timeIn.text = listOfAttendanceChild[position].timeIn

        // Recycled holders may have had the icon hidden by a previous item
        holder.alertIcon.visibility = View.VISIBLE
        // Alert, Warning and Information each swap in their own drawable. None hides the icon with
        // INVISIBLE, so the icon keeps its space in the row.
        when (listOfAttendanceChild[position].attendanceAlertState) {
            is AttendanceAlertState.Alert -> {
                holder.alertIcon.setImageResource(R.drawable.ic_danger)
            }
            is AttendanceAlertState.Warning -> {
                holder.alertIcon.setImageResource(R.drawable.ic_warn)
            }
            is AttendanceAlertState.Information -> {
                holder.alertIcon.setImageResource(R.drawable.ic_info)
            }
            is AttendanceAlertState.None -> {
                holder.alertIcon.visibility = View.INVISIBLE
            }
        }

        // The listener captures the position at bind time and passes the model at that index to
        // onClickChildAction.
        holder.rowLayout.setOnClickListener {
            onClickChildAction(listOfAttendanceChild[position])
        }

        // When timeOut holds the literal text "null", both the name and the time turn green. Any
        // other value turns them grey. Both branches set a colour, so a recycled holder never
        // keeps the previous row's colour.
        if (listOfAttendanceChild[position].timeOut == "null") {
            holder.workerName.setTextColor(
                ContextCompat.getColor(
                    holder.workerName.context,
                    R.color.green_acknowledgement
                )
            )
            holder.timeIn.setTextColor(
                ContextCompat.getColor(
                    holder.timeIn.context,
                    R.color.green_acknowledgement
                )
            )
        } else {
            holder.workerName.setTextColor(
                ContextCompat.getColor(
                    holder.workerName.context,
                    R.color.text_grey_secondary
                )
            )
            holder.timeIn.setTextColor(
                ContextCompat.getColor(
                    holder.timeIn.context,
                    R.color.text_grey_secondary
                )
            )
        }
    }
}
