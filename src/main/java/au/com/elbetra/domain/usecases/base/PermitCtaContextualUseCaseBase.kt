/*
 * Abstract use case for permit actions, generic over four result types: update and mark-as-done
 * share Z, permit info is Q, and saving component responses is P. Each public method passes its
 * arguments unchanged to the matching abstract builder and returns that Single observed on the
 * Android main thread. The class holds no state, so the calls are independent and need no order.
 */
package au.com.elbetra.domain.usecases.base

import au.com.elbetra.domain.models.ComponentSaveResponsesRequest
import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class PermitCtaContextualUseCaseBase<T, Z, Q, P> {

    abstract fun buildUpdatePermitAsyncCall(
        updatePermitRequest: UpdatePermitInfoRequest,
        permitId: String
    ): Single<Z>

    abstract fun buildGetPermitInfoAsyncCall(permitId: String): Single<Q>

    /**
     * Returns the same type Z as an update, so callers can handle both results alike, but it takes
     * a user id and status rather than a permit id.
     */
    abstract fun buildMarkPermitAsDoneAsyncCall(
        userId: String,
        status: String
    ): Single<Z>

    abstract fun buildSavePermitComponentTypeResponseCall(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String
    ): Single<P>

    fun updatePermitAsync(
        updatePermitRequest: UpdatePermitInfoRequest,
        permitId: String
    ): Single<Z> = buildUpdatePermitAsyncCall(updatePermitRequest, permitId)
        .doOnSuccess {}
        .doOnError {}
        .observeOn(AndroidSchedulers.mainThread())

    fun getPermitInfoAsync(permitId: String): Single<Q> = buildGetPermitInfoAsyncCall(permitId)
        .doOnSuccess {}
        .doOnError {}
        .observeOn(AndroidSchedulers.mainThread())

    fun markPermitAsDoneAsync(
        userId: String,
        status: String
    ): Single<Z> = buildMarkPermitAsDoneAsyncCall(userId, status)
        .doOnSuccess {}
        .doOnError {}
        .observeOn(AndroidSchedulers.mainThread())

    fun savePermitComponentTypeResponseAsync(
        componentSaveResponsesRequest: ComponentSaveResponsesRequest,
        permitId: String
    ): Single<P> = buildSavePermitComponentTypeResponseCall(componentSaveResponsesRequest, permitId)
        .doOnSuccess {}
        .doOnError {}
        .observeOn(AndroidSchedulers.mainThread())

}
