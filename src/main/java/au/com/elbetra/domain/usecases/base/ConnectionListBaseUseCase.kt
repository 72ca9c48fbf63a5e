package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

/**
 * Performs base call operations for connections
 *
 * @param T of the payload for getEnrollments call
 */

abstract class ConnectionListBaseUseCase<T> {
    /**
     * Implementations supply the request; this class only adds main-thread delivery and disposal
     * tracking.
     */
    abstract fun buildGetEnrollmentsAsyncCall(): Single<T>

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * sends list of connections call to api
     * @param asyncCall DisposableSingleObserver<T> type
     */
    fun getEnrollmentsAsync(asyncCall: DisposableSingleObserver<T>) {
        disposables.add(
                buildGetEnrollmentsAsyncCall()
                        .doOnSuccess {}
                        .doOnError {}
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(asyncCall))
    }

    /**
     * Terminal: any getEnrollmentsAsync call made on this instance afterwards is disposed
     * immediately and never reaches its observer.
     */
    fun dispose() {
        disposables.dispose()
    }
}
