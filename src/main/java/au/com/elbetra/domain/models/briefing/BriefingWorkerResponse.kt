package au.com.elbetra.domain.models.briefing

import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.models.ApiResponse

data class BriefingWorkerResponse(
    private val status: String,
    val briefing : WorkerBriefing?,
) : ApiResponse(status) {

    /**
     * Returns this class's own status, the value passed to ApiResponse.
     */
    override fun getStatus(): String {
        return status
    }

}
