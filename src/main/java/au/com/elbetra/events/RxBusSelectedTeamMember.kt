/*
 * Relays selection events of any type to subscribers through a PublishSubject, delivering only
 * events sent after subscribing.
 */
package au.com.elbetra.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusSelectedTeamMember {
    private val busAddTeamMember = PublishSubject.create<Any>()

    fun sendSelectedMembers(o: Any) {
        busAddTeamMember.onNext(o)
    }

    fun toSelectedMembersObservable(): Observable<Any> {
        return busAddTeamMember
    }
}
