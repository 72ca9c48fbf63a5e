/*
 * Fetches user and company feature flags through two subclass-supplied Single calls and delivers
 * each to its own observer on the Android main thread. Both subscriptions share one
 * CompositeDisposable, so dispose() cancels whichever call is still pending.
 */
package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

abstract class FeatureFlagsBaseUseCase<T, P> {
    val disposables: CompositeDisposable = CompositeDisposable()

    abstract fun buildGetUserFeatureFlagsAsyncCall(): Single<T>

    /**
     * No subscribeOn is applied here, so the upstream work runs on the subscribing thread unless
     * the built Single sets its own scheduler.
     */
    fun getUserFeatureFlagsAsync(asyncCall: DisposableSingleObserver<T?>) {
        disposables.add(
            buildGetUserFeatureFlagsAsyncCall()
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    abstract fun buildGetCompanyFeatureFlagsAsyncCall(): Single<P>

    fun getCompanyFeatureFlagsAsync(asyncCall: DisposableSingleObserver<P?>) {
        disposables.add(
            buildGetCompanyFeatureFlagsAsyncCall()
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    fun dispose() {
        disposables.dispose()
    }
}
