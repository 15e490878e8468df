/*
 * Converts CreateDigitalAlias.Request to and from a JSON object with three required keys, handing
 * each key's value to an adapter that Moshi resolves once at construction. fromJson collects
 * values into nullable locals as keys arrive, in any order, and builds the Request only after the
 * object closes. A key given as JSON null fails at once, while an absent key fails only at the
 * end. toJson writes the same three keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDigitalAlias_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDigitalAlias.Request>() {
    /**
     * The position of each name fixes the index selectName returns (0, 1, 2), and the when
     * branches in fromJson depend on that order, so reordering here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
        "authentication", "digitalCardTypeName")

    /**
     * An empty annotation set asks Moshi for the adapter of the plain type, with no qualifier.
     */
    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "digitalCardTypeName")

    override fun toString(): String = "GeneratedJsonAdapter(CreateDigitalAlias.Request)"

    override fun fromJson(reader: JsonReader): CreateDigitalAlias.Request {
        // A local that is still null after the loop means its key never appeared, because explicit
        // nulls throw inside the loop.
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var digitalCardTypeName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are dropped. If a key repeats, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property throws here, reporting the
                // reader's path.
                0 -> consumerIdentification =
                    consumerIdentificationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
                1 -> authentication =
                    memberTokenAuthenticationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("authentication", "authentication", reader)

                2 -> digitalCardTypeName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("digitalCardTypeName", "digitalCardTypeName", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before returning, so the reader is left just past
        // this object.
        reader.endObject()

        // Missing keys are checked in parameter order, so with both authentication and
        // digitalCardTypeName absent, only authentication is reported.
        return CreateDigitalAlias.Request(
            consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
                reader),
            digitalCardTypeName = digitalCardTypeName ?: throw Util.missingProperty("digitalCardTypeName",
                "digitalCardTypeName", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CreateDigitalAlias.Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always consumerIdentification, authentication, digitalCardTypeName,
        // whatever order the input had.
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)

        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value.authentication)

        writer.name("digitalCardTypeName")
        stringAdapter.toJson(writer, value.digitalCardTypeName)

        writer.endObject()
    }
}
