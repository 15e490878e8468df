/*
 * Converts GetAdvertisements.Request to and from a JSON object with two keys, handing each value
 * to a Moshi adapter for its type. fromJson accepts the keys in any order, skips unknown keys,
 * rejects an explicit null and fails if either key is absent once the object closes. toJson always
 * writes both keys in a fixed order. The name options and delegate adapters are built once, at
 * construction, and reused on every call.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED
 */
class GetAdvertisements_RequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetAdvertisements.Request>() {
    /**
     * selectName returns an index into this list, so the 0 and 1 branches in fromJson depend on
     * this order; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
            "authentication")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
            moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
            moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    override fun toString(): String = "GeneratedJsonAdapter(GetAdvertisements.Request)"

    /**
     * Locals start as null so that a key that never appears can be detected after the loop; if a
     * key repeats, the later value wins. Example: {"authentication":{...},"x":1} skips x and then
     * throws missingProperty for consumerIdentification.
     */
    override fun fromJson(reader: JsonReader): GetAdvertisements.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consumerIdentification =
                        consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "consumerIdentification", "consumerIdentification", reader)
                1 -> authentication =
                        memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "authentication", "authentication", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, nested objects included, so the reader is
                    // positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so a missing key is reported after the whole
        // object has been consumed.
        return GetAdvertisements.Request(
                consumerIdentification = consumerIdentification ?: throw Util.missingProperty(
                "consumerIdentification", "consumerIdentification", reader),
                authentication = authentication ?: throw Util.missingProperty("authentication",
                        "authentication", reader)
        )
    }

    /**
     * Keys are written in declaration order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: GetAdvertisements.Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
        writer.endObject()
    }
}
