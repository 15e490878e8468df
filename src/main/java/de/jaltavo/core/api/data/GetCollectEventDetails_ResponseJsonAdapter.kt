/*
 * Converts GetCollectEventDetails.Response to and from a JSON object whose only recognised key is
 * collectEvent, and passes that value to a CollectEventDisplay adapter resolved once from Moshi.
 * Unknown keys are skipped when reading, and a missing or null collectEvent makes fromJson throw.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.jaltavo.core.api.data.GetCollectEventDetails.Response

@Suppress("unused", "UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL", "USELESS_CAST")
public class GetCollectEventDetails_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    private val options: Options = Options.of("collectEvent")

    private val collectEventDisplayAdapter: JsonAdapter<CollectEventDisplay> =
        moshi.adapter(CollectEventDisplay::class.java, emptySet(), "collectEvent")

    override fun toString(): String = "GeneratedJsonAdapter(GetCollectEventDetails.Response)"

    override fun fromJson(reader: JsonReader): Response {
        var collectEvent: CollectEventDisplay? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches the single entry in options; a null value throws here, while an
                // absent key is caught after the loop.
                0 -> collectEvent =
                    collectEventDisplayAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collectEvent", "collectEvent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, reading an object with only the key other skips that key, leaves
        // collectEvent null, and so throws missingProperty.
        return Response(
            collectEvent = collectEvent ?:
                throw Util.missingProperty("collectEvent", "collectEvent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectEvent")
        collectEventDisplayAdapter.toJson(writer, value.collectEvent)
        writer.endObject()
    }
}
