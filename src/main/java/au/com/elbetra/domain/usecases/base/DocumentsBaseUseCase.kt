/*
 * Streams active documents from a subclass-supplied Flowable to the caller's subscriber on the
 * Android main thread. The subscriber may receive several items before completion or an error, and
 * dispose() cancels the stream through the shared CompositeDisposable.
 */
package au.com.elbetra.domain.usecases.base

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber

abstract class DocumentsBaseUseCase<T> {
    val disposables: CompositeDisposable = CompositeDisposable()

    abstract fun buildGetActiveDocumentsAsyncCall(): Flowable<T>

    fun getActiveDocumentsAsync(asyncCall: DisposableSubscriber<T?>) {
        disposables.add(
            buildGetActiveDocumentsAsyncCall()
                .doOnComplete { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    fun dispose() {
        disposables.dispose()
    }
}
