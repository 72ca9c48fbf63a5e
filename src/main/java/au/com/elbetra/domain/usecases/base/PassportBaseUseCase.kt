/*
 * Pairs a photo-driven Single call with a Flowable stream of user info and credentials, and
 * delivers both to the caller's observers on the Android main thread. Both subscriptions share one
 * CompositeDisposable, which dispose() releases.
 */
package au.com.elbetra.domain.usecases.base

import android.graphics.Bitmap
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber

abstract class PassportBaseUseCase<T, P> {
    val disposables: CompositeDisposable = CompositeDisposable()

    abstract fun buildUpdatePersonalInfoAsyncCall(photo: Bitmap): Single<T>

    /**
     * Passes the bitmap straight to buildUpdatePersonalInfoAsyncCall, so the subclass decides how
     * the photo is used.
     */
    fun getPersonalInfoAsync(photo: Bitmap, asyncCall: DisposableSingleObserver<T?>) {
        disposables.add(
            buildUpdatePersonalInfoAsyncCall(photo)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    abstract fun buildUserInfoAndCredentialsAsyncCall(): Flowable<P>

    /**
     * The subscriber may receive several items, and completion or an error ends the stream.
     */
    fun getUserInfoAndCredentialsAsync(asyncCall: DisposableSubscriber<P?>) {
        disposables.add(
            buildUserInfoAndCredentialsAsyncCall()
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
