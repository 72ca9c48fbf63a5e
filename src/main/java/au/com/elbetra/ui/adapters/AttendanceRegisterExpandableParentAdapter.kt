/*
 * Shows one collapsible header per group with its name and total, and nests a RecyclerView of that
 * group's child rows under each header. The expanded state is stored on each model's isExpanded
 * flag, so it survives view recycling. A tap flips the flag and rebinds that one row, and every
 * bind builds a fresh child adapter. Filtering by name prefix runs through the nested filter,
 * which searches the list passed to the constructor and pushes each result back through
 * refillData. The adapter's shown list can therefore shrink while the filter's source stays whole.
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
import au.com.elbetra.domain.models.adapters.AttendanceAdapterChildModel
import au.com.elbetra.domain.models.adapters.AttendanceRegisterParentAdapterModel

/**
 * The AttendanceRegisterExpandableParentAdapter is responsible for setting up the Expandable Parent View in the
 * Attendance Register.
 *
 * This class will control the drop-down functionality for the parent view recycler.
 * It creates instance of the AttendanceRegisterExpandableChildAdapter and provides data for the child adapter from models.
 */
class AttendanceRegisterExpandableParentAdapter(private var listOfAttendanceRegisterParent: List<AttendanceRegisterParentAdapterModel>,
                                                val onClickChildAction: (userId: Int) -> Unit) : RecyclerView.Adapter<AttendanceRegisterExpandableParentAdapter.ParentViewHolder>(), Filterable {

    /**
     * Built once in init and kept for the adapter's lifetime, holding the constructor list as its
     * search source.
     */
    internal var filter: AttendanceRegisterAdapterFilter

    init {
        // The cast needs the constructor list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        filter = AttendanceRegisterAdapterFilter(this, listOfAttendanceRegisterParent as ArrayList<AttendanceRegisterParentAdapterModel>)
    }


    /**
     * Replaces the shown list wholesale and redraws every row. The filter's source list is not
     * touched, so a later filter still searches every group.
     */
    fun refillData(listOfAttendanceRegisterParent: List<AttendanceRegisterParentAdapterModel>) {
        this.listOfAttendanceRegisterParent = listOfAttendanceRegisterParent
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_parent_attendance_register, parent, false)
        return ParentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listOfAttendanceRegisterParent.size
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.companyName.text = listOfAttendanceRegisterParent[position].companyName
        holder.totalWorkers.text = listOfAttendanceRegisterParent[position].total

        //set up the expandable/collapsible functionality
        if (holder.childRecyclerView.itemDecorationCount == 0) holder.childRecyclerView.addItemDecoration(
            DividerItemDecoration(
                holder.childRecyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
        // The divider is added only when the child list has none, since holders are reused and
        // each addItemDecoration call would stack another divider. A new child adapter is then
        // built from this group's childList on every bind, and the cast needs that list to be
        // mutable at runtime.
        holder.childRecyclerView.adapter = AttendanceRegisterExpandableChildAdapter(listOfAttendanceRegisterParent[position].childList as MutableList<AttendanceAdapterChildModel>, onClickChildAction)

        // Reading the state from the model, not the view, lets a recycled holder show the right
        // state for its new position.
        val isExpanded: Boolean = listOfAttendanceRegisterParent[position].isExpanded
        holder.childRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE

        holder.parentConstraintLayout.setOnClickListener {
            // Flipping the flag and calling notifyItemChanged reruns onBindViewHolder for just
            // this row, which applies the new visibility and styling below.
            listOfAttendanceRegisterParent[position].isExpanded = !listOfAttendanceRegisterParent[position].isExpanded
            notifyItemChanged(position)
        }

        //style the header for the expanded or collapsed state
        if (isExpanded) {
            // Expanded headers get one fixed colour parsed from a hex string, the down arrow, and
            // visible column titles for the child rows.
            holder.parentConstraintLayout.setBackgroundColor(Color.parseColor("#FDA447"))
            holder.expandableArrow.setImageResource(R.drawable.ic_arrow_drop_down_white_24dp)
            holder.nameTitle.visibility = View.VISIBLE
            holder.timeTitle.visibility = View.VISIBLE
            holder.briefingTitle.visibility = View.VISIBLE
            holder.inductionTitle.visibility = View.VISIBLE
        } else {
            // Collapsed headers get another fixed colour, the up arrow, and invisible column
            // titles that still keep their layout space.
            holder.parentConstraintLayout.setBackgroundColor(Color.parseColor("#CCCCCC"))
            holder.expandableArrow.setImageResource(R.drawable.ic_arrow_drop_up_white_24dp)
            holder.nameTitle.visibility = View.INVISIBLE
            holder.timeTitle.visibility = View.INVISIBLE
            holder.briefingTitle.visibility = View.INVISIBLE
            holder.inductionTitle.visibility = View.INVISIBLE
        }
    }

    override fun getFilter(): Filter {
        // The same filter instance is returned on every call.
        return filter
    }

    inner class ParentViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val companyName: TextView = view.findViewById(R.id.new_attendance_company_name)
        val totalWorkers: TextView = view.findViewById(R.id.new_attendance_number_of_workers)
        val parentConstraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout2)
        val expandableArrow: ImageView = view.findViewById(R.id.expandable_arrow)
        val childRecyclerView: RecyclerView = view.findViewById(R.id.child_list)
        val nameTitle: TextView = view.findViewById(R.id.textView33)
        val timeTitle: TextView = view.findViewById(R.id.textView34)
        val briefingTitle: TextView = view.findViewById(R.id.textView35)
        val inductionTitle: TextView = view.findViewById(R.id.textView36)
    }

    /**
     * Framework Filter: performFiltering runs on a worker thread, and publishResults then runs on
     * the UI thread with its results.
     */
    class AttendanceRegisterAdapterFilter( var adapter: AttendanceRegisterExpandableParentAdapter, private var listOfAttendance:  ArrayList<AttendanceRegisterParentAdapterModel>):
        Filter() {
        private var listOfAttendanceParent: MutableList<AttendanceRegisterParentAdapterModel> = mutableListOf()
        /**
         * A new result list is created on every call. constraint must be non-null, or the
         * !! throws. An empty constraint returns every model.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Resetting here keeps matches from an earlier call from piling into this result.
            listOfAttendanceParent = mutableListOf()
            val results = FilterResults()

            if(constraint!!.isNotEmpty()) {
                // The pattern is lowercased, then trimmed of any characters at or below space at
                // both ends. For example, " Ab " becomes "ab", which matches the company name
                // "Abc" but not "Cab".
                val filterPattern =  constraint.toString().toLowerCase().trim { it <= ' ' }
                for(parentModel in listOfAttendance) {
                    // The match is a case-insensitive prefix test on companyName, using the
                    // default locale for lowercasing.
                    if(parentModel.companyName.toLowerCase().startsWith(filterPattern)) {
                        listOfAttendanceParent.add(parentModel)
                    }
                }
            } else {
                // An empty constraint restores the full source list.
                listOfAttendanceParent.addAll(listOfAttendance)
            }

            results.values = listOfAttendanceParent
            results.count = listOfAttendanceParent.size

            return  results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // mutableListOf produces an ArrayList on the JVM, so the cast matches what
            // performFiltering returned. refillData then swaps the adapter's list and redraws it.
            adapter.refillData(results?.values as ArrayList<AttendanceRegisterParentAdapterModel>)
        }
    }
}
