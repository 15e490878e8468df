/*
 * Converts the authorization-code request between JSON and its Kotlin object using Moshi. Reading
 * matches keys against a fixed name table and hands each value to a per-property adapter fetched
 * once from Moshi at construction. The object is built only after the closing brace, so both
 * properties must be present. Writing emits both keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetObfuscatedRecoveryContactData_RequestWithAuthorizationCodeJsonAdapter(moshi: Moshi) : JsonAdapter<GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode>() {
    /**
     * The key order here sets the indices that selectName returns, so the when branches 0 and 1
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification", "authorizationRequestCode")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> = moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authorizationRequestCode")

    /**
     * The capacity matches the label exactly: 21 characters of prefix, 61 for the type name and 1
     * for the closing parenthesis make 83.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(")
        append("GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode")
        append(')')
    }
    override fun fromJson(reader: JsonReader): GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode {
        var consumerIdentification: ConsumerIdentification? = null
        var authorizationRequestCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields sent by
                    // the other side do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
                1 -> authorizationRequestCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationRequestCode", "authorizationRequestCode", reader)
            }
        }
        reader.endObject()
        return GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode(
            consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authorizationRequestCode = authorizationRequestCode ?: throw Util.missingProperty("authorizationRequestCode", "authorizationRequestCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
        writer.name("authorizationRequestCode")
        stringAdapter.toJson(writer, value_.authorizationRequestCode)
        writer.endObject()
    }
}
