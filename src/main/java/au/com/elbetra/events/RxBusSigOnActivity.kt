package au.com.elbetra.events

import au.com.elbetra.models.BadgeNotification
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries main tab badges (passport, documents) to SignedOnActivity; values sent earlier are not
 * replayed.
 */
class RxBusSigOnActivity {
    private val bus = PublishSubject.create<BadgeNotification>()

    fun send(value: BadgeNotification) {
        bus.onNext(value)
    }

    fun toObservable(): Observable<BadgeNotification> {
        return bus
    }
}
