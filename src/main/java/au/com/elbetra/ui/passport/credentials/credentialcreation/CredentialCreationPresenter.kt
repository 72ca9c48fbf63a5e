/*
 * Presenter contract for creating a credential: inject supplies the view, the setters store photos
 * and request and return the implementation for chaining, then createCredential submits them.
 */
package au.com.elbetra.ui.passport.credentials.credentialcreation

import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import java.io.File

interface CredentialCreationPresenter {
    fun inject(credentialCreationView: CredentialCreationView)
    fun createCredential()
    fun setFrontPhoto(frontPhotoFile: File?): CredentialCreationPresenterImpl
    fun setBackPhoto(backPhotoFile: File?): CredentialCreationPresenterImpl
    fun setRequest(request: CredentialCreateUpdateRequest): CredentialCreationPresenterImpl
}
