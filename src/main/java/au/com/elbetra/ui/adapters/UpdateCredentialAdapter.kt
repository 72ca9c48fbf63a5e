/*
 * Shows each CredentialField of a credential as an editable row in a RecyclerView: a text input,
 * an issuer spinner or a date picker. getItemViewType picks the row kind from the field title,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Binding first
 * hands the credential to CredentialValidator, and each validator call that returns non-null opens
 * a block that fills holders of a matching type. Each holder's init installs a listener that
 * writes user edits back into the shared credentialFields list at its adapterPosition, so that
 * list is changed in place and holds the edited values.
 */
package au.com.elbetra.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import au.com.elbetra.R
import au.com.elbetra.domain.models.Credential
import au.com.elbetra.domain.models.CredentialField
import au.com.elbetra.domain.utilities.Builder
import au.com.elbetra.domain.utilities.CredentialValidator
import au.com.elbetra.utilities.AdapterViewOnItemSelected
import au.com.elbetra.utilities.DateFormatUtil
import au.com.elbetra.utilities.DatePickerHelper
import au.com.elbetra.utilities.EditTextWatcher
import au.com.elbetra.utilities.EditTextWatcherNoFocusForPickers

/**
 * credentialFields is nullable, but getItemCount and the listeners dereference it with !!, so it
 * must be non-null once the adapter is attached.
 */
class UpdateCredentialAdapter(
    val credentialFields: List<CredentialField>?,
    private val credential: Credential
) :
    RecyclerView.Adapter<ViewHolder>() {
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than EDIT_TEXT_ROW and SPINNER_ROW falls to the date picker holder.
        return when (viewType) {
            RowType.EDIT_TEXT_ROW -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_create_credential_edit_text, parent, false)
                EditTexViewHolder(view)
            }
            RowType.SPINNER_ROW -> {
                val view_Spinner =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_create_credential_spinner, parent, false)
                SpinnerViewHolder(view_Spinner)
            }
            else -> {
                val view_PickerDate = LayoutInflater.from(parent.context).inflate(R.layout.item_create_credential_date_picker, parent, false)
                PickerDateViewHolder(view_PickerDate)
            }
        }
    }

    override fun onBindViewHolder(@NonNull viewHolder: ViewHolder, position: Int) {
        // Must run before the validator calls below, which are checked against the credential set
        // here.
        CredentialValidator.setCredential(credential)

        // With a null or empty field list the holder is left as it was.
        if (credentialFields == null || credentialFields!!.isEmpty()) return

        // These blocks are not exclusive: every block whose check is non-null and whose holder
        // type matches writes in turn. For example, if the identifier and RTO checks are both
        // non-null, an edit-text row whose field has a null title first shows the value, then the
        // RTO block sets its title to null.
        if (CredentialValidator.validateIdentifier() != null) {
            // The holder's own getItemViewType returns the type it was created with in
            // onCreateViewHolder.
            if (viewHolder is EditTexViewHolder && viewHolder.getItemViewType() == RowType.EDIT_TEXT_ROW) {
                // Falls back to the field value when the field has no title
                viewHolder.credentialFieldTitle.text = credentialFields!![position]?.title ?: credentialFields!![position]?.value
                viewHolder.credentialFieldEditText.setText(credentialFields!![position]?.value)
            }
        }

        if (CredentialValidator.validateCredentialIssueDate() != null) {
            if (viewHolder is PickerDateViewHolder) {
                if (RowType.PICKER_DATE_ROW == viewHolder.getItemViewType()) {
                    viewHolder.credentialPickerDateFieldTitle.text = credentialFields!![position]?.title
                    viewHolder.credentialPickerDateFieldEditText
                        .setText(DateFormatUtil.convertDateFormatResponse(credentialFields!![position]?.value))
                    // The listener is set again on every bind, so a recycled holder opens a picker
                    // for its current row. The picker's date is formatted into the EditText, which
                    // fires the text watcher that stores it in the field.
                    viewHolder.credentialPickerDateFieldEditText.setOnClickListener {
                        DatePickerHelper.datePickerYYMMDD(viewHolder.itemView.context) { date: String ->
                            viewHolder.credentialPickerDateFieldEditText
                                .setText(DateFormatUtil.convertDateFormatResponse(date))
                        }
                    }
                }
            }
        }

        // Does the same as the issue-date block, so when both checks are non-null the date row is
        // bound twice with identical values.
        if (CredentialValidator.validateCredentialExpiryDate() != null) {
            if (viewHolder is PickerDateViewHolder) {
                if (RowType.PICKER_DATE_ROW == viewHolder.getItemViewType()) {
                    viewHolder.credentialPickerDateFieldTitle.text = credentialFields!![position]?.title
                    viewHolder.credentialPickerDateFieldEditText
                        .setText(DateFormatUtil.convertDateFormatResponse(credentialFields!![position]?.value))
                    viewHolder.credentialPickerDateFieldEditText.setOnClickListener {
                        DatePickerHelper.datePickerYYMMDD(viewHolder.itemView.context) { date: String ->
                            viewHolder.credentialPickerDateFieldEditText
                                .setText(DateFormatUtil.convertDateFormatResponse(date))
                        }
                    }
                }
            }
        }

        if (CredentialValidator.validateCredentialIssueBy() != null) {
            if (viewHolder is SpinnerViewHolder) {
                // Spinner rows get this fixed title rather than the field's own title.
                viewHolder.credentialFieldTitle.text = "Issued By"
                // The options are the credential type's issuers passed through
                // Builder.addNotSelectedOption. credential_type must be non-null, or the !!
                // throws.
                val options: List<String> = Builder.addNotSelectedOption(
                    credential.credential_type!!.issuers as MutableList<String>
                )
                val spinnerAdapter = ArrayAdapter(
                    viewHolder.view.context,
                    R.layout.support_simple_spinner_dropdown_item,
                    options
                )
                viewHolder.credentialSpinnerValue.setAdapter(spinnerAdapter)
                // Matching is case-insensitive and only happens when the field title is "Issued
                // By". The last matching option wins, and if none matches the spinner keeps the
                // selection it has after setAdapter.
                for (i in options.indices) {
                    val selectedItem = options[i]
                    if (selectedItem.equals(credentialFields!![position]?.value, ignoreCase = true)
                        && credentialFields!![position]?.title.equals("Issued By", ignoreCase = true)
                    ) {
                        viewHolder.credentialSpinnerValue.setSelection(i)
                    }
                }
            }
        }

        // The RTO, registration number and reference blocks each fill any edit-text row with its
        // field's title and value, whatever that title is.
        if (CredentialValidator.validateCredentialRto() != null) {
            if (viewHolder is EditTexViewHolder) {
                viewHolder.credentialFieldTitle.text = credentialFields!![position]?.title
                viewHolder.credentialFieldEditText.setText(credentialFields!![position]?.value)
            }
        }

        if (CredentialValidator.validateCredentialRegistrationNumber() != null) {
            if (viewHolder is EditTexViewHolder) {
                viewHolder.credentialFieldTitle.text = credentialFields!![position]?.title
                viewHolder.credentialFieldEditText.setText(credentialFields!![position]?.value)
            }
        }

        if (CredentialValidator.validateCredentialReference() != null) {
            if (viewHolder is EditTexViewHolder) {
                viewHolder.credentialFieldTitle.text = credentialFields!![position]?.title
                viewHolder.credentialFieldEditText.setText(credentialFields!![position]?.value)
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws if credentialFields is null.
        return credentialFields!!.size
    }

    /**
     * Titles are compared ignoring case. For example, "ISSUE DATE" gives PICKER_DATE_ROW, and
     * "Issued By" gives SPINNER_ROW only while checkedForValidSpinnerOption is true; otherwise it
     * becomes EDIT_TEXT_ROW. A null title matches nothing and gives EDIT_TEXT_ROW.
     */
    override fun getItemViewType(position: Int): Int {
        if (credentialFields!![position]?.title.equals("Issued By", ignoreCase = true) &&
            CredentialValidator.checkedForValidSpinnerOption()
        ) return RowType.SPINNER_ROW
        if (credentialFields!![position]?.title.equals("Issue date", ignoreCase = true)
            || credentialFields!![position]?.title.equals("Expiry date", ignoreCase = true)
        ) return RowType.PICKER_DATE_ROW
        return RowType.EDIT_TEXT_ROW
    }

    /**
     * Declared inner so its listener can write into the adapter's credentialFields.
     */
    inner class SpinnerViewHolder(val view: View) : ViewHolder(view) {
        val credentialFieldTitle: TextView = view.findViewById(R.id.credential_field_spinner_title)
        val credentialSpinnerValue: Spinner = view.findViewById(R.id.credential_spinner_value)

        init {
            credentialSpinnerValue.onItemSelectedListener = AdapterViewOnItemSelected(
                credentialSpinnerValue
            ) {
                // Stores the selected option's text as the field value, including the option added
                // by addNotSelectedOption.
                credentialFields!![adapterPosition]?.value = credentialSpinnerValue.selectedItem.toString()
            }
        }
    }

    inner class EditTexViewHolder(itemView: View) : ViewHolder(itemView) {
        val credentialFieldTitle: TextView
        val credentialFieldEditText: EditText

        init {
            credentialFieldTitle = itemView.findViewById(R.id.credential_field_title)
            credentialFieldEditText = itemView.findViewById(R.id.credential_field_value_edit_text)
            // The watcher is added once per holder in init, not on each bind, so recycled holders
            // do not collect extra watchers. It reads adapterPosition when it fires, so it writes
            // to whichever field the holder currently shows.
            credentialFieldEditText.addTextChangedListener(
                EditTextWatcher(
                    credentialFieldEditText,
                    object : EditTextWatcher.CallAction {
                        override fun call() {
                            credentialFields!![adapterPosition]?.value = credentialFieldEditText.text.toString()
                        }
                    }
                )
            )
        }
    }

    inner class PickerDateViewHolder(itemView: View) : ViewHolder(itemView) {

        val credentialPickerDateFieldTitle: TextView = itemView.findViewById(R.id.credential_picker_date_field_title)
        val credentialPickerDateFieldEditText: EditText = itemView.findViewById(R.id.credential_picker_date_field_value_edit_text)

        init {
            credentialPickerDateFieldEditText
                .addTextChangedListener(
                    EditTextWatcherNoFocusForPickers {
                        // Stores the text exactly as displayed, in the format produced by
                        // DateFormatUtil.convertDateFormatResponse.
                        credentialFields!![adapterPosition]?.value = credentialPickerDateFieldEditText.text.toString()
                    }
                )
        }
    }

    /**
     * These are the view-type ids that getItemViewType returns and onCreateViewHolder switches on,
     * so the three values must stay distinct.
     */
    private interface RowType {
        companion object {
            const val EDIT_TEXT_ROW = 0
            const val SPINNER_ROW = 1
            const val PICKER_DATE_ROW = 2
        }
    }
}
