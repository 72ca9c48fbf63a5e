/*
 * Relays image Uris to subscribers of toImageUriInChecksObservable through a PublishSubject, which
 * replays nothing sent before subscription.
 */
package au.com.elbetra.events

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBusChecksImageUri {
    private val busImageUri = PublishSubject.create<Uri>()

    fun sendImageUriInChecks(imageUri: Uri) {
        busImageUri.onNext(imageUri)
    }

    fun toImageUriInChecksObservable(): Observable<Uri> {
        return busImageUri
    }
}
