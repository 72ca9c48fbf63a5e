package au.com.elbetra.events

import au.com.elbetra.models.BadgeNotification
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries the per-tab badge counts of the passport to PassportPresenterImpl; values sent earlier
 * are not replayed.
 */
class RxBusPassport {
    private val bus = PublishSubject.create<BadgeNotification>()

    fun send(value: BadgeNotification) {
        bus.onNext(value)
    }

    fun toObservable(): Observable<BadgeNotification> {
        return bus
    }
}
