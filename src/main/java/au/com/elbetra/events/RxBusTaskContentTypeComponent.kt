/*
 * Passes ComponentTypeForm values from sendComponentTypeForm to subscribers of
 * toTaskCheckBoxResponsesObservable through one PublishSubject. Nothing is buffered, so values
 * sent before a subscription are lost.
 */
package au.com.elbetra.events

import au.com.elbetra.domain.models.ComponentTypeForm
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusTaskContentTypeComponent {
    private val busTaskComponentTypeForm = PublishSubject.create<ComponentTypeForm>()

    fun sendComponentTypeForm(componentTypeForm: ComponentTypeForm) {
        busTaskComponentTypeForm.onNext(componentTypeForm)
    }

    fun toTaskCheckBoxResponsesObservable(): Observable<ComponentTypeForm> {
        return busTaskComponentTypeForm
    }
}
