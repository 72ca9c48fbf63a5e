/*
 * Carries a non-null list of EnrolledUser entries plus a status passed up to ApiResponse.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class EnrolledUsersResponse(
        override val status: String,
        val users: List<EnrolledUser>
) : ApiResponse(status)
