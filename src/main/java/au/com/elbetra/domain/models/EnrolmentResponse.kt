/*
 * Response body pairing the status string with the returned list of enrolments.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class EnrolmentResponse(
    override val status: String,
    val enrolments: List<Enrolment>
) : ApiResponse(status)
