package au.com.elbetra.domain.usecases.base

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

/**
 * Performs base call operations for briefings
 *
 * @param T of the payload for getListOfBriefings call
 * @param P of the payload for getActiveBriefings call
 * @param Q of the payload for acknowledgeBriefing call
 * @param X of the payload for updateBriefingContent call
 * @param Z of the payload for seenBriefing call
 */
abstract class BriefingBaseUseCase<T, P, Q, X, Z> {
    /**
     * One container tracks all five calls. Disposing it cancels every in-flight briefing request
     * at once and leaves the instance unusable.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * builds the list of briefings call
     */
    abstract fun buildGetListOfBriefingsAsyncCall(): Single<T>

    /**
     * builds the active briefings call
     */
    abstract fun buildGetActiveBriefingsAsyncCall(): Single<P>

    /**
     * builds the acknowledge briefing call
     */
    abstract fun buildAcknowledgeBriefingAsyncCall(): Single<Q>

    /**
     * builds the update briefing content call
     */
    abstract fun buildUpdateBriefingContentAsyncCall(): Single<X>

    /**
     * builds the seen briefing call
     */
    abstract fun buildSeenBriefingAsyncCall(): Single<Z>

    /**
     * sends list of briefing call to api
     * @param asyncCall DisposableSingleObserver<T> type
     */
    fun getListOfBriefingsAsync(asyncCall: DisposableSingleObserver<T>) {
        // The observer is called on the main thread, so it may update views directly. There is no
        // subscribeOn here, so the build method decides which thread does the work.
        disposables.add(
            buildGetListOfBriefingsAsyncCall()
                    .doOnSuccess { }
                    .doOnError { }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(asyncCall)
        )
    }

    /**
     * sends active briefings call on api
     * @param asyncCall DisposableSingleObserver<P>
     */
    fun getActiveBriefingsAsync(asyncCall: DisposableSingleObserver<P>) {
        disposables.add(
                buildGetActiveBriefingsAsyncCall()
                        .doOnSuccess { }
                        .doOnError { }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(asyncCall)
        )
    }

    /**
     * sends acknowledge briefings call on api
     * @param asyncCall DisposableSingleObserver<Q>
     */
    fun acknowledgeBriefingAsync(asyncCall: DisposableSingleObserver<Q>){
        // Each invocation subscribes again. If the build method returns a cold Single, calling
        // this twice sends two acknowledge requests, and both stay tracked until dispose().
        disposables.add(
                buildAcknowledgeBriefingAsyncCall()
                        .doOnSuccess { }
                        .doOnError { }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(asyncCall)
        )
    }

    /**
     * updates briefing content and sends API call
     * @param asyncCall DisposableSingleObserver<X>
     */
    fun updateBriefingContentAsync(asyncCall: DisposableSingleObserver<X>){
        disposables.add(
                buildUpdateBriefingContentAsyncCall()
                        .doOnSuccess { }
                        .doOnError { }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(asyncCall)
        )
    }

    /**
     * update seen briefing and send API call
     * @param asyncCall DisposableSingleObserver<Z>
     */
    fun seenBriefingAsync(asyncCall: DisposableSingleObserver<Z>){
        disposables.add(
                buildSeenBriefingAsyncCall()
                        .doOnSuccess { }
                        .doOnError { }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(asyncCall)
        )
    }

    /*
    *   Clears all disposables and prevents from spawning async calls
    *   instantly and then returning a value on a disposed instance,
    *   when an activity is abruptly killed.
     */
    fun dispose(){
        // After this, the five async methods still subscribe, but each subscription is disposed at
        // once, so no callback reaches its observer.
        disposables.dispose()
    }
}
