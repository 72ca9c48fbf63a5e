/*
 * Converts Attendee to and from JSON by dispatching on field names. fromJson matches each key to
 * an index in the options table and hands its value to a typed adapter built once in the
 * constructor. Values are gathered in nullable locals, and required fields are checked only after
 * the object closes. toJson writes every field in a fixed order.
 */
package au.com.elbetra.domain.models.attendees

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AttendeeJsonAdapter(moshi: Moshi) : JsonAdapter<Attendee>() {

    /**
     * Each name's position here is the case number that fromJson dispatches on, so reordering
     * names without renumbering the cases would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "first_name", "last_name", "phone_number",
        "has_active_enrolment", "needs_to_do_site_induction",
        "site_induction", "attendances", "worker_notes"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by first_name, last_name and phone_number; its result is stored unchecked, so a JSON
     * null leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "first_name")

    /**
     * Shared by both Boolean flags; a null result is turned into an unexpectedNull error wherever
     * it is read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "has_active_enrolment")

    private val nullableSiteInductionAdapter: JsonAdapter<SiteInduction?> =
        moshi.adapter(SiteInduction::class.java, emptySet(), "site_induction")

    /**
     * newParameterizedType keeps the element type, which List::class.java alone would lose, so
     * Moshi can pick the Attendance element adapter.
     */
    private val listOfAttendanceAdapter: JsonAdapter<List<Attendance>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Attendance::class.java),
            emptySet(), "attendances"
        )

    private val nullableListOfWorkerNotesAdapter: JsonAdapter<List<WorkerNotes>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WorkerNotes::class.java),
            emptySet(), "worker_notes"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Attendee)"

    /**
     * Locals start as null, so after the loop null means the key never appeared. With duplicate
     * keys the last value wins. Example:
     * {"id":7,"has_active_enrolment":true,"needs_to_do_site_induction":false,"attendances":[]}
     * yields Attendee(7, null, null, null, true, false, null, [], null).
     */
    override fun fromJson(reader: JsonReader): Attendee {
        var id: Int? = null
        var first_name: String? = null
        var last_name: String? = null
        var phone_number: String? = null
        var has_active_enrolment: Boolean? = null
        var needs_to_do_site_induction: Boolean? = null
        var site_induction: SiteInduction? = null
        var attendances: List<Attendance>? = null
        var worker_notes: List<WorkerNotes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and both the name and its value are skipped, so extra fields
            // from the server do not break decoding.
            when (reader.selectName(options)) {
                // An id that is present but null fails here; an absent id is caught later by
                // missingProperty.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> first_name = nullableStringAdapter.fromJson(reader)
                2 -> last_name = nullableStringAdapter.fromJson(reader)
                3 -> phone_number = nullableStringAdapter.fromJson(reader)
                4 -> has_active_enrolment = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("has_active_enrolment", "has_active_enrolment", reader)
                5 -> needs_to_do_site_induction = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("needs_to_do_site_induction", "needs_to_do_site_induction", reader)
                6 -> site_induction = nullableSiteInductionAdapter.fromJson(reader)
                7 -> attendances = listOfAttendanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attendances", "attendances", reader)
                8 -> worker_notes = nullableListOfWorkerNotesAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Required fields are checked only after endObject, and an absent field is reported as
        // missingProperty, unlike the unexpectedNull errors raised in the loop.
        reader.endObject()
        return Attendee(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            first_name = first_name,
            last_name = last_name,
            phone_number = phone_number,
            has_active_enrolment = has_active_enrolment
                ?: throw Util.missingProperty("has_active_enrolment", "has_active_enrolment", reader),
            needs_to_do_site_induction = needs_to_do_site_induction
                ?: throw Util.missingProperty("needs_to_do_site_induction", "needs_to_do_site_induction", reader),
            site_induction = site_induction,
            attendances = attendances
                ?: throw Util.missingProperty("attendances", "attendances", reader),
            worker_notes = worker_notes
        )
    }

    override fun toJson(writer: JsonWriter, value: Attendee?) {
        // Accepts only non-null values; callers writing an optional Attendee must wrap the adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Inside an object, JsonWriter needs a name before each value, so each name call is
        // followed at once by its value.
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("first_name"); nullableStringAdapter.toJson(writer, value.first_name)
        writer.name("last_name"); nullableStringAdapter.toJson(writer, value.last_name)
        writer.name("phone_number"); nullableStringAdapter.toJson(writer, value.phone_number)
        writer.name("has_active_enrolment"); booleanAdapter.toJson(writer, value.has_active_enrolment)
        writer.name("needs_to_do_site_induction"); booleanAdapter.toJson(writer, value.needs_to_do_site_induction)
        writer.name("site_induction"); nullableSiteInductionAdapter.toJson(writer, value.site_induction)
        writer.name("attendances"); listOfAttendanceAdapter.toJson(writer, value.attendances)
        writer.name("worker_notes"); nullableListOfWorkerNotesAdapter.toJson(writer, value.worker_notes)
        writer.endObject()
    }
}
