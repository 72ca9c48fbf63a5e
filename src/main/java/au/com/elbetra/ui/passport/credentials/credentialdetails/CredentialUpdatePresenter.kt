/*
 * Presenter contract for editing or deleting a credential; update receives photos and request
 * directly, and the view may be null.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails

import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import java.io.File

interface CredentialUpdatePresenter {
    fun inject(credentialUpdateView: CredentialUpdateView?)
    fun updateCredentialDetails(frontPhotoFile: File?, backPhotoFile: File?, request: CredentialCreateUpdateRequest)
    fun deleteCredential(credentialId: String)

}
