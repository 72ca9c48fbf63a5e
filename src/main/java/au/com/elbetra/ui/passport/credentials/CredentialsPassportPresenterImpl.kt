/*
 * Fetches the credential list through the credentials use case and reports the outcome to an
 * attached CredentialsView, logging invalid responses as warnings and failures as errors through
 * the Datadog logger. It also publishes the credential tab's badge count on RxBusPassport. The
 * view is attached through inject and must be in place before a valid response or an error
 * arrives, because those paths dereference it with !!. Clearing the presenter disposes its own
 * composite and the use case.
 */
package au.com.elbetra.ui.passport.credentials

import au.com.elbetra.domain.models.CredentialsResponse
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl
import au.com.elbetra.events.RxBusPassport
import au.com.elbetra.models.BadgeNotification
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class CredentialsPassportPresenterImpl @Inject constructor(
    private val credentialsUseCaseImpl: CredentialsUseCaseImpl,
    private val logger: Logger,
    private val rxBusPassport: RxBusPassport
) : BasePresenter(), CredentialsPassportPresenter {

    /**
     * Null until inject; the invalid-response path tolerates null, the success and error paths do
     * not.
     */
    private var credentialsView: CredentialsView? = null
    private val disposables = CompositeDisposable()


    override fun retrieveListCredential() {
        // This observer is not added to disposables; onCleared calls the use case's dispose
        // instead.
        credentialsUseCaseImpl.getCredentials(object : DisposableSingleObserver<CredentialsResponse?>() {
            override fun onSuccess(response: CredentialsResponse) {
                if (NetworkErrorValidator.isValidResponse(response)) {
                    // A valid response whose credentials are null makes no view call.
                    response.credentials?.let { credentials ->
                        credentialsView!!.reloadData(credentials)
                    }
                } else {
                    credentialsView?.showDataErrors(NetworkErrorValidator.getErrorMessage(response))
                    // The whole response, converted with toJson, is logged under the
                    // retrieveListCredential key.
                    logger.w(
                        CredentialsPassportPresenterImpl::class.java.name,
                        null,
                        mapOf("retrieveListCredential" to response.toJson()))
                }

            }

            override fun onError(error: Throwable) {
                credentialsView!!.showNetworkErrors()
                logger.e(
                    CredentialsPassportPresenterImpl::class.java.name,
                    null,
                    mapOf("retrieveListCredential" to error.message))
            }
        })
    }

    override fun inject(credentialsView: CredentialsView) {
        this.credentialsView = credentialsView
    }

    override fun updateBadgeNotificationNumber(counter: Int?) {
        // The tag string marks the credential tab; a null counter is passed on unchanged.
        rxBusPassport.send(BadgeNotification(counter, "credential_tab_notification"))
    }

    override fun onCleared() {
        super.onCleared()
        // The composite covers this presenter's own subscriptions, while the use case dispose
        // covers the observer given to getCredentials.
        disposables.dispose()
        credentialsUseCaseImpl.dispose()
    }

}
