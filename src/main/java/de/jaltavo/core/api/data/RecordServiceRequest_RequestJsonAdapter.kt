/*
 * Converts RecordServiceRequest.Request to and from a JSON object whose keys
 * "consumerIdentification", "authentication" and "serviceRequest" match the Kotlin property names.
 * The constructor takes one adapter per property from the given Moshi instance, so the nested
 * types are encoded however that instance is configured for them. fromJson accepts the keys in any
 * order, skips unrecognised ones and throws on an explicit null. Once the object is closed, it
 * throws for the first absent key. toJson emits the same three keys in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordServiceRequest_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordServiceRequest.Request>() {
    /**
     * The indexes 0, 1 and 2 from selectName correspond to these names in order, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
        "authentication", "serviceRequest")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val serviceRequestAdapter: JsonAdapter<ServiceRequest> =
        moshi.adapter(ServiceRequest::class.java, emptySet(), "serviceRequest")

    override fun toString(): String = "GeneratedJsonAdapter(RecordServiceRequest.Request)"

    override fun fromJson(reader: JsonReader): RecordServiceRequest.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var serviceRequest: ServiceRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value replaces the earlier one.
                0 -> consumerIdentification =
                        consumerIdentificationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("consumerIdentification",
                        "consumerIdentification", reader)
                // A JSON null for authentication fails here instead of producing a Request without
                // credentials, because the property is non-null.
                1 -> authentication =
                        memberTokenAuthenticationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authentication", "authentication", reader)
                2 -> serviceRequest = serviceRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceRequest", "serviceRequest", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"authentication":{...},"serviceRequest":{...}} passes the loop but throws
        // missingProperty for consumerIdentification here, since the checks run in parameter order
        // and stop at the first gap.
        return RecordServiceRequest.Request(
                consumerIdentification = consumerIdentification ?: throw
                        Util.missingProperty("consumerIdentification", "consumerIdentification",
                        reader),
                authentication = authentication ?: throw
                        Util.missingProperty("authentication", "authentication", reader),
                serviceRequest = serviceRequest ?: throw
                        Util.missingProperty("serviceRequest", "serviceRequest", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: RecordServiceRequest.Request?) {
        // Nullable input works only when this adapter is wrapped with nullSafe(), which writes
        // JSON null itself instead of calling here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
        writer.name("serviceRequest")
        serviceRequestAdapter.toJson(writer, value.serviceRequest)
        writer.endObject()
    }
}
