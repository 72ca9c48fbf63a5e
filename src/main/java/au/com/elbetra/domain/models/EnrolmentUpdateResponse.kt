/*
 * Response to an enrolment update, carrying only the status string.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class EnrolmentUpdateResponse(
    override val status: String,
) : ApiResponse(status)
