package au.com.elbetra.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries the passport badge total to MainActivity's passport tab; values sent earlier are not
 * replayed.
 */
class RxBusMainActivity {
    private val bus = PublishSubject.create<Int>()

    fun send(value: Int) {
        bus.onNext(value)
    }

    fun toObservable(): Observable<Int> {
        return bus
    }
}
