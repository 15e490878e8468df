/*
 * Converts GetFeedStructure.Request to and from JSON with Moshi. The constructor asks the Moshi
 * instance for one adapter per nested field, and fromJson and toJson hand each property to them.
 * Reading matches names against a fixed option list and collects each value into a nullable local.
 * The Request is built only after the object closes, so all three properties must appear and be
 * non-null. Writing emits the three names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.jaltavo.core.api.data.GetFeedStructure.Request

class GetFeedStructure_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Request>() {
    /**
     * Option indexes 0, 1 and 2 follow this order and are what selectName returns in fromJson, so
     * reordering the names here requires reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("consumerIdentification", "authentication",
            "feedFilter")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val feedFilterAdapter: JsonAdapter<FeedFilter> =
        moshi.adapter(FeedFilter::class.java, emptySet(), "feedFilter")

    override fun toString(): String = "GeneratedJsonAdapter(GetFeedStructure.Request)"

    override fun fromJson(reader: JsonReader): Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var feedFilter: FeedFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; for example, an extra "locale"
            // key is skipped without failing.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a known property throws at once, before the
                // missing-property check is reached.
                0 -> consumerIdentification =
                    consumerIdentificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consumerIdentification",
                            "consumerIdentification", reader)
                1 -> authentication =
                    memberTokenAuthenticationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authentication", "authentication",
                            reader)
                2 -> feedFilter =
                    feedFilterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedFilter", "feedFilter", reader)
            }
        }
        reader.endObject()
        // A property absent from the JSON leaves its local null and raises a missing-property
        // error here; if a name repeats, the last value read wins.
        return Request(
            consumerIdentification = consumerIdentification ?: throw
                Util.missingProperty("consumerIdentification", "consumerIdentification",
                reader),
            authentication = authentication ?: throw
                Util.missingProperty("authentication", "authentication", reader),
            feedFilter = feedFilter ?: throw Util.missingProperty("feedFilter",
                "feedFilter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Request?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value_.authentication)
        writer.name("feedFilter")
        feedFilterAdapter.toJson(writer, value_.feedFilter)
        writer.endObject()
    }
}
