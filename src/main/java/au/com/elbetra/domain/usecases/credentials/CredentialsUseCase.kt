package au.com.elbetra.domain.usecases.credentials

import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialTypesResponse

import io.reactivex.Single

import java.io.File

/**
 * Implementations hold state between calls, so setCredentialParameters or setDeleteCredential must
 * run before the matching create, update or delete call is built.
 */
interface CredentialsUseCase {

    /**
     * Gets credential types from our backend
     * @return A [Single] emitting the credential types
     */
    fun retrieveTypeOfCredentials(): Single<CredentialTypesResponse>

    /**
     * Sets the photo files and request used to create or update a credential.
     */
    fun setCredentialParameters(
        frontPhotoFile: File?,
        backPhotoFile: File?,
        request: CredentialCreateUpdateRequest
    )

    /**
     * Sets the credential ID to be deleted
     *
     * @param credentialId The credential to be deleted
     */
    fun setDeleteCredential(credentialId: String): CredentialsUseCaseImpl
}
