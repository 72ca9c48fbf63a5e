/*
 * Builds the RxJava calls behind the credential screens: listing credential types and the user's
 * credentials, deleting one, and creating or updating one with optional front and back photos.
 * Callers first store inputs through setCredentialParameters or setDeleteCredential, and the base
 * class's build methods then read those fields. Every request sends the session token as a bearer
 * header, and the create path uploads any edited photos before sending the credential.
 */
package au.com.elbetra.domain.usecases.credentials

import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialCreateUpdateResponse
import au.com.elbetra.domain.models.CredentialTypesResponse
import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.models.DeleteCredentialResponse
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.usecases.base.CredentialsBaseUseCase
import au.com.elbetra.realm.services.UserService
import au.com.elbetra.utilities.SessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.Calendar

import javax.inject.Inject

class CredentialsUseCaseImpl @Inject constructor(
        private val repository: DataRepository,
        private val sessionManager: SessionManager,
        private val userService: UserService
        ): CredentialsBaseUseCase<CredentialCreateUpdateResponse, DeleteCredentialResponse, CredentialsResponse>(),
    CredentialsUseCase {

    /**
     * A photo file is dereferenced only when the session's matching editing flag is set, so a file
     * must be supplied whenever its flag is on.
     */
    private var frontPhotoFile: File? = null
    private var backPhotoFile: File? = null
    /**
     * Must be set by setCredentialParameters before buildCreateUpdateCredentialAsyncCall runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var request: CredentialCreateUpdateRequest
    /**
     * Must be set by setDeleteCredential before buildDeleteCredentialAsyncCall reads it.
     */
    private lateinit var credentialId: String
    override fun setCredentialParameters(
        frontPhotoFile: File?,
        backPhotoFile: File?,
        request: CredentialCreateUpdateRequest
    ) {
        this.frontPhotoFile = frontPhotoFile
        this.backPhotoFile = backPhotoFile
        this.request = request
    }

    /**
     * Returns this so the caller can chain straight into the delete call.
     */
    override fun setDeleteCredential(credentialId: String): CredentialsUseCaseImpl {
        this.credentialId = credentialId
        return this
    }

    override fun retrieveTypeOfCredentials(): Single<CredentialTypesResponse> {
        // Emissions are moved to the Android main thread so subscribers can update the UI
        // directly.
        return repository.getCredentialTypes("bearer ${sessionManager.token}")
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes the uploaded access key into the chosen photo field of the same request object and
     * returns it; with both flags false the request passes through unchanged.
     */
    private fun addSOSUrl(imageUrl: String, request: CredentialCreateUpdateRequest, isFrontPhoto: Boolean, isBackPhoto: Boolean): CredentialCreateUpdateRequest {
        if (isFrontPhoto) request.front_photo = imageUrl
        if (isBackPhoto) request.back_photo = imageUrl
        return request
    }

    private fun addBothSOSUrl(image1Url: String, image2Url: String, request: CredentialCreateUpdateRequest): CredentialCreateUpdateRequest {
            request.front_photo = image1Url
            request.back_photo = image2Url
        return request
    }

    /**
     * Joins the current user ID, a location label and the current Date's string form, so one
     * user's front and back uploads get different names; for example, user 7 gives "7FrontPhoto"
     * followed by the date text.
     */
    private fun createNameFile(photoLocationName: String):String{
        return "${userService.currentUserId}$photoLocationName${Calendar.getInstance().time}"
    }

    override fun buildCreateUpdateCredentialAsyncCall(): Single<CredentialCreateUpdateResponse> {
        val userId = userService.currentUserId
        val userToken = "bearer ${sessionManager.token}"
        // Upload only the photos being edited, then create the credential with their access keys
        return when {
            (sessionManager.editingFrontPhoto && !sessionManager.editingBackPhoto) ->
                repository.uploadImages(frontPhotoFile!!, createNameFile("FrontPhoto"))
                    .flatMap { repository.createCredentials(addSOSUrl(it.access_key,request,true,false)
                        ,userId.toString(),userToken) }
                    .observeOn(AndroidSchedulers.mainThread())
            (sessionManager.editingBackPhoto && !sessionManager.editingFrontPhoto) ->
                repository.uploadImages(backPhotoFile!!, createNameFile("BackPhoto"))
                    .flatMap { repository.createCredentials(addSOSUrl(it.access_key,request,false,true)
                        ,userId.toString(),userToken) }
                    .observeOn(AndroidSchedulers.mainThread())
            (!sessionManager.editingBackPhoto && !sessionManager.editingFrontPhoto) ->
                repository.createCredentials(request,userId.toString(),userToken)
                    .observeOn(AndroidSchedulers.mainThread())
            else -> {
                // When both flags are set, zip combines the two uploads and fails as a whole if
                // either upload fails, so the credential is created only after both keys are in
                // the request.
                val requestFrontPhoto = repository.uploadImages(frontPhotoFile!!, createNameFile("FrontPhoto"))
                val requestBackPhoto = repository.uploadImages(backPhotoFile!!, createNameFile("BackPhoto"))
                Single.zip(requestFrontPhoto, requestBackPhoto)
                { t1, t2 -> addBothSOSUrl(t1.access_key, t2.access_key, request) }
                        .flatMap { repository.createCredentials(it!!,userId.toString(),userToken) }
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    /**
     * Unlike the other calls, this call and buildGetCredentialsAsyncCall apply no observeOn, so
     * results arrive on whatever thread the repository's Single emits on.
     */
    override fun buildDeleteCredentialAsyncCall(): Single<DeleteCredentialResponse> {
        return repository.deleteCredential(credentialId, "bearer ${sessionManager.token}")
    }

    override fun buildGetCredentialsAsyncCall(): Single<CredentialsResponse> {
        return repository.getCredentials(userService.currentUserId.toString(),"bearer ${sessionManager.token}")
    }
}
