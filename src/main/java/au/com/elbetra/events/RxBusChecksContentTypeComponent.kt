/*
 * Passes ComponentTypeForm values from sendComponentTypeForm to subscribers of
 * toChecksCheckBoxResponsesObservable through one PublishSubject. Nothing is buffered, so values
 * sent before a subscription are lost.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.ComponentTypeForm
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusChecksContentTypeComponent {
    private val busChecksComponentTypeForm = PublishSubject.create<ComponentTypeForm>()

    fun sendComponentTypeForm(componentTypeForm: ComponentTypeForm) {
        busChecksComponentTypeForm.onNext(componentTypeForm)
    }

    fun toChecksCheckBoxResponsesObservable(): Observable<ComponentTypeForm> {
        return busChecksComponentTypeForm
    }
}
