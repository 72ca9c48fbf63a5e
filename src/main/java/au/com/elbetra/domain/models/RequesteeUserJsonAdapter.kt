/*
 * Maps a RequesteeUser to and from a JSON object with Moshi. fromJson reads fields into locals by
 * name and skips unknown ones. It then checks that id and status were present and non-null.
 * Finally it builds the object through a reflected constructor, which is looked up once and cached
 * in constructorRef. toJson writes the fields back out in a fixed order with the same shared
 * adapters.
 */
package au.com.elbetra.domain.models

import au.com.elbetra.domain.models.state.PermitDoneState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RequesteeUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequesteeUser>() {
    /**
     * selectName returns a name's index in this list, or -1 for any other name, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "first_name",
            "last_name",
            "phone_number",
            "status",
            "company_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "id")

    /**
     * One adapter serves every optional string field, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "first_name")

    private val permitDoneStateAdapter: JsonAdapter<PermitDoneState> =
            moshi.adapter<PermitDoneState>(PermitDoneState::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<RequesteeUser>? = null

    /**
     * The capacity, 35, equals the length of the finished text
     * "GeneratedJsonAdapter(RequesteeUser)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RequesteeUser").append(')')
    }

    override fun fromJson(reader: JsonReader): RequesteeUser {
        var id: Int? = null
        var first_name: String? = null
        var last_name: String? = null
        var phone_number: String? = null
        var status: PermitDoneState? = null
        var company_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here; an absent id leaves it null and fails later with
                // missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Names, phone and company may be null or absent and stay null.
                1 -> first_name = nullableStringAdapter.fromJson(reader)
                2 -> last_name = nullableStringAdapter.fromJson(reader)
                3 -> phone_number = nullableStringAdapter.fromJson(reader)
                // status is required like id: a null value throws here, and an absent one throws
                // at construction.
                4 -> status = permitDoneStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status",
                                "status",
                                reader)
                5 -> company_name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must follow the constructor's order: id, the four strings (names,
        // phone, company_name), status, then the mask and the marker.
        val localConstructor: Constructor<RequesteeUser> = constructorRef ?:
        RequesteeUser::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PermitDoneState::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The trailing Int is Kotlin's default-argument bit mask. 0 sets no bit, so each value
        // passed is kept; an absent company_name is passed null, its default.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                first_name,
                last_name,
                phone_number,
                company_name,
                status ?: throw Util.missingProperty("status", "status", reader),
                0,
                null
        )
    }

    /**
     * Writes the fields in the order below, with the same adapters fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: RequesteeUser?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phone_number)
        writer.name("status")
        permitDoneStateAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
