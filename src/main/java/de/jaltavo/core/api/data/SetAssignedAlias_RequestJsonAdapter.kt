/*
 * Converts SetAssignedAlias.Request to and from a JSON object with four required fields, handing
 * each field to a delegate adapter obtained from the Moshi instance at construction. fromJson
 * matches keys by index against the options table and keeps the last value seen for each key. It
 * builds the request only after the object closes. toJson writes the fields in a fixed order and
 * rejects a null request.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetAssignedAlias_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetAssignedAlias.Request>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 3
     * depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("consumerIdentification",
                "authentication", "assignedAlias", "communicationChannel")

    /**
     * Delegate adapters are resolved once per adapter instance rather than on every fromJson or
     * toJson call.
     */
    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val assignedAliasAdapter: JsonAdapter<AssignedAlias> =
        moshi.adapter(AssignedAlias::class.java, emptySet(), "assignedAlias")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "communicationChannel")

    override fun fromJson(reader: JsonReader): SetAssignedAlias.Request {
        reader.beginObject()

        // Each local stays null until its key is read; a key that repeats in the input overwrites
        // the earlier value.
        var consumerIdentification: ConsumerIdentification? = null
        var memberTokenAuthentication: MemberTokenAuthentication? = null
        var assignedAlias: AssignedAlias? = null
        var communicationChannel: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as a stray "version" field, have both name and
                    // value consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a field is rejected at once, unlike an absent field,
                // which is only caught after the loop.
                0 -> consumerIdentification =
                        consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification",
                        "consumerIdentification", reader)
                1 -> memberTokenAuthentication =
                        memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication",
                        "authentication", reader)
                2 -> assignedAlias =
                        assignedAliasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignedAlias",
                        "assignedAlias", reader)
                3 -> communicationChannel =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communicationChannel",
                        "communicationChannel", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws naming that
        // field and the caller never receives a partial request.
        return SetAssignedAlias.Request(
                consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
                authentication = memberTokenAuthentication ?: throw Util.missingProperty("authentication", "authentication", reader),
                assignedAlias = assignedAlias ?: throw Util.missingProperty("assignedAlias", "assignedAlias", reader),
                communicationChannel = communicationChannel ?: throw Util.missingProperty("communicationChannel", "communicationChannel", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: SetAssignedAlias.Request?
    ) {
        // Passing null fails instead of emitting JSON null; callers that need nulls must wrap this
        // adapter with nullSafe, as the message says.
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains all four keys in options order, whatever order the input had.
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, request.authentication)
        writer.name("assignedAlias")
        assignedAliasAdapter.toJson(writer, request.assignedAlias)
        writer.name("communicationChannel")
        stringAdapter.toJson(writer, request.communicationChannel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetAssignedAlias.Request)"
}
