/*
 * Broadcasts PermitInfo values passed to sendSelectedMembers to subscribers of
 * toTaskTabObservable; a PublishSubject delivers only values sent after subscribing.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.PermitInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusTaskTab {
    private val busTaskTabUpdate = PublishSubject.create<PermitInfo>()

    fun sendSelectedMembers(permitInfo: PermitInfo) {
        busTaskTabUpdate.onNext(permitInfo)
    }

    fun toTaskTabObservable(): Observable<PermitInfo> {
        return busTaskTabUpdate
    }
}
