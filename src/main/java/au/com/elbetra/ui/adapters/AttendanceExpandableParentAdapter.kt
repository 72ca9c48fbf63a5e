/*
 * Shows attendance grouped by company as expandable rows, each holding a nested RecyclerView of
 * worker rows built with AttendanceExpandableChildAdapter. Binding a row fills in the company name
 * and total, sets the alert icon, builds a fresh child adapter from the parent's childList, and
 * shows or hides that list from the model's isExpanded flag. Tapping a parent row flips isExpanded
 * on the model itself and rebinds only that row, so the expanded state lives in the data rather
 * than in the views. Searching goes through AttendanceAdapterFilter, which matches company names
 * against the typed text and hands the result to refillData.
 */
package au.com.elbetra.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import au.com.elbetra.R
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceParentAdapterModel
import au.com.elbetra.domain.models.state.AttendanceAlertState
import java.util.Locale

class AttendanceExpandableParentAdapter(
    private var listOfAttendanceParent: List<AttendanceParentAdapterModel>,
    val onClickChildAction: (AttendanceChildAdapterModel) -> Unit
) : RecyclerView.Adapter<AttendanceExpandableParentAdapter.ParentViewHolder>(), Filterable {
    /**
     * The filter keeps the list given at construction as its source. Every search runs over that
     * list, not over data passed to refillData later.
     */
    internal var filter: AttendanceAdapterFilter =
        AttendanceAdapterFilter(this, listOfAttendanceParent as ArrayList<AttendanceParentAdapterModel>)

    inner class ParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val companyName = view.findViewById<TextView>(R.id.new_attendance_company_name)
        val totalWorkers = view.findViewById<TextView>(R.id.new_attendance_number_of_workers)
        val parentConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout2)
        val expandableArrow = view.findViewById<ImageView>(R.id.expandable_arrow)
        val childRecyclerView = view.findViewById<RecyclerView>(R.id.child_list)
        val nameTitle = view.findViewById<TextView>(R.id.textView33)
        val timeTitle = view.findViewById<TextView>(R.id.textView34)
        val alertIcon = view.findViewById<ImageView>(R.id.alert_icon)
    }

    /**
     * Replaces the whole list and redraws every row. The filter's publishResults calls this with
     * each filtered result.
     */
    fun refillData(listOfAttendanceParent: List<AttendanceParentAdapterModel>) {
        this.listOfAttendanceParent = listOfAttendanceParent
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParentViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_parent_attendance, parent, false)
        return ParentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listOfAttendanceParent.size
    }

    override fun onBindViewHolder(
        holder: ParentViewHolder,
        position: Int
    ) {
        holder.companyName.text = listOfAttendanceParent[position].companyName
        holder.totalWorkers.text = listOfAttendanceParent[position].total

        // Rebinding must not stack another divider on the same list
        if (holder.childRecyclerView.itemDecorationCount == 0) {
            holder.childRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    holder.childRecyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // A new child adapter is created on each bind, so a recycled holder shows this company's
        // workers. Taps on worker rows go straight to the outer onClickChildAction.
        holder.childRecyclerView.adapter = AttendanceExpandableChildAdapter(
            listOfAttendanceParent[position].childList as MutableList<AttendanceChildAdapterModel>,
            onClickChildAction
        )

        holder.parentConstraintLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))

        // Recycled holders may have had the icon hidden by a previous item
        holder.alertIcon.visibility = View.VISIBLE
        when (listOfAttendanceParent[position].attendanceAlertState) {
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

        // GONE removes the child list from the layout when the row is collapsed. The alert icon
        // and column titles use INVISIBLE instead, so they keep their space.
        holder.childRecyclerView.visibility =
            if (listOfAttendanceParent[position].isExpanded) View.VISIBLE else View.GONE

        // Flipping the model's flag and calling notifyItemChanged makes onBindViewHolder run again
        // for this position. That rebind applies the new list visibility, arrow and titles.
        holder.parentConstraintLayout.setOnClickListener {
            listOfAttendanceParent[position].isExpanded =
                !listOfAttendanceParent[position].isExpanded
            notifyItemChanged(position)
        }

        // When expanded, the row shows the drop-down arrow and both column titles. When collapsed,
        // it shows the drop-up arrow and hides the titles.
        if (listOfAttendanceParent[position].isExpanded) {
            holder.expandableArrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp)
            holder.nameTitle.visibility = View.VISIBLE
            holder.timeTitle.visibility = View.VISIBLE
        } else {
            holder.expandableArrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
            holder.nameTitle.visibility = View.INVISIBLE
            holder.timeTitle.visibility = View.INVISIBLE
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * As with any android.widget.Filter, performFiltering runs on a worker thread and
     * publishResults runs on the main thread.
     */
    class AttendanceAdapterFilter(
        var adapter: AttendanceExpandableParentAdapter,
        private var listOfAttendance: ArrayList<AttendanceParentAdapterModel>
    ) : Filter() {
        /**
         * This one list is cleared and refilled on every pass; the adapter is handed a copy of it
         * as its data.
         */
        private val listOfAttendanceParent: ArrayList<AttendanceParentAdapterModel> = ArrayList()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            listOfAttendanceParent.clear()

            val results = FilterResults()

            // An empty constraint keeps every item. A non-empty one is lowercased with the default
            // locale and trimmed of leading and trailing characters up to a space. An item is then
            // kept only where its lowercased company name starts with that pattern. For example, "
            // north" becomes "north", which matches "Northside" but not "Far North". Text made
            // only of spaces trims to "", which every name starts with, so all items are kept.
            if (constraint!!.isNotEmpty()) {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                for (attendance in listOfAttendance) {
                    if (attendance.companyName.lowercase(Locale.getDefault())
                            .startsWith(filterPattern)
                    ) {
                        listOfAttendanceParent.add(attendance)
                    }
                }
            } else {
                listOfAttendanceParent.addAll(listOfAttendance)
            }

            results.values = ArrayList(listOfAttendanceParent)
            // When nothing matches, count is 0 and the adapter ends up with an empty list, showing
            // no rows.
            results.count = listOfAttendanceParent.size

            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // Swaps the adapter's data for the filtered list, and refillData then redraws every
            // row.
            adapter.refillData(results?.values as ArrayList<AttendanceParentAdapterModel>)
        }
    }

}
