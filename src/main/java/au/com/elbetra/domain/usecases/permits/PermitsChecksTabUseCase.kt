/*
 * Declares what a permit's checks tab needs: section states for closing, in-progress and request
 * checks, mapping of a check state and a content-type item, paired callbacks chosen per section by
 * whether it has components, image upload from a File and name, a local date name, picking one
 * response from a list, and a PermitInfo stored through setPermitInfo and read back with
 * getPermitInfo.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.ContentTypeItem
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitChecksState
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitContentTypeState
import au.com.elbetra.models.UploadImageResponse
import io.reactivex.Single
import java.io.File

interface PermitsChecksTabUseCase {
    fun getClosingChecksSectionState(): PermitContentTypeState
    fun getInProgressChecksSectionState(): PermitContentTypeState
    fun getRequestChecksSectionState(): PermitContentTypeState
    fun mapComponentState(checksState: PermitChecksState): PermitContentTypeState
    fun mapStringTypeToContentType(contentTypeItem: ContentTypeItem): PermitContentType
    fun areComponentsEmpty(): Boolean
    fun checkForClosingChecksComponents(values: () -> Unit, empty: () -> Unit)
    fun checkForInProgressChecksComponents(values: () -> Unit, empty: () -> Unit)
    fun checkForRequestChecksComponents(values: () -> Unit, empty: () -> Unit)
    fun uploadImages(file: File, fileName: String): Single<UploadImageResponse>
    fun getLocalFullDateName() : String
    fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>) : PermitContentTypeResponses
    fun setPermitInfo(permitInfo: PermitInfo)
    fun getPermitInfo(): PermitInfo
}
