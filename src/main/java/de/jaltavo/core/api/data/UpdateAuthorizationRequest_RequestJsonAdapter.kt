/*
 * Converts UpdateAuthorizationRequest.Request to and from JSON through Moshi, handing each nested
 * value to a type-specific adapter from the Moshi instance. fromJson reads field names in any
 * order, dispatches on their index in the options table and keeps the values in nullable locals.
 * It builds the Request only once the object is closed, failing on any field that is null or
 * absent. toJson writes all five fields in a fixed order, so the output order does not depend on
 * the input order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAuthorizationRequest_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateAuthorizationRequest.Request>() {
    /**
     * Branch numbers 0 to 4 in fromJson follow this order, so reordering these names requires
     * changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "consumerIdentification",
            "authentication",
            "authorizationRequestIdentifier",
            "authorizationResponse",
            "signature",
        )

    /**
     * Nested objects are read and written by adapters that Moshi resolves for their own classes,
     * so this class never inspects their inner fields.
     */
    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "authorizationRequestIdentifier")

    /**
     * Int::class.java is the primitive int class, so this adapter reads numeric JSON values into
     * the Int field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "authorizationResponse")

    private val signatureAdapter: JsonAdapter<Signature> = moshi.adapter<Signature>(Signature::class.java, emptySet(), "signature")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateAuthorizationRequest.Request)"

    override fun fromJson(reader: JsonReader): UpdateAuthorizationRequest.Request {
        reader.beginObject()
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var authorizationRequestIdentifier: String? = null
        // Int? rather than Int lets a missing field be told apart from a real 0; otherwise an
        // absent authorizationResponse would silently become 0.
        var authorizationResponse: Int? = null
        var signature: Signature? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names return -1; skipping the name and its whole value, even a
                    // nested object, keeps the reader aligned with the next field.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> consumerIdentification =
                    consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
                1 -> authentication =
                    memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                2 -> authorizationRequestIdentifier =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorizationRequestIdentifier",
                        "authorizationRequestIdentifier",
                        reader,
                    )
                // A JSON null fails here with the field name and reader path instead of being
                // stored and caught later as missing.
                3 -> authorizationResponse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationResponse", "authorizationResponse", reader)
                4 -> signature = signatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader)
            }
        }
        // endObject must come before the missing-field checks so the reader has consumed the whole
        // object; a duplicate name keeps the last value read.
        reader.endObject()
        return UpdateAuthorizationRequest.Request(
            consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
            authorizationRequestIdentifier =
                authorizationRequestIdentifier
                    ?: throw Util.missingProperty("authorizationRequestIdentifier", "authorizationRequestIdentifier", reader),
            authorizationResponse = authorizationResponse ?: throw Util.missingProperty("authorizationResponse", "authorizationResponse", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpdateAuthorizationRequest.Request?,
    ) {
        // Null is refused rather than written; callers that need to emit null use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
        writer.name("authorizationRequestIdentifier")
        stringAdapter.toJson(writer, value.authorizationRequestIdentifier)
        writer.name("authorizationResponse")
        intAdapter.toJson(writer, value.authorizationResponse)
        writer.name("signature")
        signatureAdapter.toJson(writer, value.signature)
        writer.endObject()
    }
}
