/*
 * Converts GetCouponCode.Request to and from a JSON object with the required members
 * "consumerIdentification" and "couponID". fromJson collects both values in a loop and rejects
 * explicit nulls as they appear. It rejects absent names after the object closes, and then builds
 * the request. toJson writes both members in the same fixed order, each through its own adapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCouponCode_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCouponCode.Request>() {
    /**
     * Index 0 is consumerIdentification and 1 is couponID; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
        "couponID")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "couponID")

    /**
     * The name is fixed, so no buffer is built here, unlike the subscription adapters.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GetCouponCode.Request)"

    override fun fromJson(reader: JsonReader): GetCouponCode.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var couponID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consumerIdentification =
                    consumerIdentificationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("consumerIdentification",
                        "consumerIdentification", reader)
                // An empty string is accepted as a couponID. Only an explicit null or an absent
                // name fails.
                1 -> couponID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponID",
                    "couponID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are skipped, so extra fields in the input do not stop the
                    // request from being read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both members are absent, the error names consumerIdentification, because that check
        // is evaluated first.
        return GetCouponCode.Request(
            consumerIdentification = consumerIdentification ?: throw
                Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            couponID = couponID ?: throw Util.missingProperty("couponID", "couponID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCouponCode.Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("couponID")
        stringAdapter.toJson(writer, value.couponID)
        writer.endObject()
    }
}
