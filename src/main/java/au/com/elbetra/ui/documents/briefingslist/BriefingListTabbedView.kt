/*
 * Lets the presenter hand results and error text back to the tabbed screen.
 */
package au.com.elbetra.ui.documents.briefingslist

import au.com.elbetra.models.BriefingsResponse

interface BriefingListTabbedView {
    fun updateData(response: BriefingsResponse)
    fun showError(error: String)
}
