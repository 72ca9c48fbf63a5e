/*
 * Carries a list of credentials, which may be null, plus a status passed up to ApiResponse.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class CredentialsResponse(
        val credentials: List<Credential>?,
        override val status: String
) : ApiResponse(status)
