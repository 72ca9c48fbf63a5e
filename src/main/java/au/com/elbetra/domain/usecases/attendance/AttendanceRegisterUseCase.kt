/*
 * Declares the attendance-register operations: turning today's visits and attendee responses into
 * lists of parent adapter models, picking one attendee's child model by user id, and recording an
 * analytics event when a worker is viewed.
 */
package au.com.elbetra.domain.usecases.attendance

import au.com.elbetra.domain.models.TodaysVisitsResponse
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceParentAdapterModel
import au.com.elbetra.domain.models.adapters.AttendanceRegisterParentAdapterModel
import au.com.elbetra.domain.models.attendees.AttendeesResponse

/**
 *
 * Performs mapping operations for attendance registers
 *
 */

interface AttendanceRegisterUseCase {

    fun mapTodaysAttendanceToNewAttendanceAdapterParentModel(todaysVisitsResponse : TodaysVisitsResponse) : MutableList<AttendanceRegisterParentAdapterModel>

    /**
     * The list is mutable, so callers can change rows after mapping.
     */
    fun mapAttendeeToAttendanceAdapterParentModel(attendeesResponse: AttendeesResponse) : MutableList<AttendanceParentAdapterModel>

    /**
     * Callers must handle a null result.
     */
    fun getRiskyWorker(attendeesResponse: AttendeesResponse, filterUserId : Int): AttendanceChildAdapterModel?

    fun attendanceRegisterWorkerViewedAnalytics(targetted_user_id: Int)

}
