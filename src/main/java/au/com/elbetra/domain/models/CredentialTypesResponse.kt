package au.com.elbetra.domain.models

import au.com.elbetra.models.ApiResponse

/**
 * Pairs an ApiResponse status with a nullable list of CredentialType entries.
 */
data class CredentialTypesResponse(
    val credential_types: List<CredentialType>?,
    override val status: String
) : ApiResponse(status)
