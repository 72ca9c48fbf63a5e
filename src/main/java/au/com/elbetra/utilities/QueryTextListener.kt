package au.com.elbetra.utilities

import androidx.appcompat.widget.SearchView

/**
 * Passes the text of a search view to queryAction on every change and on submit, e.g. to filter a
 * list as the user types.
 */
class QueryTextListener(private val queryAction: (String) -> Unit) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        queryAction(query)
        // false lets the search view close the keyboard as its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        queryAction(newText)
        return true
    }
}
