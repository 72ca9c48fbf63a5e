/*
 * Lists site permit templates in a RecyclerView, or shows a single placeholder row with an
 * empty-state message when there are none. For an empty list, getItemCount reports one row and
 * getItemViewType marks every position as the empty type. onCreateViewHolder then inflates the
 * placeholder binding, and onBindViewHolder fills it from a string resource. With templates
 * present, each row shows its template's name, and a tap passes that template to onClick.
 */
package au.com.elbetra.ui.documents.permits.template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.databinding.ItemPermitEmptyTemplateBinding
import au.com.elbetra.databinding.ItemPermitTemplateBinding
import au.com.elbetra.domain.models.SitePermitTemplate

class TemplatePermitRecyclerViewAdapter(
    private val permitTemplates: List<SitePermitTemplate>,
    val onClick: (SitePermitTemplate) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its value of 1 is also returned by getItemCount as the row count for an empty list.
     */
    private val emptyState = 1
    private val populatedState = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than populatedState falls through to the empty placeholder layout.
        val holder = if (viewType == populatedState) {
            val binding = ItemPermitTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PermitTemplateViewHolder(binding)
        } else {
            val binding = ItemPermitEmptyTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PermitEmptyTemplateViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == populatedState) {
            // The cast holds because onCreateViewHolder built this holder type for populatedState.
            val viewHolder = (holder as PermitTemplateViewHolder)
            viewHolder.binding.permitTemplateName.text = permitTemplates[position].permit_template.name

            viewHolder.binding.root.setOnClickListener {
                // Indexes with the position captured when the row was bound, so the tapped row's
                // template is passed on.
                onClick(permitTemplates[position])
            }
        } else {
            val viewHolder = holder as PermitEmptyTemplateViewHolder
            viewHolder.binding.permitEmptyTemplateName.text =
                holder.itemView.context.getString(R.string.permit_template_empty_message)
        }
    }

    override fun getItemCount(): Int {
        // Worked numbers: an empty list gives 1 row, the placeholder, and three templates give 3
        // rows.
        return if(permitTemplates.isEmpty()) {
            emptyState
        } else {
            permitTemplates.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on the position.
        return if(permitTemplates.isNotEmpty()) {
            populatedState
        } else {
            emptyState
        }
    }

    inner class PermitTemplateViewHolder(val binding: ItemPermitTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PermitEmptyTemplateViewHolder(val binding: ItemPermitEmptyTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
