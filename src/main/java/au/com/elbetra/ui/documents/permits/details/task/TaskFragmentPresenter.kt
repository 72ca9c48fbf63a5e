/*
 * Defines the presenter contract for the permit task tab: permit info access and updates, date
 * checks and formatting, content-type mapping, image observation and upload, and edit permissions.
 * A view is attached with inject, and observeStates starts rendering onto it. The click, format
 * and permission calls then report their results as display changes instead of return values.
 */
package au.com.elbetra.ui.documents.permits.details.task

import android.net.Uri

import au.com.elbetra.domain.models.ComponentTypeForm
import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.models.UploadImageResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

interface TaskFragmentPresenter {
    fun setPermitInfo(permitInfo: PermitInfo)
    fun getPermitInto() : PermitInfo
    fun updatePermitState(permitInfo: PermitInfo)
    fun isStartDateAfterNow(dateTime: String) : Boolean
    fun isEndDateIsAfterStartDate(startDateTime: String, endDateTime: String): Boolean
    fun mapStringTypeToPermitContentType(contentType: String): PermitContentType
    fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>): PermitContentTypeResponses
    fun sendContentTypeComponent(componentTypeForm: ComponentTypeForm)
    fun observeImageUri(): Observable<Uri>
    /**
     * The callback is a plain function run on the caller's thread, not a stream, so it signals
     * presence without passing the photos.
     */
    fun isThereAnyPhoto(photoList: List<Uri>, callback: () -> Unit)
    fun uploadImages(file: File, fileName: String): Single<UploadImageResponse>
    fun isEnableToEdit(permitInfo: PermitInfo): Boolean
    fun getLocalUserFullName(): String
    fun inject(display: TaskDisplay)
    fun  observeStates()
    fun onClickInStartDateTimeLayout(isLayoutVisible: Boolean)
    fun onClickInEndDateTimeLayout(isLayoutVisible: Boolean)
    /**
     * A null date is a valid input and yields the empty-date message; isOnClick chooses
     * calendar-input parsing over stored ISO parsing.
     */
    fun formatStartDate(date: String?, isOnClick: Boolean)
    fun formatEndDate(date: String?, isOnClick: Boolean)
    fun checkForEditPermissions(permitInfo: PermitInfo)
}
