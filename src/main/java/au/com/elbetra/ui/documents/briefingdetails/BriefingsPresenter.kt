/*
 * Contract for the briefing detail presenter. It is given a briefing and a display, decides what
 * the screen shows, and reports the briefing as seen or acknowledged.
 */
package au.com.elbetra.ui.documents.briefingdetails

import au.com.elbetra.domain.models.WorkerBriefing

interface BriefingsPresenter {
    fun setWorkerBriefing(workerBriefing: WorkerBriefing)
    fun inject(briefingsDisplay: BriefingsDisplay)
    fun hasRichText()
    fun canEditTextRichText(): Boolean
    fun shouldTheAppShowSignature()
    fun needsAcknowledge()
    fun observeStates()
    fun acknowledgeBriefing()
    fun seenBriefing()
}
