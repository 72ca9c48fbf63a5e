/*
 * Shows a mixed list in a RecyclerView: each String entry becomes a header row with a label and
 * icon, and every other entry becomes a WorkerNotes row. getItemViewType and onBindViewHolder
 * apply the same `is String` test to the same element, so the holder created for a position always
 * matches the cast done when it is bound. Both holders are inner classes that read workerNotesList
 * by position.
 */
package au.com.elbetra.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.attendees.WorkerNotes

/**
 * Every non-String entry must be a WorkerNotes, because the description holder casts to that type
 * when binding.
 */
class WorkerNotesListAdapter(val workerNotesList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these codes and onCreateViewHolder checks them: ONE is for String
     * headers and TWO is for notes.
     */
    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than VIEW_TYPE_ONE gets the note layout.
        return if (viewType == VIEW_TYPE_ONE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_worker_notes_title, parent, false)
            WorkerNotesTitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_worker_notes, parent, false)
            WorkerNotesDescriptionHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder built for this position because it uses the same String test
        // as getItemViewType.
        if (workerNotesList[position] is String) {
            (holder as WorkerNotesTitleViewHolder).bind(position)
        } else {
            (holder as WorkerNotesDescriptionHolder).bind(position)
        }
    }

    override fun getItemCount(): Int {
        return workerNotesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (workerNotesList[position] is String) {
            VIEW_TYPE_ONE
        } else {
            VIEW_TYPE_TWO
        }
    }

    inner class WorkerNotesTitleViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.worker_notes_desc_title)
        val icon: ImageView = view.findViewById(R.id.worker_notes_desc_icon)

        fun bind(position: Int) {
            // The raw string is set first, so a value other than info, warning or alert still
            // shows as itself, for example "note" displays "note". The three known keys are then
            // replaced by capitalised labels.
            title.text = workerNotesList[position] as String
            when(workerNotesList[position] as String) {
                "info" -> title.text = "Information"
                "warning" -> title.text = "Warning"
                "alert" -> title.text = "Alert"
            }
            // An icon is set only for the three known keys; any other string leaves the icon view
            // unchanged.
            when (workerNotesList[position] as String) {
                "info" -> icon.setImageResource(
                    R.drawable.ic_info
                )
                "warning" -> icon.setImageResource(
                    R.drawable.ic_warn
                )
                "alert" -> icon.setImageResource(
                    R.drawable.ic_danger
                )
            }
        }
    }

    inner class WorkerNotesDescriptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val descriptionContent: TextView = view.findViewById(R.id.worker_notes_desc_details_content)
        private val descriptionCreatedBy: TextView = view.findViewById(R.id.worker_notes_desc_details_created_by)

        fun bind(position: Int) {
            descriptionContent.text = (workerNotesList[position] as WorkerNotes).content
            // Builds a line like "Modified <created_at> by First Last" from the note's timestamp
            // and the first and last name of the user who created it.
            descriptionCreatedBy.text = "Modified ${(workerNotesList[position] as WorkerNotes).created_at} by ${(workerNotesList[position] as WorkerNotes).created_by_user.first_name} ${(workerNotesList[position] as WorkerNotes).created_by_user.last_name}"
        }
    }
}
