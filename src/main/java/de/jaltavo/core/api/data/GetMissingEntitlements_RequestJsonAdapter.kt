/*
 * Converts GetMissingEntitlements.Request to and from JSON with three required keys:
 * consumerIdentification, authentication and serviceName, which is a list of strings. Each value
 * goes to the adapter Moshi provides for its type. fromJson accepts the keys in any order, rejects
 * a JSON null at once and reports a missing key only after the object ends. toJson writes the keys
 * in the order they are declared.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetMissingEntitlements_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMissingEntitlements.Request>() {

    /**
     * The position in this list is what selectName returns, so 0, 1 and 2 map to the three
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consumerIdentification",
        "authentication", "serviceName"
    )

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
            "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(),
            "authentication")

    /**
     * The parameterized type keeps the String element type. An empty JSON array is accepted and
     * gives an empty list, and only a null list is refused.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "serviceName")

    override fun fromJson(reader: JsonReader): GetMissingEntitlements.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        // All three locals start as null, meaning the key has not been read yet, and a repeated
        // key overwrites the earlier value.
        var serviceName: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consumerIdentification",
                        "consumerIdentification", reader)
                1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                // A null serviceName fails at once, unlike the nullable fields of the dashboard
                // response.
                2 -> serviceName = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceName", "serviceName", reader)
                -1 -> {
                    // An unknown key is skipped together with its entire value, however deeply
                    // nested, and the loop continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Each required local is checked after endObject. For example, input with only
        // consumerIdentification and authentication passes the loop but throws here because
        // serviceName was never seen.
        reader.endObject()
        return GetMissingEntitlements.Request(
            consumerIdentification = consumerIdentification
                ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification",
                    reader),
            authentication = authentication
                ?: throw Util.missingProperty("authentication", "authentication", reader),
            serviceName = serviceName
                ?: throw Util.missingProperty("serviceName", "serviceName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMissingEntitlements.Request?) {
        // Writing null directly is refused, and wrapping the adapter with nullSafe() writes a JSON
        // null in its place.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The keys are written in a fixed order: identification, then authentication, then
        // services.
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value_.authentication)
        writer.name("serviceName")
        listOfStringAdapter.toJson(writer, value_.serviceName)
        writer.endObject()
    }

    /**
     * Returns a fixed label that takes no part in reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(${"GetMissingEntitlements.Request"})"
}
