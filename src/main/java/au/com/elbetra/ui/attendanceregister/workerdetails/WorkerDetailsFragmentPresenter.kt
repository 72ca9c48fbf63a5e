/*
 * Contract for the worker details screen, pairing synchronous queries that turn an attendance
 * model or notes list into Int view states with sign-on and sign-off requests whose outcomes
 * return through the display given to inject.
 */
package au.com.elbetra.ui.attendanceregister.workerdetails

import androidx.fragment.app.Fragment

import au.com.elbetra.domain.models.adapters.AttendanceChildAdapterModel
import au.com.elbetra.domain.models.attendees.WorkerNotes

interface WorkerDetailsFragmentPresenter {

    fun getInductionIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int
    fun getBriefingIconState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int
    fun getWorkerNotesIconState(workerNotesList: List<WorkerNotes>?): Int
    fun getFragmentAccordingToInductionState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Fragment?
    fun inject(workerDetailsFragmentDisplay: WorkerDetailsFragmentDisplay)
    /**
     * Returns at once; the result arrives later as a display callback, so inject must come first.
     */
    fun signOnAttendee(attendeeId: String)
    /**
     * Same callback contract as signOnAttendee, reported through signOffSuccessful or
     * signOffError.
     */
    fun signOffAttendee(attendeeId: String)
    fun analyticsForWorkerNotes()
    fun showCellIfUserHasPermissions(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int
    fun canAccessToWorkingNotes(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int
    fun getSignButtonState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int
    fun getWorkerNotesCellState(workerNotesList: List<WorkerNotes>?): Int
    fun getInductionCellState(attendanceChildAdapterModel: AttendanceChildAdapterModel): Int

}
