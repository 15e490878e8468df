/*
 * Converts the pending-authorization request between JSON and its Kotlin object with Moshi. Three
 * adapters fetched from Moshi at construction handle the nested identification, the token
 * authentication and the device identifier string. Reading accepts keys in any order, ignores
 * unknown ones and builds the object only once all three have been seen. Writing emits them in a
 * fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPendingAuthorizationRequests_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetPendingAuthorizationRequests.Request>() {
    /**
     * The position of each name fixes the index that selectName returns, matching branches 0, 1
     * and 2 below, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification", "authentication", "memberDeviceIdentifier")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> = moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> = moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberDeviceIdentifier")

    /**
     * The 21 prefix characters, 39 for the type name and 1 for the closing parenthesis give the 61
     * reserved here.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("GetPendingAuthorizationRequests.Request")
        append(')')
    }
    override fun fromJson(reader: JsonReader): GetPendingAuthorizationRequests.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var memberDeviceIdentifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is rejected with a JSON data error that names the property, and
                // a duplicate key keeps the last value.
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
                1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                2 -> memberDeviceIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDeviceIdentifier", "memberDeviceIdentifier", reader)
            }
        }
        reader.endObject()
        // Any property still null here was never sent, and missingProperty reports the first such
        // one in declaration order.
        return GetPendingAuthorizationRequests.Request(
            consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
            memberDeviceIdentifier = memberDeviceIdentifier ?: throw Util.missingProperty("memberDeviceIdentifier", "memberDeviceIdentifier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPendingAuthorizationRequests.Request?) {
        // Null cannot be written directly, so callers that need it must wrap this adapter as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value_.authentication)
        writer.name("memberDeviceIdentifier")
        stringAdapter.toJson(writer, value_.memberDeviceIdentifier)
        writer.endObject()
    }
}
