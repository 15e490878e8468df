/*
 * Converts GetFeedStructure.Response to and from JSON with Moshi, reading and writing its single
 * tileListItem array. Element conversion is left to a List<TileItem> adapter that Moshi resolves
 * from the parameterized type in the constructor.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.jaltavo.core.api.data.GetFeedStructure.Response

class GetFeedStructure_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tileListItem")

    /**
     * Types.newParameterizedType keeps the TileItem element type, which a raw List class would
     * lose.
     */
    private val listOfTileItemAdapter: JsonAdapter<List<TileItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TileItem::class.java), emptySet(), "tileListItem")

    override fun toString(): String = "GeneratedJsonAdapter(GetFeedStructure.Response)"

    override fun fromJson(reader: JsonReader): Response {
        var tileListItem: List<TileItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array gives an empty list and passes; only null or a missing key fails.
                0 -> tileListItem =
                    listOfTileItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tileListItem", "tileListItem",
                            reader)
            }
        }
        reader.endObject()
        // The list must have been seen before endObject, otherwise a missing-property error is
        // thrown.
        return Response(
            tileListItem = tileListItem ?: throw Util.missingProperty("tileListItem",
                "tileListItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        // Null is rejected; wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tileListItem")
        listOfTileItemAdapter.toJson(writer, value_.tileListItem)
        writer.endObject()
    }
}
