/*
 * Declares the display rules for one attendee row in an attendance register. Each query takes an
 * AttendanceChildAdapterModel or a notes list and returns an Int that the caller reads as a
 * drawable, a string or a View visibility constant, depending on the method. Other members send
 * analytics events or pick the Fragment to open.
 */
package au.com.elbetra.domain.usecases.workerdetails

import androidx.fragment.app.Fragment
import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.attendees.WorkerNotes

interface WorkerDetailsUseCase {
    fun getInductionIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int

    fun getBriefingIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int

    fun getWorkerNotesIconState(workerNotesList: List<WorkerNotes>?): Int

    fun getWorkerNotesCellState(workerNotesList: List<WorkerNotes>?): Int

    fun getSignButtonState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int

    fun getInductionCellState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int

    /**
     * A null result means no screen is opened for the row.
     */
    fun getFragmentAccordingToInductionState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Fragment?

    fun canAccessUserInductions(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int

    fun analyticsForWorkerNotes()

    fun attendanceRegisterWorkerSignOnPressedAnalytics(targetted_user_id: Int)

    fun attendanceRegisterWorkerSignOffPressedAnalytics(targetted_user_id: Int)

    fun canAccessToWorkerNotes(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int
}
