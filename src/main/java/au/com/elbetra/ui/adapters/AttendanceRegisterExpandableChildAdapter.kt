/*
 * Binds each row of one group's attendance list into a row layout, showing the name and time-in
 * text, a briefing icon, an induction icon and a text colour chosen by whether timeOut is set.
 * Rows are read by position from the list given at construction, and nothing here changes that
 * list. Tapping a row passes that row's userId to the onClickChildAction callback supplied by the
 * caller.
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
import au.com.elbetra.domain.models.adapters.AttendanceAdapterChildModel

/**
 * The AttendanceRegisterExpandableChildAdapter is responsible for setting up the Expandable Child View in the
 * Attendance Register.
 *
 * The Attendance Register Expandable Child Adapter can be used as a regular recycler view within the parent view.
 */
class AttendanceRegisterExpandableChildAdapter(private var listOfAttendanceRegisterChild: List<AttendanceAdapterChildModel>,
                                               val onClickChildAction: (userId: Int) -> Unit) : RecyclerView.Adapter<AttendanceRegisterExpandableChildAdapter.ChildViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceRegisterExpandableChildAdapter.ChildViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the row's layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_child_attendance_register, parent, false)
        return ChildViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One row per model, so an empty list shows no rows.
        return listOfAttendanceRegisterChild.size
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.workerName.text = listOfAttendanceRegisterChild[position].workerName
        holder.timeIn.text = listOfAttendanceRegisterChild[position].timeIn

        //set briefing status icon
        if(listOfAttendanceRegisterChild[position].hasActiveBriefing) {
            // Every branch sets both the visibility and the image explicitly, because holders are
            // recycled and a reused row would otherwise keep the previous row's icon. The briefing
            // icon appears only when hasActiveBriefing is true: a green check if briefing is true,
            // a red cross if not. INVISIBLE keeps the icon's space in the layout.
            holder.briefingStatus.visibility = View.VISIBLE
            if(listOfAttendanceRegisterChild[position].briefing) {
                holder.briefingStatus.setImageResource(R.drawable.ic_check_green_24)
            } else {
                holder.briefingStatus.setImageResource(R.drawable.ic_red_cross_24dp)
            }
        } else {
            holder.briefingStatus.visibility = View.INVISIBLE
        }

        //set induction status icon
        if(listOfAttendanceRegisterChild[position].hasActiveSiteInductionForm) {
            holder.inductionStatus.visibility = View.VISIBLE
            // Induction icon cases: a null induction gives a red cross, "acknowledged" with type
            // "visitor" gives the visitor icon, "acknowledged" with any other type gives a green
            // check, and any other non-null value gives the review icon. equals is case-sensitive,
            // so "Acknowledged" falls to the review icon.
            if(listOfAttendanceRegisterChild[position].induction != null) {
                if (listOfAttendanceRegisterChild[position].induction.equals("acknowledged")) {
                    if(listOfAttendanceRegisterChild[position].type.equals("visitor")) {
                        holder.inductionStatus.setImageResource(R.drawable.ic_visitor_green_24dp)
                    } else {
                        holder.inductionStatus.setImageResource(R.drawable.ic_check_green_24)
                    }
                } else {
                    holder.inductionStatus.setImageResource(R.drawable.ic_review_red_24dp)
                }
            } else {
                holder.inductionStatus.setImageResource(R.drawable.ic_red_cross_24dp)
            }
        } else {
            holder.inductionStatus.visibility = View.INVISIBLE
        }

        //set up on click listeners
        holder.rowLayout.setOnClickListener {
            // The index captured when the row was bound is used to look up the userId handed to
            // the callback.
            onClickChildAction(listOfAttendanceRegisterChild[position].userId)
        }

        // A null timeOut colours the name and time-in green, and any non-null timeOut greys them.
        // Both branches set the colour because a recycled holder keeps its last colour.
        if(listOfAttendanceRegisterChild[position].timeOut == null) {
            holder.workerName.setTextColor(ContextCompat.getColor(holder.workerName.context, R.color.green_acknowledgement))
            holder.timeIn.setTextColor(ContextCompat.getColor(holder.timeIn.context, R.color.green_acknowledgement))
        } else {
            holder.workerName.setTextColor(ContextCompat.getColor(holder.workerName.context, R.color.text_grey_secondary))
            holder.timeIn.setTextColor(ContextCompat.getColor(holder.timeIn.context, R.color.text_grey_secondary))
        }
    }

    /**
     * Views are looked up once per holder, not on every bind.
     */
    inner class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val workerName: TextView = view.findViewById(R.id.new_attendance_worker_name)
        val timeIn: TextView = view.findViewById(R.id.time_in)
        val briefingStatus: ImageView = view.findViewById(R.id.alert_status_icon)
        val inductionStatus: ImageView = view.findViewById(R.id.induction_status)
        val rowLayout: ConstraintLayout = view.findViewById(R.id.child_row_layout)
    }
}
