/*
 * Reads and writes a Gender as a JSON object with two string fields, tag and value, using Moshi's
 * streaming reader and writer. Both fields go through one shared string adapter, so either may be
 * null or missing, and keys it does not know are skipped.
 */
package au.com.elbetra.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter to handle the Gender class.
 */
class GenderJsonAdapter(moshi: Moshi) : JsonAdapter<Gender>() {
    /**
     * selectName returns an index into this list, so 0 means tag and 1 means value; reordering
     * these names means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "tag"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Gender)"

    override fun fromJson(reader: JsonReader): Gender {
        var tag: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = nullableStringAdapter.fromJson(reader)
                1 -> value =
                    nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 means the key matched neither option, so the key and its whole value
                    // are consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Gender(tag, value)
    }

    override fun toJson(writer: JsonWriter, value: Gender?) {
        // A null Gender is rejected; callers writing nullable values must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
