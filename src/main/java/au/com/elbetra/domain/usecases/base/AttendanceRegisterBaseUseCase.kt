package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

/**
 *
 * Performs base call operations for Attendance registers
 * @param T of the payload for todays visits call
 * @param P of the payload for attendees call
 * @param Z of the payload for attendee worker call
 *
 */
abstract class AttendanceRegisterBaseUseCase<T, P, Z> {

    /**
     * Shared by all three calls. Once dispose() runs it stays disposed, so any later call is
     * disposed immediately and its observer never receives a result.
     */
    val disposables = CompositeDisposable()

    /**
     * builds the todays visits call
     */
    abstract fun buildGetTodayVisitsAsyncCall(): Single<T>

    /**
     * builds the attendees call
     */
    abstract fun buildGetAttendeesAsyncCall(): Single<P>

    /**
     * builds the attendee worker call
     * @param filterUserId int type for filter user id
     */
    abstract fun buildGetAttendeeWorkerAsyncCall(filterUserId: Int): Single<Z>

    /**
     * sends todays attendance register call to api
     * @param asyncCall DisposableSingleObserver<T> type
     */
    fun getTodayVisitsAsync(asyncCall: DisposableSingleObserver<T>) {
        // subscribeWith returns the observer itself, which is a Disposable. Adding it here lets
        // dispose() cancel the request. Results arrive on the Android main thread; the build
        // method decides where the request runs.
        disposables.add(
            buildGetTodayVisitsAsyncCall()
                .doOnSuccess {
                }
                .doOnError {
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    /**
     * sends list of worker call to api
     * @param asyncCall DisposableSingleObserver<P> type
     */
    fun getAttendeesAsync(asyncCall: DisposableSingleObserver<P>) {
        disposables.add(
            buildGetAttendeesAsyncCall()
                .doOnSuccess {
                }
                .doOnError {
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    /**
     * sends specific worker call to api
     * @param filterUserId int type for filter user id
     * @param asyncCall DisposableSingleObserver<Z> type
     */
    fun getAttendeeWorkerAsync(filterUserId: Int, asyncCall: DisposableSingleObserver<Z>) {
        disposables.add(
            buildGetAttendeeWorkerAsyncCall(filterUserId)
                .doOnSuccess {
                }
                .doOnError {
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(asyncCall)
        )
    }

    /*
     *   Clears all disposables and prevents from spawning async calls
     *   instantly and then returning a value on a disposed instance,
     *   when an activity is abruptly killed.
     */

    fun dispose() {
        // Unlike clear(), this is terminal. The instance cannot start working calls afterwards, so
        // a new screen needs a new instance.
        disposables.dispose()
    }

}
