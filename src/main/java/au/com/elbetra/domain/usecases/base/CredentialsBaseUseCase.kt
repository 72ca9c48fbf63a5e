/*
 * Runs three subclass-supplied Single calls (create/update, delete and fetch) and delivers each
 * result or error to the caller's observer on the Android main thread. Every subscription joins
 * one shared CompositeDisposable, so a single dispose() cancels all pending calls.
 */
package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

abstract class CredentialsBaseUseCase<P, Z, X> {
    /**
     * All three calls share this container. Once it is disposed, any observer added later is
     * disposed at once, so the use case cannot be reused after dispose().
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    abstract fun buildCreateUpdateCredentialAsyncCall(): Single<P>

    fun createUpdateCredentialAsync(asyncCall: DisposableSingleObserver<P?>) {
        // subscribeWith returns the observer itself, and that observer is the Disposable tracked
        // here.
        disposables.add(
            buildCreateUpdateCredentialAsyncCall()
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    abstract fun buildDeleteCredentialAsyncCall(): Single<Z>

    fun deleteCredentialAsync(asyncCall: DisposableSingleObserver<Z?>) {
        disposables.add(
            buildDeleteCredentialAsyncCall()
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    abstract fun buildGetCredentialsAsyncCall(): Single<X>

     fun getCredentials(asyncCall: DisposableSingleObserver<X?>) {
        disposables.add(
            buildGetCredentialsAsyncCall()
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
