/*
 * Shows a list of credential fields as rows of a RecyclerView form, where each field is edited as
 * free text, through a date picker, or by choosing an issuer from a spinner. getItemViewType picks
 * the row kind from the field's title, and onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder puts each field's title in the row and shows its stored value as the
 * hint. Each holder writes the user's input back into credentialFields at its adapter position, so
 * that list holds the edited values. During binding, the adapter passes credentialType to
 * CredentialTypeValidator and calls its validate methods in a fixed order.
 */
package au.com.elbetra.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.elbetra.R
import au.com.elbetra.domain.models.CredentialField
import au.com.elbetra.domain.models.CredentialType
import au.com.elbetra.domain.utilities.Builder
import au.com.elbetra.domain.utilities.CredentialTypeValidator
import au.com.elbetra.utilities.AdapterViewOnItemSelected
import au.com.elbetra.utilities.DateFormatUtil
import au.com.elbetra.utilities.DatePickerHelper
import au.com.elbetra.utilities.EditTextWatcherNoFocusForPickers

/**
 * credentialFields is shared state, read for display and changed in place by the view holders'
 * listeners, so callers can read the entered values back from the same list.
 */
class CreateCredentialAdapter(
    val credentialFields: List<CredentialField>?,
    private val credentialType: CredentialType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row kind codes are returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two must stay in step.
     */
    private interface RowType {
        companion object {
            const val EDIT_TEXT_ROW = 0
            const val SPINNER_ROW = 1
            const val PICKER_DATE_ROW = 2
        }
    }

    /**
     * Any view type other than spinner or date picker falls through to the edit-text layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            RowType.SPINNER_ROW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_create_credential_spinner,
                            parent,
                            false)
                SpinnerViewHolder(view)
            }
            RowType.PICKER_DATE_ROW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_create_credential_date_picker,
                            parent,
                            false)
                PickerDateViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_create_credential_edit_text,
                            parent,
                            false)
                EditTexViewHolder(view)
            }
        }
    }

    /**
     * The three holder kinds are told apart by the is checks, so for a given holder only the
     * blocks of its own kind take effect. For an edit-text row, the later blocks set the same
     * title and hint again.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The credential type is handed to the validator before any of its validate calls below on
        // every bind.
        CredentialTypeValidator.setCredentialType(credentialType)
        // With a null or empty list nothing is bound or validated.
        if (!credentialFields.isNullOrEmpty()) {
            CredentialTypeValidator.validateName()
            if (viewHolder is EditTexViewHolder) {
                if (viewHolder.getItemViewType() == RowType.EDIT_TEXT_ROW) {
                    viewHolder.credentialFieldTitle.text = credentialFields[position].title
                    val storedValue = credentialFields[position].value
                    // Clearing the text fires the afterTextChanged watcher, which writes "" into
                    // this field's value. The value is saved first and restored on the next line
                    // so that recycling a row does not wipe the stored data.
                    viewHolder.credentialFieldEditText.setText("")
                    credentialFields[position].value = storedValue
                    // The stored value is shown as a hint, not as text, so the field starts empty
                    // and typing replaces it.
                    viewHolder.credentialFieldEditText.hint = storedValue
                }
            }
            CredentialTypeValidator.validateIdentifier()
            if (viewHolder is EditTexViewHolder) {
                if (viewHolder.getItemViewType() == RowType.EDIT_TEXT_ROW) {
                    viewHolder.credentialFieldTitle.text = credentialFields[position].title
                    viewHolder.credentialFieldEditText.hint = credentialFields[position].value
                }
            }
            CredentialTypeValidator.validateCredentialIssueDate()
            if (viewHolder is PickerDateViewHolder) {
                if (RowType.PICKER_DATE_ROW == viewHolder.getItemViewType()) {
                    viewHolder.credentialPickerDateFieldTitle.text =
                        credentialFields[position].title
                    viewHolder.credentialPickerDateFieldEditText.hint =
                        credentialFields[position].value
                    // A new click listener is set on each bind, replacing the one from the row's
                    // previous position.
                    viewHolder.credentialPickerDateFieldEditText.setOnClickListener() {
                        // The picked date is formatted into the EditText. The holder's text
                        // watcher then copies that text into the field's value.
                        DatePickerHelper.datePickerYYMMDD(viewHolder.itemView.context) { date ->
                            viewHolder.credentialPickerDateFieldEditText.setText(
                                DateFormatUtil.convertDateFormatResponse(
                                    date
                                )
                            )
                        }
                    }
                }
            }
            CredentialTypeValidator.validateCredentialExpiryDate()
            if (viewHolder is PickerDateViewHolder) {
                if (RowType.PICKER_DATE_ROW == viewHolder.getItemViewType()) {
                    viewHolder.credentialPickerDateFieldTitle.text =
                        credentialFields[position].title
                    viewHolder.credentialPickerDateFieldEditText.hint =
                        credentialFields[position].value
                    viewHolder.credentialPickerDateFieldEditText.setOnClickListener() {
                        DatePickerHelper.datePickerYYMMDD(viewHolder.itemView.context) { date ->
                            viewHolder.credentialPickerDateFieldEditText.setText(
                                DateFormatUtil.convertDateFormatResponse(
                                    date
                                )
                            )
                        }
                    }
                }
            }
            CredentialTypeValidator.validateCredentialIssueBy()
            if (viewHolder is SpinnerViewHolder) {
                // The spinner row's title is fixed here rather than taken from the field.
                viewHolder.credentialFieldTitle.text = "Issued By"
                // Options come from the credential type's issuers after
                // Builder.addNotSelectedOption has been applied. getItemViewType only creates this
                // row when issuers is non-null.
                val spinnerOptionsList =
                    Builder.addNotSelectedOption(credentialType.issuers as MutableList<String>)
                val spinnerArrayAdapter =
                    ArrayAdapter(
                        viewHolder.view.context,
                        R.layout.support_simple_spinner_dropdown_item,
                        spinnerOptionsList
                    )
                viewHolder.credentialSpinnerValue.adapter = spinnerArrayAdapter
                // Pre-select the issuer already stored for this field
                for (i in spinnerOptionsList.indices) {
                    // The match ignores case, so a stored value of "abc" selects an option "ABC".
                    // If several options match, the last one wins. If none match, the spinner
                    // keeps its default selection.
                    if (spinnerOptionsList[i].equals(
                            credentialFields[position].value,
                            true
                        ) &&
                        credentialFields[position].title.equals("Issued By", true)
                    ) {
                        viewHolder.credentialSpinnerValue.setSelection(i)
                    }
                }
            }
            CredentialTypeValidator.validateCredentialRto()
            if (viewHolder is EditTexViewHolder) {
                viewHolder.credentialFieldTitle.text = credentialFields[position].title
                viewHolder.credentialFieldEditText.hint = credentialFields[position].value
            }
            CredentialTypeValidator.validateCredentialReferenceNumber()
            if (viewHolder is EditTexViewHolder) {
                viewHolder.credentialFieldTitle.text = credentialFields[position].title
                viewHolder.credentialFieldEditText.hint = credentialFields[position].value
            }
            CredentialTypeValidator.validateCredentialReference()
            if (viewHolder is EditTexViewHolder) {
                viewHolder.credentialFieldTitle.text = credentialFields[position].title
                viewHolder.credentialFieldEditText.hint = credentialFields[position].value
            }
        }
    }

    /**
     * credentialFields must be non-null whenever the RecyclerView asks for the count, because !!
     * throws on null.
     */
    override fun getItemCount(): Int {
        return credentialFields!!.size
    }

    /**
     * Titles are compared ignoring case. "Issued By" gives a spinner only if the type has issuers,
     * and an edit-text row otherwise. "issue date" or "EXPIRY DATE" gives a date-picker row.
     */
    override fun getItemViewType(
        position: Int
    ): Int {
        return if (credentialFields!![position].title.equals("Issued By", true) && credentialType.issuers != null) {
            RowType.SPINNER_ROW
        } else if (credentialFields[position].title.equals(
                "Issue date",
                true
            ) || credentialFields[position].title.equals("Expiry date", true)
        ) {
            RowType.PICKER_DATE_ROW
        } else {
            RowType.EDIT_TEXT_ROW
        }
    }

    /**
     * Row with a title and a free-text EditText whose text is mirrored into the bound field's
     * value.
     */
    inner class EditTexViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val credentialFieldTitle: TextView
        val credentialFieldEditText: EditText

        init {
            credentialFieldTitle = itemView.findViewById(R.id.credential_field_title)
            credentialFieldEditText = itemView.findViewById(R.id.credential_field_value_edit_text)
            // The watcher is added once per holder, in init, so it follows the holder across
            // recycling and always writes to whatever position the holder currently sits at.
            credentialFieldEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(
                        s: Editable
                    ) {
                        // adapterPosition is read when the text changes, not when the holder was
                        // created, so edits land on the field currently bound to this row.
                        credentialFields!![adapterPosition].value =
                            credentialFieldEditText.text.toString()
                    }
                })
        }
    }

    /**
     * Row for issue and expiry dates. The EditText is filled by the date picker opened in
     * onBindViewHolder, and its text is copied into the field's value.
     */
    inner class PickerDateViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val credentialPickerDateFieldTitle: TextView
        val credentialPickerDateFieldEditText: EditText

        init {
            credentialPickerDateFieldTitle = itemView.findViewById(R.id.credential_picker_date_field_title)
            credentialPickerDateFieldEditText = itemView.findViewById(R.id.credential_picker_date_field_value_edit_text)
            // Unlike the edit-text row, the watcher here is an EditTextWatcherNoFocusForPickers,
            // and the lambda it receives stores the current text as the field's value.
            credentialPickerDateFieldEditText.addTextChangedListener(
                EditTextWatcherNoFocusForPickers {
                    credentialFields!![adapterPosition].value =
                        credentialPickerDateFieldEditText.text.toString()
                }
            )
        }
    }

    /**
     * Row with a title and a Spinner of issuers. The selected item's string becomes the field's
     * value.
     */
    inner class SpinnerViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        val credentialFieldTitle: TextView
        val credentialSpinnerValue: Spinner

        init {
            credentialFieldTitle = view.findViewById(R.id.credential_field_spinner_title)
            credentialSpinnerValue = view.findViewById(R.id.credential_spinner_value)
            // The listener is bound to this spinner and runs call() on selection. This includes
            // the setSelection done in onBindViewHolder, so pre-selecting an issuer also writes it
            // back to the field.
            credentialSpinnerValue.onItemSelectedListener = AdapterViewOnItemSelected(
                credentialSpinnerValue,
                object : AdapterViewOnItemSelected.CallAction {
                    override fun call() {
                        // The selected item's toString is stored, so choosing the option added by
                        // Builder.addNotSelectedOption stores that option's text as the value.
                        credentialFields!![adapterPosition].value = credentialSpinnerValue.selectedItem.toString()
                    }
                }
            )
        }
    }
}
