/*
 * Shows credential types as tappable rows and narrows them with a name-prefix search. NewFilter is
 * created once with the constructor's list and always searches that list. publishResults replaces
 * the adapter's typeOfCredentials with the matches and redraws every row. A tap hands the row's
 * CredentialType to callAction.
 */
package au.com.elbetra.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.elbetra.R
import au.com.elbetra.domain.models.CredentialType

class TypeOfCredentialsListAdapter(
    var typeOfCredentials: MutableList<CredentialType>,
    private val callAction: (CredentialType) -> Unit
) : RecyclerView.Adapter<TypeOfCredentialsListAdapter.ViewHolder>(), Filterable {
    
    /**
     * The filter keeps the list given at construction, so swapping typeOfCredentials for matches
     * never shrinks what later searches look through. Clearing the query therefore brings back
     * every type.
     */
    internal var filter: NewFilter = NewFilter(
                this,
                typeOfCredentials
            )

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_credential_type, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        typeOfCredentials[position].name
        viewHolder.credentialTypeName.text = typeOfCredentials[position].name
        // The lambda reads typeOfCredentials when the row is tapped, so after a filter it takes
        // the entry from the filtered list.
        viewHolder.view.setOnClickListener { callAction(typeOfCredentials[position]) }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount() = typeOfCredentials.size

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        internal var credentialTypeName: TextView = view.findViewById(R.id.credential_type_name)
    }

    class NewFilter(
            var adapter: TypeOfCredentialsListAdapter,

            private var credentialTypeList: List<CredentialType>
        ) : Filter() {

            /**
             * A new list instance is created, filled and returned on every run, and
             * publishResults makes it the adapter's list.
             */
            private var credTypeList: MutableList<CredentialType> = ArrayList()
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                credTypeList = ArrayList()
                val results = FilterResults()
                // An empty query copies the whole original list, restoring every row.
                if (constraint!!.isEmpty()) {
                    credTypeList.addAll(credentialTypeList)
                } else {
                    // The query is lowercased and trimmed of spaces and control characters. For
                    // example, " Fi" becomes "fi", which matches a type named "First Aid" and does
                    // not match "Forklift".
                    val filterPattern = constraint.toString().toLowerCase().trim { it <= ' ' }
                    for (type in credentialTypeList) {
                        if (type.name!!.toLowerCase().startsWith(filterPattern)) {
                            credTypeList.add(type)
                        }
                    }
                }
                results.values = credTypeList
                results.count = credTypeList.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The fresh list built in performFiltering becomes the adapter's data.
                // notifyDataSetChanged then rebinds all rows against it.
                adapter.typeOfCredentials = results!!.values as MutableList<CredentialType>
                adapter.notifyDataSetChanged()
            }
        }
}
