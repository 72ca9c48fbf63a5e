/*
 * Contract for preparing worker notes for display: date-time formatting, then mapping into adapter
 * items.
 */
package au.com.elbetra.ui.attendanceregister.workernotes

import au.com.elbetra.domain.models.attendees.WorkerNotes

interface WorkerNotesFragmentPresenter {

    fun formatDateTimeForWorkerList(workerNotesList: List<WorkerNotes>): List<WorkerNotes>
    fun mapWorkerNotesListToListOfAny(workerNotesList: List<WorkerNotes>): List<Any>
}
