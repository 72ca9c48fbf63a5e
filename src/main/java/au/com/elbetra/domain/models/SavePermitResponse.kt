/*
 * Pairs the status passed up to ApiResponse with a permit id.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class SavePermitResponse(
    override val status: String,
    val permit_id: String
) : ApiResponse(status)
