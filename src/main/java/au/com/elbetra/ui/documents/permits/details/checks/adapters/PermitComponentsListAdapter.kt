/*
 * Shows a list of permit check items as rows of plain text, checkbox or text input, with the
 * presenter deciding each row's kind from its item. The presenter also maps the single
 * PermitChecksState into editable, readable or greyed-out, which sets the colours and whether the
 * control is enabled. In the editable state, each checkbox toggle or text change goes back through
 * presenter.sendContentTypeComponent as a ComponentTypeForm keyed by the item id. getItemViewType
 * records the position in a field that onCreateViewHolder reads, so a holder's kind depends on
 * getItemViewType having just run for the same item.
 */
package au.com.elbetra.ui.documents.permits.details.checks.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.databinding.ItemPermitContentTypeCheckboxBinding
import au.com.elbetra.databinding.ItemPermitContentTypePlainTextBinding
import au.com.elbetra.databinding.ItemPermitContentTypeTextInputBinding
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.ui.documents.permits.details.checks.ChecksFragmentPresenter
import au.com.elbetra.utilities.empty

/**
 * contentTypeItems is indexed directly by adapter position, and permitChecksState applies to every
 * row alike, so all rows share one editability.
 */
class PermitComponentsListAdapter(val contentTypeItems: List<ContentTypeItem>, val presenter: ChecksFragmentPresenter, val permitChecksState: PermitChecksState): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Set in getItemViewType so onCreateViewHolder knows which item it is creating a holder for
    private var position = 0

    /**
     * viewType is not read here; the layout comes from mapping the item at the stored position
     * again, so it matches the code that getItemViewType returned for that item. Any type other
     * than CheckBox or TextInput gets the plain text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(presenter.mapStringTypeToContentType(contentTypeItems[position])){
            is PermitContentType.CheckBox -> {
                val binding = ItemPermitContentTypeCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PermitChecksCheckboxHolder(binding)
            }
            is PermitContentType.TextInput -> {
                val binding = ItemPermitContentTypeTextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PermitChecksTextInput(binding)
            }
            else -> {
                val binding = ItemPermitContentTypePlainTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PermitChecksPlainTextViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {
            is PermitChecksPlainTextViewHolder -> {
                // Plain text rows only change colour: black when editable or readable, secondary
                // grey when greyed out.
                when(presenter.mapComponentState(permitChecksState)) {
                    is PermitContentTypeState.ReadableAndEditable -> {

                        holder.binding.plainText.text = contentTypeItems[position].name
                        holder.binding.plainText.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))
                    }
                    is PermitContentTypeState.Readable -> {
                        holder.binding.plainText.text = contentTypeItems[position].name
                        holder.binding.plainText.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))

                    }
                    is PermitContentTypeState.GreyedOut -> {
                        holder.binding.plainText.text = contentTypeItems[position].name
                        holder.binding.plainText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))

                    }
                }
            }
            is PermitChecksCheckboxHolder -> {
                holder.binding.checkboxText.text = contentTypeItems[position].name
                // The old listener is detached first because a recycled holder may still carry
                // another row's listener, and setting isChecked below would otherwise fire it and
                // send a response for that row.
                holder.binding.permitContentTypeCheckbox.setOnCheckedChangeListener(null)

                // The saved state is the value of the last response and is expected to be a
                // Boolean. An item with no responses shows as unchecked.
                holder.binding.permitContentTypeCheckbox.isChecked = if (contentTypeItems[position].responses.isNotEmpty()) {
                    presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as Boolean
                } else false

                // The required label is shown only for mandatory items, and it is set on every
                // bind so a recycled row never keeps the previous item's visibility.
                if (contentTypeItems[position].is_mandatory){
                    holder.binding.requiredCheckboxText.visibility = View.VISIBLE
                } else {
                    holder.binding.requiredCheckboxText.visibility = View.GONE
                }

                when(presenter.mapComponentState(permitChecksState)) {
                    is PermitContentTypeState.ReadableAndEditable -> {
                        holder.binding.checkboxText.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))

                        // The lambda captures this bind's position. Each toggle sends the item id
                        // with the new checked state.
                        holder.binding.permitContentTypeCheckbox.setOnCheckedChangeListener { _, isChecked ->
                            presenter.sendContentTypeComponent(ComponentTypeForm(form_input_id = contentTypeItems[position].id, value = isChecked))
                        }

                        holder.binding.permitContentTypeCheckbox.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))

                        // A tap anywhere on the row flips the checkbox, which goes through the
                        // listener above, so it sends a response too.
                        holder.itemView.setOnClickListener {
                            holder.binding.permitContentTypeCheckbox.isChecked = !holder.binding.permitContentTypeCheckbox.isChecked
                        }
                    }
                    is PermitContentTypeState.Readable -> {
                        holder.binding.checkboxText.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))
                        holder.binding.permitContentTypeCheckbox.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))

                        // Readable rows keep black text but the checkbox cannot be changed.
                        holder.binding.permitContentTypeCheckbox.isEnabled = false
                    }
                    is PermitContentTypeState.GreyedOut -> {
                        holder.binding.checkboxText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))
                        holder.binding.requiredCheckboxText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))
                        holder.binding.permitContentTypeCheckbox.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))

                        holder.binding.permitContentTypeCheckbox.isEnabled = false
                    }
                }
            }
            is PermitChecksTextInput -> {
                // The watcher from an earlier bind is kept in the EditText's tag. It is removed on
                // the next line, before the saved text is restored.
                holder.binding.inputText.text = contentTypeItems[position].name
                (holder.binding.permitContentTypeTextInput.tag as? TextWatcher)?.let { holder.binding.permitContentTypeTextInput.removeTextChangedListener(it) }

                if (contentTypeItems[position].is_mandatory){
                    holder.binding.requiredTextInput.visibility = View.VISIBLE
                } else {
                    holder.binding.requiredTextInput.visibility = View.GONE
                }
                // setText runs while no watcher is attached, so restoring the last response
                // (expected to be a String) sends nothing to the presenter. An item with no
                // responses gets empty text.
                holder.binding.permitContentTypeTextInput.setText(if (contentTypeItems[position].responses.isNotEmpty()) {
                    presenter.getLastContentTypeResponse(contentTypeItems[position].responses).value as String

                }
                else
                    String().empty())

                when(presenter.mapComponentState(permitChecksState)) {
                    is PermitContentTypeState.ReadableAndEditable -> {
                        holder.binding.inputText.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))

                        // The watcher is stored in the tag so the next bind of this recycled
                        // holder can find and remove it. Each change sends the whole current text,
                        // not the delta, with the item id for this position.
                        holder.binding.permitContentTypeTextInput.tag = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                presenter.sendContentTypeComponent(ComponentTypeForm(form_input_id = contentTypeItems[position].id, value = s.toString()))
                            }

                            override fun afterTextChanged(s: Editable?) { }
                        }
                        holder.binding.permitContentTypeTextInput.addTextChangedListener(holder.binding.permitContentTypeTextInput.tag as TextWatcher)
                    }
                    is PermitContentTypeState.Readable -> {
                        holder.binding.inputText.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.black))
                        holder.binding.permitContentTypeTextInput.isEnabled = false
                        // In both non-editable states the input is disabled and the required label
                        // turns grey. Only the title colour tells readable apart from greyed out.
                        holder.binding.requiredTextInput.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))
                    }
                    is PermitContentTypeState.GreyedOut -> {
                        holder.binding.inputText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))
                        holder.binding.permitContentTypeTextInput.isEnabled = false
                        holder.binding.requiredTextInput.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_grey_secondary))
                    }
                }
            }
        }
    }

    /**
     * Returns 0 for a checkbox, 1 for a text input and 2 otherwise, and remembers the position for
     * onCreateViewHolder. For example, with items [checkbox, text input], a call for position 1
     * returns 1 and leaves the field at 1, so the holder built next is a text input.
     */
    override fun getItemViewType(position: Int): Int {
        this.position = position
        return when(presenter.mapStringTypeToContentType(contentTypeItems[position])) {
            is PermitContentType.CheckBox -> 0
            is PermitContentType.TextInput -> 1
            else -> 2
        }
    }

    override fun getItemCount(): Int = contentTypeItems.size

    /**
     * Each holder only keeps its view binding, and onBindViewHolder picks the binding logic by the
     * holder's class.
     */
    inner class PermitChecksPlainTextViewHolder(var binding: ItemPermitContentTypePlainTextBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PermitChecksCheckboxHolder(var binding: ItemPermitContentTypeCheckboxBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PermitChecksTextInput(var binding: ItemPermitContentTypeTextInputBinding) : RecyclerView.ViewHolder(binding.root)
}
