/*
 * Builds the attendance register for the session's site by requesting today's visits and the
 * site's attendees for its local day, then turning the responses into company-grouped parent and
 * child adapter models. Both mapping paths group people by company name and take each person's
 * last times, briefing status and induction status from their visits or attendances. The attendee
 * path also ranks each worker, and each company group, by an AttendanceAlertState taken from
 * worker notes, induction state and briefing status; a lower order value sorts first. The site ID,
 * user email and token come from SessionManager, and the site time zone comes from the repository.
 */
package au.com.elbetra.domain.usecases.attendance

import au.com.elbetra.domain.models.TodaysVisitsResponse
import au.com.elbetra.domain.models.Visitors
import au.com.elbetra.domain.models.Visits
import au.com.elbetra.domain.models.adapters.AttendanceAdapterChildModel
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceParentAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceRegisterParentAdapterModel
import au.com.elbetra.domain.models.attendees.Attendance
import au.com.elbetra.domain.models.attendees.Attendee
import au.com.elbetra.domain.models.attendees.AttendeesResponse
import au.com.elbetra.domain.models.attendees.WorkerNotes
import au.com.elbetra.domain.models.state.AttendanceAlertState
import au.com.elbetra.domain.repository.DataRepository
import au.com.elbetra.domain.services.analytics.AnalyticsEventDelegateService
import au.com.elbetra.domain.usecases.base.AttendanceRegisterBaseUseCase
import au.com.elbetra.utilities.SessionManager
import au.com.elbetra.utilities.empty
import au.com.elbetra.utilities.merge

import io.reactivex.Single

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.ISODateTimeFormat

/**
 * Holds no state of its own: every method reads the site, user and token from SessionManager at
 * the moment it runs.
 */
class AttendanceRegisterUseCaseImpl @Inject constructor(
    private val repository: DataRepository,
    private val sessionManager: SessionManager,
    private val analyticsEventDelegateService: AnalyticsEventDelegateService
) : AttendanceRegisterBaseUseCase<TodaysVisitsResponse, AttendeesResponse, AttendeesResponse>(), AttendanceRegisterUseCase {

    override fun buildGetTodayVisitsAsyncCall(): Single<TodaysVisitsResponse> {
        // The "email" entry is force-unwrapped and cast. A missing entry throws
        // NullPointerException and a non-String value throws ClassCastException, both before any
        // Single is returned.
        return repository.getTodaysVisits(
            sessionManager.siteId.toString(),
            sessionManager.currentUser["email"]!! as String,
            "YOUR_API_KEY",
            "bearer " + sessionManager.token)
    }
    override fun buildGetAttendeesAsyncCall(): Single<AttendeesResponse> {
        // The window is the site's local day, from its local midnight for one day, converted to
        // UTC. forID throws on an unknown zone ID.
        val todayUtc: DateTime = DateTime.now(DateTimeZone.forID(repository.getSiteTimeZone(sessionManager.siteId))).withTimeAtStartOfDay().toDateTime(
            DateTimeZone.UTC)
        // The day is added on the UTC value, so the requested window is always exactly 24 hours
        // long.
        val tomorrowUtc: DateTime = todayUtc.plusDays(1)

        // DateTime.toString sends ISO bounds with the offset, ending in "Z".
        return repository.attendees(sessionManager.siteId.toString(), "bearer " + sessionManager.token,  todayUtc.toString(), tomorrowUtc.toString(), true)

    }

    /**
     * Uses the same site-day window as buildGetAttendeesAsyncCall, through the repository overload
     * that also takes filterUserId.
     */
    override fun buildGetAttendeeWorkerAsyncCall(filterUserId: Int): Single<AttendeesResponse> {
        // The bounds are the site's local day converted to UTC, sent with the offset, ending in
        // "Z".
        val todayUtc: DateTime = DateTime.now(DateTimeZone.forID(repository.getSiteTimeZone(sessionManager.siteId))).withTimeAtStartOfDay().toDateTime(
            DateTimeZone.UTC)
        val tomorrowUtc: DateTime = todayUtc.plusDays(1)

        return repository.attendees(sessionManager.siteId.toString(), "bearer " + sessionManager.token,  filterUserId, todayUtc.toString(), tomorrowUtc.toString(), true)
    }

    /**
     * Groups visitors by company_name, builds one child per visitor from that user's visits, and
     * sorts the groups by company name. For example, visitors A (X), B (Y) and C (X) give group X
     * with [A, C] and count "2", then group Y with [B] and count "1".
     */
    override fun mapTodaysAttendanceToNewAttendanceAdapterParentModel(todaysVisitsResponse: TodaysVisitsResponse): MutableList<AttendanceRegisterParentAdapterModel> {
        val listToReturn: MutableList<AttendanceRegisterParentAdapterModel> = ArrayList()
        val visitorsMap: Map<String, List<Visitors>> = todaysVisitsResponse.visitors.groupBy { it.company_name }

        visitorsMap.forEach { map ->
            val listOfChild: MutableList<AttendanceAdapterChildModel> = ArrayList()

            // getLastTimeIn, getLastTimeOut and isBriefingAcknowledge each filter the visits by
            // user_id and call last(). If visits is non-empty but has none for this visitor,
            // last() throws NoSuchElementException and the whole mapping fails.
            map.value.forEach { visitor ->
                listOfChild.add(
                    AttendanceAdapterChildModel(
                        visitor.first_name+" "+visitor.last_name,
                        visitor.user_id,
                        getLastTimeIn(todaysVisitsResponse.visits, visitor.user_id),
                        getLastTimeOut(todaysVisitsResponse.visits, visitor.user_id),
                        isBriefingAcknowledge(todaysVisitsResponse.visits, visitor.user_id),
                        visitor.induction?.state?.as_string,
                        todaysVisitsResponse.has_active_site_induction_form,
                        todaysVisitsResponse.has_active_briefing,
                        visitor.induction?.type)
                )
            }
            listToReturn.add(
                AttendanceRegisterParentAdapterModel(
                    map.key,
                    getNumberOfUsersInTheSite(todaysVisitsResponse.visitors, map.key).toString(),
                    listOfChild))
        }
        return listToReturn.sortedBy { it.companyName }.toMutableList()
    }

    /**
     * Returns null when no attendee has filterUserId. Unlike the group path, getTimeFromDate is
     * not applied here, so timeIn keeps the ISO form from getLastSignInTime.
     */
    override fun getRiskyWorker(attendeesResponse: AttendeesResponse, filterUserId: Int): AttendanceChildAdapterModel? {
        val worker: Attendee? = attendeesResponse.attendees.firstOrNull { it.id == filterUserId }
        return worker?.let {
            AttendanceChildAdapterModel(
                "${it.first_name} ${it.last_name}",
                it.id,
                it.phone_number,
                getLastSignInTime(it.attendances),
                getLastSignOffTime(it.attendances),
                it.site_induction?.state,
                it.needs_to_do_site_induction,
                it.site_induction?.id,
                getBriefingStatus(it.attendances),
                it.site_induction?.type,
                getCompanyName(it.attendances),
                getAlertState(it.worker_notes, it),
                it.attendances,
                sortByAlert(it.worker_notes)
            )
        }
    }

    override fun attendanceRegisterWorkerViewedAnalytics(targetted_user_id: Int) {
        analyticsEventDelegateService.attendanceRegisterWorkerViewed(targetted_user_id)
    }

    /**
     * Builds one child per attendee and groups the children by companyName, which is the company
     * of the attendee's earliest signon_at. All attendees without attendances share one group,
     * keyed by the String().empty() value. Each group carries its size and the group alert state.
     */
    override fun mapAttendeeToAttendanceAdapterParentModel(attendeesResponse: AttendeesResponse): MutableList<AttendanceParentAdapterModel> {
        val childList: MutableList<AttendanceChildAdapterModel> = ArrayList()
        val parentList: MutableList<AttendanceParentAdapterModel> = ArrayList()
        val attendeesMap: Map<String, List<AttendanceChildAdapterModel>>

        attendeesResponse.attendees.forEach { attendee ->
            childList.add(
                AttendanceChildAdapterModel(
                    "${attendee.first_name} ${attendee.last_name}",
                    attendee.id,
                    attendee.phone_number,
                    getLastSignInTime(attendee.attendances),
                    getLastSignOffTime(attendee.attendances),
                    attendee.site_induction?.state,
                    attendee.needs_to_do_site_induction,
                    attendee.site_induction?.id,
                    getBriefingStatus(attendee.attendances),
                    attendee.site_induction?.type,
                    getCompanyName(attendee.attendances),
                    getAlertState(attendee.worker_notes, attendee),
                    attendee.attendances,
                    sortByAlert(attendee.worker_notes)
                )
            )
        }

        attendeesMap = childList.groupBy { it.companyName }

        attendeesMap.forEach { attendees ->

            // A missing sign-off time is carried as the string "null" (see getLastSignOffTime)
            val noTimeOut: List<AttendanceChildAdapterModel> =
                attendees.value.filter { it.timeOut == "null" }
                    .sortedBy { it.attendanceAlertState.order }.sortedByDescending { it.timeIn }
                    .sortedBy { it.attendanceAlertState.order }

            // Kotlin's sorts are stable, so the last sortedBy decides the order: ascending alert
            // order first, then timeIn text descending within one order. A child whose
            // getLastSignOffTime returned a real null lands in this list, because null != "null".
            val hasTimeOut: List<AttendanceChildAdapterModel> =
                attendees.value.filter { it.timeOut != "null" }
                    .sortedBy { it.attendanceAlertState.order }
                    .sortedByDescending { it.timeIn }.sortedBy {it.attendanceAlertState.order}

            val attendeesRightOrder: List<AttendanceChildAdapterModel> =
                merge(
                    noTimeOut, hasTimeOut
                )

            // getTimeFromDate rewrites each timeIn in place to "hh:mm a". It has to run after the
            // sorts above, because "09:30 AM" text no longer sorts chronologically. An attendee
            // with no attendances (empty timeIn) is left as is.
            parentList.add(
                AttendanceParentAdapterModel(
                    attendees.key,
                    attendees.value.size.toString(),
                    getTimeFromDate(attendeesRightOrder),
                    getAlertState(attendees.value)
                )
            )
        }

        // Both sorts are stable, so groups are ordered by alert order and company name only breaks
        // ties.
        return parentList
                .sortedBy { it.companyName}
                .sortedBy {it.attendanceAlertState.order}
                    .toMutableList()
    }

    /**
     * Collects states from every member of the group: one per note whose importance is "info",
     * "warning" or "alert" (other values add nothing), plus a Warning for each pending or rejected
     * induction, each needed induction and each unacknowledged briefing. It returns the state with
     * the smallest order, or None when nothing was collected.
     */
    private fun getAlertState(listOfChild: List<AttendanceChildAdapterModel>): AttendanceAlertState {
        val listOfStates: MutableList<AttendanceAlertState> =
            mutableListOf()
        listOfChild.forEach { attendance ->
            attendance.workerNotes?.let {
                it.sortedBy { it.importance }.forEach { workerNote ->
                    when (workerNote.importance) {
                        "info" -> listOfStates.add(AttendanceAlertState.Information())
                        "warning" -> listOfStates.add(AttendanceAlertState.Warning())
                        "alert" -> listOfStates.add(AttendanceAlertState.Alert())
                    }
                }
            }

            if (attendance.inductionState == "pending" || attendance.inductionState == "rejected") {
                listOfStates.add(AttendanceAlertState.Warning())
            }

            if (attendance.needsToDoInduction) {
                listOfStates.add(AttendanceAlertState.Warning())
            }

            if (attendance.briefingStatus == "unacknowledged") {
                listOfStates.add(AttendanceAlertState.Warning())
            }
        }
        return if (listOfStates.isEmpty()) {
            AttendanceAlertState.None()
        } else {
            listOfStates.sortedBy { it.order }.first()
        }
    }

    /**
     * Checks one worker and returns at the first match. An alert note returns Alert and a warning
     * note returns Warning. An info note calls this method again with null notes, which runs only
     * the induction and briefing checks, and returns Warning if they do and Information otherwise.
     */
    private fun getAlertState(workerNotes: List<WorkerNotes>?, worker: Attendee): AttendanceAlertState {
        workerNotes?.let {
            // Boolean keys sort false before true, so the order is unknown importances, then
            // alert, warning and info. For example, [info, warning, alert] is visited as alert,
            // warning, info and returns Alert on the first step.
            it.sortedWith(compareBy(
                { it.importance == "info" },
                { it.importance == "warning" },
                { it.importance == "alert" })).forEach { workerNote ->
                when (workerNote.importance) {
                    "info" -> return if (getAlertState(null, worker) is AttendanceAlertState.Warning) AttendanceAlertState.Warning() else AttendanceAlertState.Information()
                    "warning" -> return AttendanceAlertState.Warning()
                    "alert" -> return AttendanceAlertState.Alert()
                }
            }
        }

        // An alert or warning note outranks the induction and briefing checks below, while an
        // info note gives way to them.
        if (worker.needs_to_do_site_induction) {
            return AttendanceAlertState.Warning()
        }

        if (worker.site_induction?.state == "pending" || worker.site_induction?.state == "rejected") {
            return AttendanceAlertState.Warning()
        }

        // getBriefingStatus reads the attendance with the largest signon_at text, the same one
        // getLastSignOffTime uses.
        if (getBriefingStatus(worker.attendances) == "unacknowledged") {
            return AttendanceAlertState.Warning()
        }

        return AttendanceAlertState.None()
    }

    /**
     * Parses each check_in_time with the "yyyy-MM-dd HH:mm:ss" pattern in the default time zone
     * and sorts the parsed values chronologically. It then formats the latest one, so check-ins at
     * 08:05:00 and 14:30:00 give "02:30 PM". Text that doesn't match the pattern makes parse throw
     * IllegalArgumentException.
     */
    private fun getLastTimeIn(listOfVisits: List<Visits>, userId: Int): String {
        return if (listOfVisits.isNotEmpty()) {
            val lastTimeIn =
                listOfVisits.filter {
                    it.user_id == userId
                }.map {
                    it.check_in_time
                }
            val dates: List<DateTime> =
                lastTimeIn.map { checkInTime ->
                    DateTime.parse(
                        checkInTime,
                        DateTimeFormatterBuilder()
                            .appendPattern("yyyy-MM-dd HH:mm:ss").toFormatter()
                    )
                }.sorted()
            val datesFormatted =
                DateTimeFormatterBuilder().appendPattern("hh:mm a").toFormatter()
            dates.last().toString(datesFormatted)
        } else {
            String().empty()
        }
    }

    /**
     * Takes the visit with the highest visit_id and returns its check_out_time as is. An empty
     * visits list gives null.
     */
    private fun getLastTimeOut(listOfVisits: List<Visits>, userId: Int): String? {
        return if (listOfVisits.isNotEmpty()) {
            listOfVisits.filter {
                it.user_id == userId
            }.sortedBy { it.visit_id }.last().check_out_time
        } else {
            null
        }
    }

    /**
     * The raw signon_at strings are sorted as text before parsing, so the value returned belongs
     * to the largest text. Each value is converted to the site zone and printed as ISO without
     * millis. For example, a value ending T22:00:00Z becomes the next day's 08:00:00+10:00 for a
     * site at UTC+10. An unknown zone ID makes forID throw.
     */
    private fun getLastSignInTime(attendances: List<Attendance>): String {
        return if (attendances.isNotEmpty()) {
            val lastSignInTime =
                attendances.map { it.signon_at }.sorted().map {
                    ISODateTimeFormat.dateTimeParser().parseDateTime(it).withZone(
                        DateTimeZone.forID(
                            repository.getSiteTimeZone(
                                sessionManager.siteId
                            )
                        )
                    )
                }
            lastSignInTime.last().toString(ISODateTimeFormat.dateTimeNoMillis())
        } else {
            String().empty()
        }
    }

    private fun getBriefingStatus(attendances: List<Attendance>): String {
        return if(attendances.isNotEmpty()) {
            // Sorting descending and taking first() picks the attendance with the largest
            // signon_at text.
            attendances.sortedByDescending { it.signon_at }.first().briefing_status
        } else {
            String().empty()
        }
    }

    private fun getCompanyName(attendances: List<Attendance>): String {
        return if (attendances.isNotEmpty()) {
            // The company comes from the smallest signon_at.
            attendances.sortedByDescending { it.signon_at }.last().company.name
        } else {
            String().empty()
        }
    }

    /**
     * Takes the attendance with the largest signon_at text. If its signoff_at is null, Kotlin's
     * toString on a nullable receiver gives the four-letter text "null", which the grouping code
     * tests for. With no attendances the method returns a real null instead.
     */
    private fun getLastSignOffTime(attendances: List<Attendance>): String? {
        return if(attendances.isNotEmpty()) {
            attendances.sortedBy { it.signon_at }.last().signoff_at.toString()
        } else {
            null
        }
    }

    /**
     * Reads the flag from the visit with the highest visit_id. An empty visits list gives false.
     */
    private fun isBriefingAcknowledge(listOfVisits: List<Visits>, userId: Int): Boolean {
        return if (listOfVisits.isNotEmpty()) {
            listOfVisits.filter {
                it.user_id == userId
            }.sortedBy { it.visit_id }.last().is_briefing_acknowledged
        } else {
            false
        }
    }

    /**
     * Counts visitors whose company_name matches exactly; an empty list short-cuts to 0.
     */
    private fun getNumberOfUsersInTheSite(listOfVisitors: List<Visitors>, companyName: String): Int {
        return if (listOfVisitors.isNotEmpty()) {
            listOfVisitors.filter {
                it.company_name == companyName
            }.size
        } else {
            0
        }
    }

    /**
     * Uses the same comparator as the per-worker getAlertState, so the notes come out as unknown
     * importances, then alert, warning and info. For example, [info, alert] becomes [alert, info].
     * A null or empty input gives a new empty list.
     */
    private fun sortByAlert(workerNotes: List<WorkerNotes>?): List<WorkerNotes> {
        return if (!workerNotes.isNullOrEmpty()) {
                workerNotes.sortedWith(
                    compareBy(
                { it.importance == "info" },
                { it.importance == "warning" },
                { it.importance == "alert" }
            ))
        } else {
            ArrayList()
        }
    }

    /**
     * Writes into the same child objects and returns the same list, so the caller's children also
     * change. parseDateTime without withOffsetParsed yields the instant in the JVM default zone,
     * so the "hh:mm a" text shows device time. For example, "T08:00:00+10:00" on a device at UTC+0
     * becomes "10:00 PM". An empty input returns a new empty list.
     */
    private fun getTimeFromDate(workerNotes: List<AttendanceChildAdapterModel>): List<AttendanceChildAdapterModel> {
        return if(workerNotes.isNotEmpty()) {
            workerNotes.forEach {
                if (it.timeIn.isNullOrEmpty()) return@forEach
                val date =
                ISODateTimeFormat.dateTimeParser()
                    .parseDateTime(it.timeIn)
                    .toString(
                        DateTimeFormatterBuilder()
                            .appendPattern("hh:mm a")
                            .toFormatter()
                    )
                it.timeIn = date
            }
            workerNotes
        } else {
            ArrayList()
        }
    }
}
