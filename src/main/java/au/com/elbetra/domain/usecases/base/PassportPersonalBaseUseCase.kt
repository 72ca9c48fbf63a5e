/*
 * Same shape as the emergency base: subclasses supply a personal-info Single and an update
 * Flowable, and each public method returns its source observed on the Android main thread.
 */
package au.com.elbetra.domain.usecases.base

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class PassportPersonalBaseUseCase<T, P> {
    abstract fun buildGetPersonalInfoAsyncCall(): Single<T>
    abstract fun buildUpdateAndGetPersonalInfoAsyncCall(): Flowable<P>

    fun getPersonalInfoAsync(): Single<T> = buildGetPersonalInfoAsyncCall()
            .doOnSuccess { }
            .doOnError { }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A Flowable can emit several values before completing; each value and the final signal reach
     * the subscriber on the main thread.
     */
    fun updateAndGetPersonalInfoAsync(): Flowable<P> = buildUpdateAndGetPersonalInfoAsyncCall()
            .doOnComplete { }
            .doOnError { }
            .observeOn(AndroidSchedulers.mainThread())
}
