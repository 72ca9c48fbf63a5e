/*
 * Response pairing the status string with the list of evacuation visitors.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class EvacuationVisitorsResponse (
     val visits: List<EvacuationVisitor>,
     override val status: String
): ApiResponse(status)
