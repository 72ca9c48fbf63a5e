/*
 * Relays unselection events of any type to subscribers through a PublishSubject, which delivers
 * only events sent after subscribing.
 */
package au.com.elbetra.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusAddUnSelectedTeamMember {
    private val busTeamMember = PublishSubject.create<Any>()

    fun sendUnSelectedMembers(o: Any) {
        busTeamMember.onNext(o)
    }

    fun toUnSelectedMembersObservable(): Observable<Any> {
        return busTeamMember
    }
}
