package au.com.elbetra.domain.usecases.base

import au.com.elbetra.domain.models.CreatePermitRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * T is the template result, Q is the created permit result and Z is the permit info result.
 */
abstract class PermitTemplateBaseUseCase<T, Q, Z> protected constructor() {
    /**
     * Gets the site permit templates
     *
     * @return Single with the response, observed on the main thread
     */
    fun getSitePermitTemplateAsync(): Single<T> {
        // This call is lazy until subscribed. Results arrive on the main thread, but where the
        // work runs depends on the subclass's Single.
        return buildGetSitePermitTemplateAsyncCall()
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Creates a new permit
     *
     * @param createPermitRequest request with the new permit data
     * @return Single with the response, observed on the main thread
     */
    fun createNewPermitAsync(createPermitRequest: CreatePermitRequest): Single<Q> {
        return buildCreatePermitsAsyncCall(createPermitRequest)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Retrieves the permit info
     *
     * @param permitId id of the permit
     * @return Single with the response, observed on the main thread
     */
    fun getPermitInfoAsync(permitId: String): Single<Z> {
        return buildGetPermitInfoAsyncCall(permitId)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Subclasses provide these calls, and the public methods add only main-thread delivery.
     */
    abstract fun buildGetSitePermitTemplateAsyncCall(): Single<T>
    abstract fun buildCreatePermitsAsyncCall(createPermitRequest: CreatePermitRequest): Single<Q>
    abstract fun buildGetPermitInfoAsyncCall(permitId: String): Single<Z>
}
