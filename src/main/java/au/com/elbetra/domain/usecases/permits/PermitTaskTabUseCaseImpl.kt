/*
 * Implements the permit task tab use case with Joda-Time, converting between ISO text, a calendar
 * string with a GMT offset, and the UI pattern "hh:mm a, dd MMMM yyyy". It holds one permit set by
 * the caller for later reads, posts permit updates on the task tab event bus, and forwards image
 * uploads and user-name lookups to the repository. Date checks parse strings on each call, so text
 * that does not match the expected pattern throws IllegalArgumentException.
 */
package au.com.elbetra.domain.usecases.permits

import au.com.elbetra.domain.models.PermitContentTypeResponses
import au.com.elbetra.domain.models.PermitInfo
import au.com.elbetra.domain.models.state.PermitContentType
import au.com.elbetra.domain.models.state.PermitState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.events.RxBusTaskTab
import au.com.elbetra.models.UploadImageResponse
import au.com.elbetra.utilities.SessionManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class PermitTaskTabUseCaseImpl @Inject constructor(private val sessionManager: SessionManager,
                                                   private val repository: DataRepository,
                                                   private val rxBusTaskTab: RxBusTaskTab) : PermitTaskTabUseCase {
    /**
     * The English locale lets weekday and month names parse whatever the device language is.
     * withOffsetParsed keeps the offset read from the text instead of converting to the default
     * zone.
     */
    private val calendarDateFormatter = DateTimeFormat.forPattern("EEE MMM dd HH:mm:ss 'GMT'Z yyyy")
        .withLocale(Locale.ENGLISH)
        .withOffsetParsed()
    /**
     * Reading this through getPermitInfo before setPermitInfo has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permitInfo: PermitInfo

    /**
     * The ISO parser is not offset-parsed, so the result is converted to the device's default zone
     * before being printed as a 12-hour time with an AM/PM marker, then the date.
     */
    override fun parseIsoFormatDates(date: String): String {
        return ISODateTimeFormat.dateTimeParser().parseDateTime(date).toString(DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy"))
    }

    override fun parseCalendarDates(date: String): String {
        // Because the formatter keeps the parsed offset, the printed time stays in the input's own
        // offset rather than the device zone.
        return DateTime.parse(date, calendarDateFormatter).toString(DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy"))
    }

    /**
     * Editing is allowed only while the permit is in the Request state and the signed-in user is
     * its requester. Every other state returns false.
     */
    override fun isEnableToEdit(permitInfo: PermitInfo): Boolean {
        return if(permitInfo.state == PermitState.Request) {
            permitInfo.requester_user.id == sessionManager.userId.toInt()
        } else false
    }

    override fun setPermitInfo(permitInfo: PermitInfo) {
        this.permitInfo = permitInfo
    }

    override fun getPermitInfo(): PermitInfo = permitInfo

    /**
     * Posts the given permit, not the stored one, on the task tab bus through sendSelectedMembers.
     */
    override fun sendPermitInfoUpdate(permitInfo: PermitInfo) {
        rxBusTaskTab.sendSelectedMembers(permitInfo)
    }

    /**
     * The UI pattern carries no zone, so the text is read in the device's default zone. The ISO
     * output then includes milliseconds and that zone's offset.
     */
    override fun convertUIDateTimeToISODateTimeFormat(dateTime: String): String {
        return DateTime.parse(dateTime, DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy")).toDateTimeISO().toString()
    }

    override fun convertIsoFormatToReadableUserFormat(dateTime: String): String {
        // Input must match the UI pattern. The result is printed in the device's default zone.
        return DateTime.parse(dateTime, DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy"))
            .withZone(DateTimeZone.getDefault())
            .toInstant()
            .toString(DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy").withZone(DateTimeZone.getDefault()))
    }

    /**
     * Parses and reprints with the same pattern, so valid input comes back in the canonical UI
     * form, and input that does not match throws IllegalArgumentException.
     */
    override fun convertCalendarFormatToUIFormat(dateTime: String): String {
        return DateTime.parse(dateTime, DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy"))
            .toString(DateTimeFormat.forPattern("hh:mm a, dd MMMM yyyy"))
    }

    /**
     * The parsed value is printed as ISO text and then parsed again. This changes the zone but not
     * the instant, so the check against the current time does not depend on zones.
     */
    override fun isStartDateAfterNow(dateTime: String): Boolean {
        val formattedDate = DateTime.parse(dateTime,calendarDateFormatter).toString()
        val startDateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(formattedDate)
        return startDateTime.isAfterNow
    }

    /**
     * Both dates go through the same calendar-to-ISO round trip. The check is strict, so equal
     * instants return false.
     */
    override fun isEndDateIsAfterStartDate(startDateTime: String, endDateTime: String): Boolean {
        val formattedStartDate = DateTime.parse(startDateTime,calendarDateFormatter).toString()
        val formattedEndDate = DateTime.parse(endDateTime,calendarDateFormatter).toString()
        val parsedStartDateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(formattedStartDate)
        val parsedEndDateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(formattedEndDate)
        return parsedEndDateTime.isAfter(parsedStartDateTime)
    }

    /**
     * Matching is exact and case-sensitive, so any unknown or differently cased value becomes
     * PlainText.
     */
    override fun mapStringTypeToPermitContentType(contentType: String): PermitContentType {
        return when (contentType) {
            "checkbox" -> PermitContentType.CheckBox
            "photo" -> PermitContentType.Photo
            "text_input" -> PermitContentType.TextInput
            else -> PermitContentType.PlainText
        }
    }

    /**
     * sortedByDescending is stable, so when entries share the top utc_date_time, the earliest of
     * them in the list is returned.
     */
    override fun getLastContentTypeResponse(responses: List<PermitContentTypeResponses>): PermitContentTypeResponses {
        // Sorting descending then taking the first gives the highest utc_date_time; an empty list
        // throws NoSuchElementException.
        return responses.sortedByDescending { it.utc_date_time }.first()
    }

    /**
     * Subscriber callbacks run on the Android main thread. The thread the upload itself runs on is
     * left to the repository's Single.
     */
    override fun uploadImages(file: File, fileName: String): Single<UploadImageResponse> =
        repository.uploadImages(file, fileName)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Delegates directly to the repository.
     */
    override fun getLocalUserFullName(): String = repository.getLocalUserFullName()
}
