/*
 * Sealed result states for a documents screen, built from briefing-worker and induction responses.
 */
package au.com.elbetra.domain.models.state

import au.com.elbetra.domain.models.InductionResponse
import au.com.elbetra.domain.models.briefing.BriefingWorkerResponse

sealed class DocumentsFragmentState {
    data class Success(val workerResponse: BriefingWorkerResponse, val inductionResponse: InductionResponse): DocumentsFragmentState()
    /**
     * Same payload as Success, so only the variant type tells the two cases apart.
     */
    data class NoData(val workerResponse: BriefingWorkerResponse, val inductionResponse: InductionResponse): DocumentsFragmentState()
    /**
     * Updates a badge with a count and notifier string, separate from the document data.
     */
    data class UpdateNotificationBadge(val counter: Int, val notifier: String): DocumentsFragmentState()
    object Error: DocumentsFragmentState()
}
