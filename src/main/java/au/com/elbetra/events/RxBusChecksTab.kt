/*
 * Broadcasts PermitContentTypeState values passed to sendSelectedMembers to subscribers of
 * toTaskTabObservable. The PublishSubject delivers only values sent after each subscription
 * starts.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.state.PermitContentTypeState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusChecksTab {
    private val busChecksTabUpdate = PublishSubject.create<PermitContentTypeState>()

    fun sendSelectedMembers(permitContentTypeState: PermitContentTypeState) {
        busChecksTabUpdate.onNext(permitContentTypeState)
    }

    fun toTaskTabObservable(): Observable<PermitContentTypeState> {
        return busChecksTabUpdate
    }
}
