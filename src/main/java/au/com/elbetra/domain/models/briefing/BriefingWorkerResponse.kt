/*
 * Pairs an API status with an optional worker briefing from the response.
 */
package au.com.elbetra.domain.models.briefing

import au.com.elbetra.domain.models.WorkerBriefing
import au.com.elbetra.models.ApiResponse

data class BriefingWorkerResponse(
    override val status: String,
    val briefing : WorkerBriefing?,
) : ApiResponse(status)
