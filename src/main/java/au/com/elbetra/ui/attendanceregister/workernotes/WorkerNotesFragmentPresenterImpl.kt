/*
 * Thin presenter for the notes screen that forwards both steps to WorkerNotesUseCaseImpl;
 * WorkerNotesFragment calls formatDateTimeForWorkerList first and passes its result to
 * mapWorkerNotesListToListOfAny.
 */
package au.com.elbetra.ui.attendanceregister.workernotes

import au.com.elbetra.domain.models.attendees.WorkerNotes
import au.com.elbetra.domain.usecases.workernotes.WorkerNotesUseCaseImpl
import au.com.elbetra.utilities.BasePresenter

import javax.inject.Inject

/**
 * Obtained through the fragment's injected ViewModelProvider factory, so one instance serves each
 * fragment scope.
 */
class WorkerNotesFragmentPresenterImpl @Inject constructor(
    private val workerNotesUseCaseImpl: WorkerNotesUseCaseImpl
    ) : BasePresenter(), WorkerNotesFragmentPresenter {

    override fun mapWorkerNotesListToListOfAny(workerNotesList: List<WorkerNotes>): List<Any> {
        return workerNotesUseCaseImpl.mapWorkerNotesListToListOfAny(workerNotesList)
    }

    override fun formatDateTimeForWorkerList(workerNotesList: List<WorkerNotes>): List<WorkerNotes> {
        return workerNotesUseCaseImpl.formatDateTimeForWorkerList(workerNotesList)
    }
}
