/*
 * Prepares worker notes for display. One method flattens them into importance labels, each
 * followed by its notes. The other copies each note with its creation time reformatted, and the
 * two methods are independent.
 */
package au.com.elbetra.domain.usecases.workernotes

import au.com.elbetra.domain.models.attendees.CreatedByUser
import au.com.elbetra.domain.models.attendees.WorkerNotes
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class WorkerNotesUseCaseImpl @Inject constructor() : WorkerNotesUseCase {

    override fun mapWorkerNotesListToListOfAny(workerNotesList: List<WorkerNotes>): List<Any> {
        // Boolean keys sort false before true, so any other importance comes first, then alert,
        // warning and info; notes keep their input order within each.
        val sortedList = workerNotesList.sortedWith(compareBy(
            { it.importance == "info" },
            { it.importance == "warning" },
            { it.importance == "alert" }))
        // groupBy keeps that key order, giving for example [alert, a1, a2, info, i1].
        val groupedList = sortedList.groupBy { it.importance }
        val list = mutableListOf<Any>()

        for ((key, value) in groupedList) {
            list.add(key)
            value.forEach {
                list.add(it)
            }
        }
        return list
    }

    override fun formatDateTimeForWorkerList(workerNotesList: List<WorkerNotes>): List<WorkerNotes> {
        val list = mutableListOf<WorkerNotes>()

        workerNotesList.forEach {
            list.add(WorkerNotes(
                id = it.id,
                importance = it.importance,
                created_by_user = CreatedByUser(
                    id = it.created_by_user.id,
                    first_name = it.created_by_user.first_name,
                    last_name = it.created_by_user.last_name
                ),
                created_at = changeDateTimeFormat(it.created_at),
                content = it.content
            ))
        }
        return list
    }

    private fun changeDateTimeFormat(dateTime: String): String {
        // Parses an ISO 8601 timestamp into the default time zone, which can shift the day, then
        // prints a two-digit day, short month name and four-digit year; unparseable text throws.
        return ISODateTimeFormat.dateTimeParser().parseDateTime(dateTime).toString(
            DateTimeFormat.forPattern("dd MMM yyyy"))
    }
}
