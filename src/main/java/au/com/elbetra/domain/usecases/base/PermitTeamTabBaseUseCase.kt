package au.com.elbetra.domain.usecases.base

import au.com.elbetra.domain.models.UpdatePermitInfoRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Type parameters are the result types of the four calls: T is permit info, P is enrolled users, Z
 * is the member status update and Q is the member list update.
 */
abstract class PermitTeamTabBaseUseCase<T, P, Z, Q> protected constructor() {
    /**
     * Retrieves the permit info
     *
     * @param permitId id of the permit
     * @return Single with the response, observed on the main thread
     */
    fun getPermitInfoAsync(permitId: String): Single<T> {
        // Nothing runs until the caller subscribes. observeOn only moves result and error delivery
        // to the main thread, so the thread doing the work depends on the subclass's Single.
        return buildGetPermitInfoAsyncCall(permitId)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Retrieves the enrolled users
     *
     * @return Single with the response, observed on the main thread
     */
    fun getEnrolledUsersAsync(): Single<P> {
        return buildGetEnrolledUsersAsyncCall()
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sets the status of a specific team member for a permit
     *
     * @param userId id of the team member we need to update their status
     * @param status status we need to set for the specific user
     * @return Single with the response, observed on the main thread
     */
    fun setTeamMemberStatusForAPermitAsync(userId: String, status: String): Single<Z> {
        return buildSetTeamMemberStatusAsyncCall(userId, status)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Updates the member list for a permit
     *
     * @param permitId id of the permit
     * @param updatePermitInfoRequest request with the updated permit info
     * @return Single with the response, observed on the main thread
     */
    fun updateMemberListForAPermitAsync(permitId: String, updatePermitInfoRequest: UpdatePermitInfoRequest): Single<Q> {
        return buildUpdateMemberListForAPermitAsyncCall(permitId, updatePermitInfoRequest)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Subclasses supply the actual calls, and each public method wraps its call only with
     * main-thread delivery.
     */
    abstract fun buildGetPermitInfoAsyncCall(permitId: String): Single<T>
    abstract fun buildSetTeamMemberStatusAsyncCall(userId: String, status: String): Single<Z>
    abstract fun buildUpdateMemberListForAPermitAsyncCall(permitId: String, updatePermitInfoRequest: UpdatePermitInfoRequest): Single<Q>
    abstract fun buildGetEnrolledUsersAsyncCall(): Single<P>
}
