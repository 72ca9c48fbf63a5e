/*
 * Fetches personal info through a subclass-supplied Single and hands the result or error to the
 * caller's observer on the Android main thread. The subscription is tracked so that dispose() can
 * cancel it.
 */
package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

abstract class MenuBaseUseCase<T> {
    val disposables: CompositeDisposable = CompositeDisposable()

    abstract fun buildGetPersonalInfoAsyncCall(): Single<T>

    fun getPersonalInfoAsync(asyncCall: DisposableSingleObserver<T?>) {
        disposables.add(
            buildGetPersonalInfoAsyncCall()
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
