/*
 * Converts GetSecureAccessTokenRequest.Request to and from a JSON object with four keys, each tied
 * to an adapter fetched from Moshi when this adapter is built. fromJson fills one local per key in
 * whatever order the keys arrive, then checks that both required fields were seen before it builds
 * the request. toJson writes all four names in a fixed order. consumerIdentification and
 * authorizationRequestCode must be present and non-null; signature and confirmationCode may be
 * missing or null and then stay null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSecureAccessTokenRequest_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSecureAccessTokenRequest.Request>() {
    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 3 must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consumerIdentification",
        "authorizationRequestCode",
        "signature",
        "confirmationCode"
    )

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(),
            "consumerIdentification")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorizationRequestCode")

    private val nullableSignatureAdapter: JsonAdapter<Signature?> =
        moshi.adapter(Signature::class.java, emptySet(), "signature")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "confirmationCode")

    /**
     * The capacity of 57 is the exact length: 21 for the prefix, 35 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(57) {
		append("GeneratedJsonAdapter(")
		append("GetSecureAccessTokenRequest.Request")
		append(')')
	}

    override fun fromJson(reader: JsonReader): GetSecureAccessTokenRequest.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authorizationRequestCode: String? = null
        var signature: Signature? = null
        var confirmationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key is repeated, the later value overwrites the earlier one, so only
                    // the last occurrence reaches the result.
                    consumerIdentification = this.consumerIdentificationAdapter.fromJson(reader)
                    if (consumerIdentification == null) {
                        throw Util.unexpectedNull("consumerIdentification",
                            "consumerIdentification", reader)
                    }
                }
                1 -> {
                    authorizationRequestCode = this.stringAdapter.fromJson(reader)
                    if (authorizationRequestCode == null) {
                        throw Util.unexpectedNull("authorizationRequestCode",
                            "authorizationRequestCode", reader)
                    }
                }
                2 -> {
                    // A JSON null or a missing key leaves signature null without an error.
                    signature = this.nullableSignatureAdapter.fromJson(reader)
                }
                3 -> {
                    confirmationCode = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here, so missingProperty throws and
        // names the field and the reader's path.
        val _result = GetSecureAccessTokenRequest.Request(
            consumerIdentification = consumerIdentification ?: throw
                    Util.missingProperty("consumerIdentification",
                        "consumerIdentification", reader),
            authorizationRequestCode = authorizationRequestCode ?: throw
                    Util.missingProperty("authorizationRequestCode",
                        "authorizationRequestCode", reader),
            signature = signature,
            confirmationCode = confirmationCode
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: GetSecureAccessTokenRequest.Request?) {
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("consumerIdentification")
        this.consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("authorizationRequestCode")
        this.stringAdapter.toJson(writer, value.authorizationRequestCode)
        writer.name("signature")
        // A null signature or confirmationCode is still passed to its adapter; whether the key is
        // then written as null or dropped depends on the writer's serializeNulls setting.
        this.nullableSignatureAdapter.toJson(writer, value.signature)
        writer.name("confirmationCode")
        this.nullableStringAdapter.toJson(writer, value.confirmationCode)
        writer.endObject()
    }
}
