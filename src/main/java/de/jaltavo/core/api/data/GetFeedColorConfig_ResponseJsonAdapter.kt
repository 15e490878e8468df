/*
 * Converts GetFeedColorConfig.Response to and from a JSON object with one required "dateTrigger"
 * array. fromJson skips unknown keys, rejects a null array at once and a missing key after
 * endObject. toJson refuses a null response and writes the list through the same list adapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**  [JsonAdapter] for [GetFeedColorConfig.Response]. */
public class GetFeedColorConfig_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetFeedColorConfig.Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dateTrigger")

    /**
     * The parameterized List<DateTrigger> type makes Moshi supply a list adapter that decodes each
     * element as a DateTrigger.
     */
    private val listOfDateTriggerAdapter: JsonAdapter<List<DateTrigger>> = moshi.adapter(Types.newParameterizedType(List::class.java, DateTrigger::class.java), emptySet(), "dateTrigger")

    override fun fromJson(reader: JsonReader): GetFeedColorConfig.Response {
        var dateTrigger: List<DateTrigger>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "dateTrigger" key overwrites the earlier list. An empty array is
                // accepted as an empty list.
                0 -> dateTrigger = listOfDateTriggerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTrigger", "dateTrigger", reader)
            }
        }
        reader.endObject()
        // Input {} or {"other":1} ends here with missingProperty, because dateTrigger was never
        // assigned.
        return GetFeedColorConfig.Response(dateTrigger = dateTrigger ?: throw Util.missingProperty("dateTrigger", "dateTrigger", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetFeedColorConfig.Response?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTrigger")
        listOfDateTriggerAdapter.toJson(writer, value_.dateTrigger)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFeedColorConfig.Response)"
}
