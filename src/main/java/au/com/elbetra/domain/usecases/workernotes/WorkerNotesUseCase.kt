/*
 * Declares the note operations: grouping notes under importance headers and reformatting their
 * creation timestamps.
 */
package au.com.elbetra.domain.usecases.workernotes

import au.com.elbetra.domain.models.attendees.WorkerNotes

interface WorkerNotesUseCase {
    fun mapWorkerNotesListToListOfAny(workerNotesList: List<WorkerNotes>): List<Any>
    fun formatDateTimeForWorkerList(workerNotesList: List<WorkerNotes>): List<WorkerNotes>
}
