/*
 * Reads and writes VoucherContentType as a JSON object with three optional string fields, all
 * passed through one shared Moshi String adapter. fromJson walks the object's names, keeps each
 * matched value in a local and builds the data class at the end, so absent keys stay null; toJson
 * writes all three names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VoucherContentTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherContentType>() {

    /**
     * selectName returns the position in this list, so 0, 1 and 2 map to code, description and
     * conditions in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalVoucherCode", "externalVoucherDescription",
        "externalVoucherConditions",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalVoucherCode")

    override fun toString(): String = "GeneratedJsonAdapter(${"VoucherContentType"})"

    override fun fromJson(reader: JsonReader): VoucherContentType {
        var externalVoucherCode: String? = null
        var externalVoucherDescription: String? = null
        var externalVoucherConditions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalVoucherCode = nullableStringAdapter.fromJson(reader)
                1 -> externalVoucherDescription = nullableStringAdapter.fromJson(reader)
                2 -> externalVoucherConditions = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Names not in the list give -1 and are dropped with their values; a repeated
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoucherContentType(
            externalVoucherCode = externalVoucherCode,
            externalVoucherDescription = externalVoucherDescription,
            externalVoucherConditions = externalVoucherConditions,
        )
    }

    override fun toJson(writer: JsonWriter, type: VoucherContentType?) {
        // A null top-level value throws instead of writing JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (type == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalVoucherCode")
        nullableStringAdapter.toJson(writer, type.externalVoucherCode)
        writer.name("externalVoucherDescription")
        nullableStringAdapter.toJson(writer, type.externalVoucherDescription)
        writer.name("externalVoucherConditions")
        nullableStringAdapter.toJson(writer, type.externalVoucherConditions)
        writer.endObject()
    }
}
