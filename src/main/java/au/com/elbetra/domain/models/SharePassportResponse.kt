/*
 * Response whose only field is the status, passed up to ApiResponse.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class SharePassportResponse(override val status: String) : ApiResponse(status)
