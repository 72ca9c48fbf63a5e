/*
 * Loads credential types once a connectivity check passes and reports the outcome to the
 * registered CredentialTypesView. As a BasePresenter with onCleared, it keeps its subscriptions in
 * a CompositeDisposable that is disposed when cleared. inject must be called before
 * retrieveListOfCredentialTypes, because every callback dereferences the view with !!. select
 * offers case-insensitive name matching for search.
 */
package au.com.elbetra.ui.passport.credentials.credentialtypes

import au.com.elbetra.domain.models.CredentialType
import au.com.elbetra.domain.models.CredentialTypesResponse
import au.com.elbetra.domain.usecases.credentials.CredentialsUseCaseImpl
import au.com.elbetra.domain.usecases.internet.CheckForInternetConnectionUseCaseImpl
import au.com.elbetra.utilities.BasePresenter
import au.com.elbetra.utilities.NetworkErrorValidator
import au.com.elbetra.utilities.toJson

import com.datadog.android.log.Logger

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CredentialTypesPresenterImpl @Inject constructor(
        private val internetConnectionUseCaseImpl: CheckForInternetConnectionUseCaseImpl,
        private val logger: Logger,
        private val credentialsUseCaseImpl: CredentialsUseCaseImpl
) : BasePresenter(), CredentialTypesPresenter {

    private var credentialTypesView: CredentialTypesView? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun retrieveListOfCredentialTypes() {
        disposables.add(internetConnectionUseCaseImpl.isInternetConnected()
                .flatMap {
                    // When offline, the network error is shown at once and Unit is emitted, which
                    // the success handler ignores because it only reacts to
                    // CredentialTypesResponse.
                    if (it)
                        credentialsUseCaseImpl.retrieveTypeOfCredentials()
                    else {
                        credentialTypesView!!.showNetworkErrors()
                        Single.just(Unit)
                    }
                }
                .subscribe({
                    when (it) {
                        is CredentialTypesResponse -> {
                            // A valid response with null credential_types shows nothing. An
                            // invalid one shows the extracted message and logs the response as
                            // JSON in a warning.
                            if (NetworkErrorValidator.isValidResponse(it)) {
                                it.credential_types?.let { data ->
                                    credentialTypesView!!.showData(data)
                                }
                            } else {
                                credentialTypesView!!.showDataError(NetworkErrorValidator.getErrorMessage(it))
                                val map: HashMap<String, String> = HashMap()
                                map["retrieveListOfCredentialTypes"] = it.toJson()
                                logger.w(javaClass.name, attributes = map.toMap())
                            }
                        }
                    }
                }, {
                    // Any error from the check or the request shows the network dialog and is
                    // logged. The map allows null values because a throwable's message may be
                    // null.
                    credentialTypesView!!.showNetworkErrors()
                    val map: HashMap<String, String?> = HashMap()
                    map["retrieveListOfCredentialTypes"] = it.message
                    logger.e(javaClass.name, attributes = map.toMap())
                })
        )
    }

    override fun inject(credentialTypesView: CredentialTypesView) {
        this.credentialTypesView = credentialTypesView
    }

    override fun select(
        credentialType: CredentialType,
        text: String
    ): Boolean {
        // Case-insensitive substring match, so an empty text matches every type; a type with a
        // null name throws.
        return credentialType.name!!.toLowerCase().contains(text.toLowerCase())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any retrieval still in flight once the owning fragment is gone for
        // good.
        disposables.dispose()
    }
}
