/*
 * Converts GetExternalMemberReferences.Request to and from a JSON object with three keys, handing
 * each field's value to an adapter obtained once from the given Moshi. fromJson collects values in
 * local holders in whatever key order they arrive, skips unknown keys, and checks that both
 * required fields are present only after the object has closed. The filter is optional and may be
 * absent or null. toJson always writes all three names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**  [JsonAdapter] for [GetExternalMemberReferences.Request]. */
public class GetExternalMemberReferences_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetExternalMemberReferences.Request>() {

    /**
     * The order here fixes the indices selectName returns (0 consumerIdentification, 1
     * authentication, 2 externalMemberReferenceFilter), so it must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification", "authentication", "externalMemberReferenceFilter")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> = moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> = moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val nullableExternalReferenceAdapter: JsonAdapter<ExternalReference> = moshi.adapter(ExternalReference::class.java, emptySet(), "externalMemberReferenceFilter")

    override fun fromJson(reader: JsonReader): GetExternalMemberReferences.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var externalMemberReferenceFilter: ExternalReference? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1, and its name and whole value are skipped so
            // extra fields do not fail parsing; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once, while a missing key
                // only fails after endObject.
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "consumerIdentification", "consumerIdentification", reader
                )
                1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                // Unlike the two fields above, a null result is kept here, so
                // "externalMemberReferenceFilter": null and an absent key both leave the filter
                // null.
                2 -> externalMemberReferenceFilter = nullableExternalReferenceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, input {"authentication":{...}} with no consumerIdentification reaches this
        // point and throws missingProperty for consumerIdentification.
        return GetExternalMemberReferences.Request(
            consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
            externalMemberReferenceFilter = externalMemberReferenceFilter
        )
    }

    override fun toJson(writer: JsonWriter, request: GetExternalMemberReferences.Request?) {
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, request.authentication)
        writer.name("externalMemberReferenceFilter")
        // Whether a null filter shows up as an explicit null or is dropped depends on that adapter
        // and the writer's null settings.
        nullableExternalReferenceAdapter.toJson(writer, request.externalMemberReferenceFilter)
        writer.endObject()
    }

    /**
     * The initial capacity of 57 is exactly the length of the resulting text (21 + 35 + 1
     * characters).
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetExternalMemberReferences.Request").append(')')
    }
}
