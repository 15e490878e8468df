/*
 * Converts TrustedDeviceListItem objects to and from JSON objects holding three string fields,
 * using Moshi's streaming reader and writer. fromJson matches each name against a prebuilt options
 * table, reads every value through one shared String adapter and keeps it in a nullable local. The
 * item is built only after the whole object has been consumed. A JSON null for a known field fails
 * at once, while an absent field fails only at the end; toJson writes the three fields in a fixed
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrustedDeviceListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrustedDeviceListItem>() {
    /**
     * The index of each name here is the branch number selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberDeviceIdentifier", "deviceDisplayName", "registeredAt")

    /**
     * One String adapter serves all three fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "memberDeviceIdentifier")

    override fun toString(): String = "GeneratedJsonAdapter(TrustedDeviceListItem)"

    override fun fromJson(reader: JsonReader): TrustedDeviceListItem {
        reader.beginObject()
        var memberDeviceIdentifier: String? = null
        var deviceDisplayName: String? = null
        var registeredAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options; skipping both the name and
                    // its value lets extra fields in the input pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> memberDeviceIdentifier =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDeviceIdentifier", "memberDeviceIdentifier", reader)
                1 -> deviceDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDisplayName", "deviceDisplayName", reader)
                2 -> registeredAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registeredAt", "registeredAt", reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so
        // {"deviceDisplayName":"a","registeredAt":"b"} is read to its end and then fails on
        // memberDeviceIdentifier.
        return TrustedDeviceListItem(
            memberDeviceIdentifier = memberDeviceIdentifier ?: throw Util.missingProperty("memberDeviceIdentifier", "memberDeviceIdentifier", reader),
            deviceDisplayName = deviceDisplayName ?: throw Util.missingProperty("deviceDisplayName", "deviceDisplayName", reader),
            registeredAt = registeredAt ?: throw Util.missingProperty("registeredAt", "registeredAt", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrustedDeviceListItem?,
    ) {
        // Null items are refused here; callers that must write null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberDeviceIdentifier")
        stringAdapter.toJson(writer, value.memberDeviceIdentifier)
        writer.name("deviceDisplayName")
        stringAdapter.toJson(writer, value.deviceDisplayName)
        writer.name("registeredAt")
        stringAdapter.toJson(writer, value.registeredAt)
        writer.endObject()
    }
}
