/*
 * Carries RequestPermission results from sendLocationPermissionResult to subscribers of
 * toLocationPermissionObservable. The PublishSubject keeps no last value, so a result sent before
 * subscribing is missed.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.RequestPermission
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusLocationPermissionResult {
    private val busLocationPermission = PublishSubject.create<RequestPermission>()

    fun sendLocationPermissionResult(requestPermission: RequestPermission) {
        busLocationPermission.onNext(requestPermission)
    }

    fun toLocationPermissionObservable(): Observable<RequestPermission> {
        return busLocationPermission
    }
}
