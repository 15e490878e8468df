/*
 * Converts SecureRefreshAuthentication.Request to and from a five-key JSON object. It looks up one
 * Moshi adapter per property type in the constructor and reuses them on every call. fromJson reads
 * the keys into local holders, then builds the Request and checks which properties are required;
 * toJson writes every key in a fixed order. The options list, the when branches and the written
 * names must agree in order and spelling, because selectName reports a match only by its position.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Provides a Moshi adapter for [SecureRefreshAuthentication.Request].
 */
class SecureRefreshAuthentication_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<SecureRefreshAuthentication.Request>() {
    /**
     * Index 0 maps to consumerIdentification and 4 to managedMemberDeviceIdentifiers, so inserting
     * a key here shifts every branch after it.
     */
    private val options =
        JsonReader.Options.of(
            "consumerIdentification",
            "refreshToken",
            "clientDisplayName",
            "authorizationRequestValidityDuration",
            "managedMemberDeviceIdentifiers"
        )
    private val consumerIdentificationAdapter =
        moshi.adapter<ConsumerIdentification>(
            ConsumerIdentification::class.java,
            emptySet(),
            "consumerIdentification"
        )
    /**
     * Both String adapters read the same type; whether a value is required is decided by the null
     * checks in fromJson, not by the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "refreshToken")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "clientDisplayName")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "authorizationRequestValidityDuration")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "managedMemberDeviceIdentifiers")

    /**
     * 57 is the exact length of the result: 21 characters for the prefix, 35 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("SecureRefreshAuthentication.Request")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SecureRefreshAuthentication.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var refreshToken: String? = null
        var clientDisplayName: String? = null
        // Holds the value of the authorizationRequestValidityDuration key, whatever its local name
        // suggests.
        var clientSecretValidityDuration: Long? = null
        var managedMemberDeviceIdentifiers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once through
                // unexpectedNull, while an absent key is only caught after endObject through
                // missingProperty; a repeated key overwrites the earlier value.
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "consumerIdentification",
                        "consumerIdentification",
                        reader
                    )
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refreshToken",
                    reader
                )
                // Optional: an absent key and an explicit null both leave it null.
                2 -> clientDisplayName = nullableStringAdapter.fromJson(reader)
                3 -> clientSecretValidityDuration = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "authorizationRequestValidityDuration",
                        "authorizationRequestValidityDuration",
                        reader
                    )
                4 -> managedMemberDeviceIdentifiers =
                    nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in declaration order, so an object holding only
        // refreshToken fails on consumerIdentification first.
        return SecureRefreshAuthentication.Request(
            consumerIdentification = consumerIdentification ?: throw Util.missingProperty(
                "consumerIdentification",
                "consumerIdentification",
                reader
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refreshToken",
                reader
            ),
            clientDisplayName = clientDisplayName,
            authorizationRequestValidityDuration = clientSecretValidityDuration ?: throw Util.missingProperty(
                "authorizationRequestValidityDuration",
                "authorizationRequestValidityDuration",
                reader
            ),
            managedMemberDeviceIdentifiers = managedMemberDeviceIdentifiers
        )
    }

    override fun toJson(writer: JsonWriter, value: SecureRefreshAuthentication.Request?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("clientDisplayName")
        // A null value goes to the writer as a JSON null, and whether its name appears depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.clientDisplayName)
        writer.name("authorizationRequestValidityDuration")
        longAdapter.toJson(writer, value.authorizationRequestValidityDuration)
        writer.name("managedMemberDeviceIdentifiers")
        nullableListOfStringAdapter.toJson(writer, value.managedMemberDeviceIdentifiers)
        writer.endObject()
    }
}
