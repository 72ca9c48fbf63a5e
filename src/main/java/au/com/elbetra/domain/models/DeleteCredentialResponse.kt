/*
 * Carries only a status string, which is passed up to the ApiResponse base.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class DeleteCredentialResponse (
        override val status: String
) : ApiResponse(status)
