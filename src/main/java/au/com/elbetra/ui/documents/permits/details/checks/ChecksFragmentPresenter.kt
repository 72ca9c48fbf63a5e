/*
 * Declares the calls between the checks screen and its presenter. The display is injected first,
 * and then state observation and component loading drive the display callbacks. The other members
 * map check states and content-type strings to enums, choose the last response from a list, and
 * expose image URIs and image uploads as RxJava streams.
 */
package au.com.elbetra.ui.documents.permits.details.checks

import android.net.Uri
import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.models.UploadImageResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface ChecksFragmentPresenter {
    fun inject(display: ChecksDisplay)
    fun setContentTypeComponents()
    fun sendContentTypeComponent(componentTypeForm: ComponentTypeForm)
    fun mapComponentState(checksState: PermitChecksState): PermitContentTypeState
    fun setPermitInfo(permitInfo: PermitInfo)
    fun getPermitInfo(): PermitInfo
    fun mapStringTypeToContentType(contentTypeItem: ContentTypeItem): PermitContentType
    fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>): PermitContentTypeResponses
    fun observeImageUri(): Observable<Uri>
    fun observeStates()
    fun getLocalUserFullName(): String
    fun uploadImages(file: File, fileName: String): Single<UploadImageResponse>
}
