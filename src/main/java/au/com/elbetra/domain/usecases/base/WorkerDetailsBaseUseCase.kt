/*
 * Starts attendee sign-on and sign-off requests built by subclasses and delivers each result to
 * the caller's observer on the Android main thread. Every subscription joins one shared
 * CompositeDisposable, so dispose cancels all pending requests together.
 */
package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

abstract class WorkerDetailsBaseUseCase<T, P> protected constructor() {
    val disposables = CompositeDisposable()
    abstract fun buildAttendeeSignOnAsyncCall(attendeeId: String): Single<T>
    abstract fun buildAttendeeSignOffAsyncCall(attendeeId: String): Single<P>

    /**
     * Only the callbacks move to the main thread; where the built Single itself runs is left to
     * the subclass.
     */
    fun signOnAttendeeAsync(attendeeId: String, asyncCall: DisposableSingleObserver<T>) {
        disposables.add(buildAttendeeSignOnAsyncCall(attendeeId)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall))
    }

    fun signOffAttendeeAsync(attendeeId: String, asyncCall: DisposableSingleObserver<P>) {
        disposables.add(buildAttendeeSignOffAsyncCall(attendeeId)
                .doOnSuccess { }
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall))
    }

    /**
     * Afterwards the composite disposes any newly added observer at once, so later sign-on or
     * sign-off calls are cancelled immediately.
     */
    fun dispose() {
        disposables.dispose()
    }
}
