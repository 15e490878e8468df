/*
 * Converts Visibility to and from a JSON object with two optional string fields, visibleFrom and
 * visibleTo, using one Moshi String adapter for both values. Reading keeps each matched value in a
 * local variable and builds the object after the closing brace, so absent keys stay null; writing
 * always emits both names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VisibilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Visibility>() {

    /**
     * selectName returns the position in this list, so 0 is visibleFrom and 1 is visibleTo;
     * reordering means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibleFrom", "visibleTo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "visibleFrom")

    override fun toString(): String = "GeneratedJsonAdapter(${"Visibility"})"

    override fun fromJson(reader: JsonReader): Visibility {
        var visibleFrom: String? = null
        var visibleTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visibleFrom = nullableStringAdapter.fromJson(reader)
                1 -> visibleTo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1 and are skipped with their values; a key that appears
                    // twice keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Visibility(
            visibleFrom = visibleFrom,
            visibleTo = visibleTo,
        )
    }

    override fun toJson(writer: JsonWriter, visibility: Visibility?) {
        if (visibility == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibleFrom")
        nullableStringAdapter.toJson(writer, visibility.visibleFrom)
        writer.name("visibleTo")
        nullableStringAdapter.toJson(writer, visibility.visibleTo)
        writer.endObject()
    }
}
