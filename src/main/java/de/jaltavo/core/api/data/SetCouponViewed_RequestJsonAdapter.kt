/*
 * Reads and writes SetCouponViewed.Request as a JSON object with three required keys, reusing
 * delegate adapters fetched from Moshi when this adapter is built. fromJson collects each
 * recognised key into a nullable local and skips unknown keys. It constructs the request only once
 * every key has been seen with a non-null value. toJson emits the keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SetCouponViewed_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetCouponViewed.Request>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("consumerIdentification",
                "authentication", "couponID")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(),
                "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    /**
     * couponID needs the parameterized List<String> type so Moshi supplies an adapter for a JSON
     * array of strings; an empty array yields an empty list and passes the null checks.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "couponID")

    override fun fromJson(reader: JsonReader): SetCouponViewed.Request {
        reader.beginObject()

        var consumerIdentification: ConsumerIdentification? = null
        var memberTokenAuthentication: MemberTokenAuthentication? = null
        var couponID: List<String>? = null
        while (reader.hasNext()) {
            // selectName maps authentication to 1 and couponID to 2 by their position in options,
            // and -1 means the key is unrecognised.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value, for example "couponID": null, throws unexpectedNull
                // immediately rather than waiting for the end of the object.
                0 -> consumerIdentification =
                        consumerIdentificationAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("consumerIdentification",
                        "consumerIdentification", reader)
                1 -> memberTokenAuthentication =
                        memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication",
                        "authentication", reader)
                2 -> couponID =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponID",
                        "couponID", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject, and the first absent field in
        // constructor argument order is the one reported.
        return SetCouponViewed.Request(
                consumerIdentification =
                consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
                authentication = memberTokenAuthentication ?: throw Util.missingProperty("authentication", "authentication", reader),
                couponID = couponID ?: throw Util.missingProperty("couponID", "couponID", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: SetCouponViewed.Request?
    ) {
        // A null request is refused rather than written as JSON null.
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, request.authentication)
        writer.name("couponID")
        listOfStringAdapter.toJson(writer, request.couponID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetCouponViewed.Request)"
}
