/*
 * Converts GetCouponCode.Response to and from a JSON object whose single required member,
 * "couponCode", is a list of ExternalCode values. The list is read and written by a parameterized
 * adapter obtained from Moshi.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCouponCode_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCouponCode.Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("couponCode")

    /**
     * The parameterized type keeps the ExternalCode element type, so each list entry is read with
     * ExternalCode's own adapter.
     */
    private val listOfExternalCodeAdapter: JsonAdapter<List<ExternalCode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExternalCode::class.java),
            emptySet(), "couponCode")

    override fun toString(): String = "GeneratedJsonAdapter(GetCouponCode.Response)"

    override fun fromJson(reader: JsonReader): GetCouponCode.Response {
        var couponCode: List<ExternalCode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> couponCode =
                    listOfExternalCodeAdapter.fromJson(reader) ?: throw
                    // A couponCode that is present but null fails here; one that is missing fails
                    // after endObject.
                    Util.unexpectedNull("couponCode", "couponCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Other members are skipped along with their nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array yields an empty list, and no error is raised for it.
        return GetCouponCode.Response(
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCouponCode.Response?) {
        // Null must be handled by nullSafe(); calling this method directly with null throws.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCode")
        listOfExternalCodeAdapter.toJson(writer, value.couponCode)
        writer.endObject()
    }
}
