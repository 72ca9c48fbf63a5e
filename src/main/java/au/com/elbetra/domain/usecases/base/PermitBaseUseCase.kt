/*
 * Abstract permit use case with one type parameter per call: current permits (T), one permit's
 * info (Z) and an update's result (Q). Subclasses build each Single, and the matching public
 * method returns it observed on the Android main thread.
 */
package au.com.elbetra.domain.usecases.base

import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class PermitBaseUseCase<T, Z, Q> {
    abstract fun buildGetCurrentPermitsAsyncCall(): Single<T>;
    abstract fun buildGetPermitInfoAsyncCall(permitId: String): Single<Z>;
    abstract fun buildUpdatePermitAsyncCall(updatePermitRequest: UpdatePermitInfoRequest, permitId: String): Single<Q>;

    fun getCurrentPermitsAsync(): Single<T> = buildGetCurrentPermitsAsyncCall()
            .doOnSuccess {}
            .doOnError {}
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * permitId is passed through unchanged, so any checking of it is left to the subclass's build
     * method.
     */
    fun getPermitInfoAsync(permitId : String): Single<Z> = buildGetPermitInfoAsyncCall(permitId)
        .doOnSuccess {}
        .doOnError {}
        .observeOn(AndroidSchedulers.mainThread())

    fun updatePermitAsync(updatePermitRequest: UpdatePermitInfoRequest, permitId: String): Single<Q> = buildUpdatePermitAsyncCall(updatePermitRequest, permitId)
        .doOnSuccess {}
        .doOnError {}
        .observeOn(AndroidSchedulers.mainThread())
}
