/*
 * Converts a StatusHistoryItem to and from a JSON object holding couponStatus and statusDate. The
 * constructor gets an int adapter and a String adapter from Moshi. fromJson reads keys in any
 * order into nullable locals, skips unknown keys and builds the item after endObject, so both
 * values are required. toJson writes both keys in a fixed order. statusDate stays a raw string,
 * and nothing here parses it as a date.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusHistoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusHistoryItem>() {
    /**
     * A name's position in this list is the number selectName returns, which matches the 0 and 1
     * branches below.
     */
    private val options = JsonReader.Options.of(
        "couponStatus",
        "statusDate"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "couponStatus"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "statusDate"
    )

    override fun fromJson(reader: JsonReader): StatusHistoryItem {
        var couponStatus: Int? = null
        var statusDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, so only an absent key reaches the
                // missing-property check after the loop.
                0 -> couponStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponStatus", "couponStatus", reader
                )
                1 -> statusDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusDate", "statusDate", reader
                )
            }
        }
        reader.endObject()

        @Suppress("CAST_NEVER_SUCCEEDS")
        return StatusHistoryItem(
            couponStatus = couponStatus ?: throw Util.missingProperty("couponStatus", "couponStatus", reader) as Throwable,
            statusDate = statusDate ?: throw Util.missingProperty("statusDate", "statusDate", reader) as Throwable
        )
    }

    override fun toJson(writer: JsonWriter, value: StatusHistoryItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("couponStatus")
        intAdapter.toJson(writer, value.couponStatus)
        writer.name("statusDate")
        stringAdapter.toJson(writer, value.statusDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatusHistoryItem)"
}
