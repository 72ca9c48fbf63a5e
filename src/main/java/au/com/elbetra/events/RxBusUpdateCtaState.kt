/*
 * Sends updates carrying any object from sendUpdateCtaState to subscribers through a
 * PublishSubject, delivering only events sent after subscribing.
 */
package au.com.elbetra.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusUpdateCtaState {
    private val busUpdateCtaState: PublishSubject<Any> = PublishSubject.create()

    fun sendUpdateCtaState(o: Any) {
        busUpdateCtaState.onNext(o)
    }

    fun toSendUpdateCtaUpdateObservable(): Observable<Any> {
        return busUpdateCtaState
    }
}
