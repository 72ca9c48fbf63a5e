/*
 * Pairs an ApiResponse status with the integer credential_id it reports.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

data class CredentialCreateUpdateResponse(
    override val status: String,
    val credential_id: Int
) : ApiResponse(status)
