package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

/**
 * API response pairing a status with the list of returned permits.
 */
data class PermitResponse(
        override val status: String,
        val permits: List<Permit>) : ApiResponse(status)
