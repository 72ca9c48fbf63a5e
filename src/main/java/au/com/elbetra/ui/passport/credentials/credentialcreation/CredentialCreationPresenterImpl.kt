/*
 * Submits a new credential through the credentials use case and routes the outcome to the view.
 * The view and request are lateinit, so inject and setRequest must run before createCredential or
 * reading them throws; the photos may stay null. createCredential hands the stored inputs to the
 * use case and then starts the async call with an observer. On success the observer validates the
 * response; on error it reports a network failure, and both failure paths are logged.
 */
package au.com.elbetra.ui.passport.credentials.credentialcreation

import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialCreateUpdateResponse
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.observers.DisposableSingleObserver
import java.io.File
import javax.inject.Inject

class CredentialCreationPresenterImpl @Inject constructor(
    private val credentialsUseCaseImpl: CredentialsUseCaseImpl,
    private val logger: Logger
) :
    BasePresenter(), CredentialCreationPresenter {

    private lateinit var credentialCreationView: CredentialCreationView
    private var frontPhotoFile: File? = null
    private var backPhotoFile: File? = null
    /**
     * Has no default value, so it must be assigned through setRequest before createCredential
     * reads it.
     */
    private lateinit var request: CredentialCreateUpdateRequest

    override fun inject(credentialCreationView: CredentialCreationView) {
        this.credentialCreationView = credentialCreationView
    }

    /**
     * Returns this presenter so calls can chain, for example
     * setFrontPhoto(f).setBackPhoto(b).setRequest(r).createCredential().
     */
    override fun setFrontPhoto(frontPhotoFile: File?) =
        this.apply { this.frontPhotoFile = frontPhotoFile }

    override fun setBackPhoto(backPhotoFile: File?) =
        this.apply { this.backPhotoFile = backPhotoFile }

    override fun setRequest(request: CredentialCreateUpdateRequest) = this.apply {
        this.request = request
    }


    override fun createCredential() {
        // The parameters go to the use case before the async call starts, because that call takes
        // only the observer.
        credentialsUseCaseImpl.setCredentialParameters(
            frontPhotoFile, backPhotoFile, request
        )
        credentialsUseCaseImpl.createUpdateCredentialAsync(object :
            DisposableSingleObserver<CredentialCreateUpdateResponse?>() {
            override fun onSuccess(response: CredentialCreateUpdateResponse) {
                // A response that arrives but fails validation shows the validator's message and
                // is logged as a warning, not an error.
                when (NetworkErrorValidator.isValidResponse(response)) {
                    true -> credentialCreationView.goBackToCredentials()
                    else -> {
                        credentialCreationView.showDataError(
                            NetworkErrorValidator.getErrorMessage(response)
                        )
                        logger.w(
                            this@CredentialCreationPresenterImpl::class.java.name,
                            attributes = mapOf("createCredential" to response.toJson())
                        )
                    }
                }
            }

            // Transport failures end here, and only the exception message is logged.
            override fun onError(error: Throwable) {
                credentialCreationView.showNetworkErrors()
                logger.e(
                    this@CredentialCreationPresenterImpl::class.java.name,
                    attributes = mapOf("createCredential" to error.message)
                )
            }
        })
    }

}
