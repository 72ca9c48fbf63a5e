/*
 * Declares the checks view's callbacks: show the components and state, or hide the header, for
 * in-progress, request and closing stages, plus empty-state text.
 */
package au.com.elbetra.ui.documents.permits.details.checks

import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.state.PermitChecksState

interface ChecksDisplay {
    fun showInProgressStateComponents(components: List<ContentTypeItem>, state: PermitChecksState)
    fun hideInProgressChecksHeader()
    fun showRequestStateComponents(components: List<ContentTypeItem>, state: PermitChecksState)
    fun hideRequestChecksHeader()
    fun showClosingStateComponents(components: List<ContentTypeItem>, state: PermitChecksState)
    fun hideClosingRequestHeader()
    fun showTextForEmptyState()
}
