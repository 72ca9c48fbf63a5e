/*
 * Declares the task tab's operations for permits: converting date strings between ISO, calendar
 * and UI text formats, checking date order, deciding whether a permit is editable, mapping content
 * type strings, holding the current permit, and uploading images. The image upload returns an
 * RxJava Single.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.models.UploadImageResponse
import io.reactivex.Single
import java.io.File

interface PermitTaskTabUseCase {
    fun parseIsoFormatDates(date: String): String
    fun parseCalendarDates(date: String): String
    fun isEnableToEdit(permitInfo: PermitInfo): Boolean
    fun setPermitInfo(permitInfo: PermitInfo)
    fun getPermitInfo(): PermitInfo
    fun sendPermitInfoUpdate(permitInfo: PermitInfo)
    fun convertUIDateTimeToISODateTimeFormat(dateTime: String): String
    fun convertIsoFormatToReadableUserFormat(dateTime: String): String
    fun convertCalendarFormatToUIFormat(dateTime: String): String
    fun isStartDateAfterNow(dateTime: String): Boolean
    /**
     * Takes both dates as strings, so callers must pass them in the format the implementation
     * parses.
     */
    fun isEndDateIsAfterStartDate(startDateTime: String, endDateTime: String): Boolean
    fun mapStringTypeToPermitContentType(contentType: String): PermitContentType
    fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>): PermitContentTypeResponses
    fun uploadImages(file: File, fileName: String): Single<UploadImageResponse>

    /**
     * Gives the display name of the user signed in on this device.
     */
    fun getLocalUserFullName(): String
}
