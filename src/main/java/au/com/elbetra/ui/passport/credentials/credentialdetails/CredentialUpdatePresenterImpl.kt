/*
 * Updates or deletes an existing credential through the credentials use case and reports each
 * result to the view. Both operations follow one pattern: store the parameters on the use case,
 * then start the async call with an inline observer. On success the observer checks the response
 * with NetworkErrorValidator. A valid response records an analytics event and navigates back; an
 * invalid one shows the error message and logs a warning. Network errors show the network message
 * and log at error level. onCleared disposes the local set and the use case.
 */
package au.com.elbetra.ui.passport.credentials.credentialdetails

import au.com.elbetra.domain.models.CredentialCreateUpdateRequest
import au.com.elbetra.domain.models.CredentialCreateUpdateResponse
import au.com.elbetra.domain.models.DeleteCredentialResponse
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson
import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import java.io.File
import javax.inject.Inject

class CredentialUpdatePresenterImpl @Inject constructor(
    private val credentialsUseCaseImpl: CredentialsUseCaseImpl,
    private val logger: Logger,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService
) : BasePresenter(),
    CredentialUpdatePresenter {

    /**
     * Nullable so inject may accept null, yet every callback dereferences it with !!, so a
     * non-null view must be injected before any result arrives.
     */
    private var credentialUpdateView: CredentialUpdateView? = null

    private val disposables = CompositeDisposable()

    override fun inject(credentialUpdateView: CredentialUpdateView?) {
        this.credentialUpdateView = credentialUpdateView
    }

    override fun updateCredentialDetails(frontPhotoFile: File?, backPhotoFile: File?, request: CredentialCreateUpdateRequest) {
        // Logs the outgoing request as JSON at info level before anything is sent.
        logger.i(javaClass.name,
            attributes = mapOf("updateCredentialDetails" to request.toJson())
        )
        // Either photo may be null and is passed through unchanged alongside the request.
        credentialsUseCaseImpl.setCredentialParameters(
            frontPhotoFile, backPhotoFile, request
        )
        credentialsUseCaseImpl.createUpdateCredentialAsync(object :
            DisposableSingleObserver<CredentialCreateUpdateResponse?>() {
            override fun onSuccess(response: CredentialCreateUpdateResponse) {
                when (NetworkErrorValidator.isValidResponse(response)) {
                    true -> {
                        // The analytics event fires before navigation, and only for a validated
                        // response.
                        analyticsEventDelegateService.passportCredentialsUpdated()
                        credentialUpdateView!!.goBackToCredentials()
                    }

                    false -> {
                        credentialUpdateView!!.showDataError(
                            NetworkErrorValidator.getErrorMessage(response)
                        )
                        logger.w(
                            this@CredentialUpdatePresenterImpl::class.java.name,
                            attributes = mapOf("updateCredentialDetails" to response.toJson())
                        )
                    }
                }
            }

            override fun onError(error: Throwable) {
                credentialUpdateView!!.showNetworkErrors()
                logger.e(
                    this@CredentialUpdatePresenterImpl::class.java.name,
                    attributes = mapOf("updateCredentialDetails" to error)
                )
            }
        })
    }

    override fun deleteCredential(credentialId: String) {
        // Only the id is stored on the use case; the delete call below receives nothing but the
        // observer.
        credentialsUseCaseImpl.setDeleteCredential(credentialId)
        credentialsUseCaseImpl.deleteCredentialAsync(object :
            DisposableSingleObserver<DeleteCredentialResponse?>() {
            override fun onSuccess(response: DeleteCredentialResponse) {
                when (NetworkErrorValidator.isValidResponse(response)) {
                    true -> {
                        // The removal event is recorded only once the delete response passes
                        // validation.
                        analyticsEventDelegateService.passportCredentialsRemoved()
                        credentialUpdateView!!.goBackToCredentials()
                    }

                    else -> {
                        // A delete response that fails validation shows the validator's message
                        // and keeps the user on this screen.
                        credentialUpdateView!!.showDataError(
                            NetworkErrorValidator.getErrorMessage(response)
                        )
                        logger.w(
                            this@CredentialUpdatePresenterImpl::class.java.name,
                            attributes = mapOf("deleteCredential" to response.toJson())
                        )
                    }
                }
            }

            override fun onError(error: Throwable) {
                credentialUpdateView!!.showNetworkErrors()
                logger.e(
                    this@CredentialUpdatePresenterImpl::class.java.name,
                    attributes = mapOf("deleteCredential" to error.message)
                )
            }
        })
    }


    /**
     * Runs the base cleanup first, then disposes the local set and the use case; the creation
     * presenter does not dispose its use case this way.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        credentialsUseCaseImpl.dispose()
    }

}
