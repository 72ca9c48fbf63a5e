/*
 * Callbacks the documents screen takes, either errors or the briefing and induction state, each of
 * which may be null.
 */
package au.com.elbetra.ui.main.documents

import au.com.elbetra.domain.models.Induction
import au.com.elbetra.domain.models.WorkerBriefing

interface DocumentsDisplay {
    fun showNetworkError()
    fun showDataErrors(error: String)
    fun updateDocumentsState(workerBriefing: WorkerBriefing?, induction: Induction?)
}
