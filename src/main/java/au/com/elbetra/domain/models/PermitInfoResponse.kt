package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

/**
 * API response pairing a status with one permit and optional start and end dates.
 */
data class PermitInfoResponse(
        override val status: String,
        val permit: PermitInfo,
        val start_date: String?,
        val end_date: String?) : ApiResponse(status)
