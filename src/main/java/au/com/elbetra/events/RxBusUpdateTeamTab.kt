/*
 * Broadcasts PermitInfo values from sendPermitTeamTabBus to subscribers of
 * toSendPermitTeamTabBusObservable; a PublishSubject keeps no latest value for late subscribers.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.PermitInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusUpdateTeamTab {
    private val updatePermitTeamTabBus = PublishSubject.create<PermitInfo>()

    fun sendPermitTeamTabBus(value: PermitInfo) {
        updatePermitTeamTabBus.onNext(value)
    }

    fun toSendPermitTeamTabBusObservable(): Observable<PermitInfo> {
        return updatePermitTeamTabBus
    }
}
