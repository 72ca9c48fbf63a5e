/*
 * Declares the briefing operations a screen uses: checking acknowledgement and rich-text type,
 * advancing or clearing the saved paging offset, and building display documents, the auth header
 * and the editor URL.
 */
package au.com.elbetra.domain.usecases.briefings

import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.models.BriefingsResponse
import au.com.elbetra.models.Document

interface BriefingsUseCase {
    fun briefingNeedsAcknowledgement(briefing: WorkerBriefing): Boolean
    fun clearOffSetValue()
    fun isRichText(briefing: WorkerBriefing): Boolean
    fun buildEmptyBriefingDocument(): Document
    fun getHeader(): Map<String, String>
    fun buildBriefingDocument(
        workerBriefing: WorkerBriefing,
        notifierCallback: () -> Unit,
        listener: (briefing: WorkerBriefing) -> Unit
    ): Document

    fun saveNewOffSetForBriefings(briefingsResponse: BriefingsResponse)
    fun getQuillUrl(): String

}
