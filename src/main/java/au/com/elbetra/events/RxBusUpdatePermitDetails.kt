/*
 * Broadcasts PermitInfo values from sendPermitDetailsBus to subscribers of
 * toSendPermitDetailsBusObservable. Being a PublishSubject, it keeps no latest value for late
 * subscribers.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.PermitInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusUpdatePermitDetails {
    private val updatePermitDetailsBus = PublishSubject.create<PermitInfo>()

    fun sendPermitDetailsBus(value: PermitInfo) {
        updatePermitDetailsBus.onNext(value)
    }

    fun toSendPermitDetailsBusObservable(): Observable<PermitInfo> {
        return updatePermitDetailsBus
    }
}
