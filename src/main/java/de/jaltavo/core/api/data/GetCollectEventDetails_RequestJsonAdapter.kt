/*
 * Converts GetCollectEventDetails.Request to and from a JSON object with the keys
 * consumerIdentification, authentication and collectEventFilter. Each field's JSON is passed to a
 * nested adapter taken from the Moshi instance when this adapter is built. Reading accepts the
 * keys in any order, skips unknown keys, and fails if any field is null or absent. Writing emits
 * all three keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.jaltavo.core.api.data.GetCollectEventDetails.Request

@Suppress("unused", "UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL", "USELESS_CAST")
public class GetCollectEventDetails_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    /**
     * The position of each name here is the index selectName returns, so the 0, 1 and 2 branches
     * in fromJson depend on this order.
     */
    private val options: Options = Options.of("consumerIdentification", "authentication",
        "collectEventFilter")

    /**
     * The nested adapters are resolved once here and reused by every fromJson and toJson call.
     */
    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val collectEventFilterAdapter: JsonAdapter<CollectEventFilter> =
        moshi.adapter(CollectEventFilter::class.java, emptySet(), "collectEventFilter")

    override fun toString(): String = "GeneratedJsonAdapter(GetCollectEventDetails.Request)"

    override fun fromJson(reader: JsonReader): Request {
        // Fields start as null so that a field still null after the loop means its key never
        // appeared; for example, an object holding only authentication and collectEventFilter
        // reaches the constructor with consumerIdentification null and throws missingProperty.
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var collectEventFilter: CollectEventFilter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once instead of being stored; a
                // repeated key simply overwrites the earlier value.
                0 -> consumerIdentification =
                    consumerIdentificationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("consumerIdentification", "consumerIdentification",
                        reader)
                1 -> authentication =
                    memberTokenAuthenticationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authentication", "authentication", reader)
                2 -> collectEventFilter =
                    collectEventFilterAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collectEventFilter", "collectEventFilter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader would still be on it when
                    // the loop asks for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Request(
            consumerIdentification = consumerIdentification ?:
                throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authentication = authentication ?:
                throw Util.missingProperty("authentication", "authentication", reader),
            collectEventFilter = collectEventFilter ?:
                throw Util.missingProperty("collectEventFilter", "collectEventFilter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
        writer.name("collectEventFilter")
        collectEventFilterAdapter.toJson(writer, value.collectEventFilter)
        writer.endObject()
    }
}
