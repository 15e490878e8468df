/*
 * Maps CreateShoppingContext.Request to and from a JSON object whose three keys
 * (consumerIdentification, authentication, shoppingContext) are all required and non-null. Moshi
 * supplies a nested adapter for each property type when the adapter is built, and the same
 * instances serve both directions. Reading accepts keys in any order and ignores unknown ones,
 * then validates presence once the object ends. Writing always emits the three keys in declaration
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateShoppingContext_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateShoppingContext.Request>() {
    /**
     * selectName maps these names to 0, 1 and 2 by position, so this list and the when branches
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
        "authentication", "shoppingContext")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

    /**
     * Nested values of shoppingContext are delegated entirely to this adapter, so their shape is
     * whatever ShoppingContextSet's adapter accepts.
     */
    private val shoppingContextSetAdapter: JsonAdapter<ShoppingContextSet> =
        moshi.adapter(ShoppingContextSet::class.java, emptySet(), "shoppingContext")

    override fun toString(): String = "GeneratedJsonAdapter(CreateShoppingContext.Request)"

    override fun fromJson(reader: JsonReader): CreateShoppingContext.Request {
        // Nullable holders track which keys have been seen, and a required value is only set from
        // a non-null read.
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var shoppingContext: ShoppingContextSet? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key keeps its last value, and any name not in options returns -1.
            when (reader.selectName(options)) {
                0 -> consumerIdentification =
                    consumerIdentificationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)

                1 -> authentication =
                    memberTokenAuthenticationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("authentication", "authentication", reader)

                // A JSON null for shoppingContext is rejected immediately rather than left for the
                // missing-property check.
                2 -> shoppingContext = shoppingContextSetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shoppingContext", "shoppingContext", reader)

                -1 -> {
                    // Both the name and its whole value, including nested objects or arrays, are
                    // consumed so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are reported in parameter order, e.g. with only consumerIdentification
        // present, the error names authentication.
        return CreateShoppingContext.Request(
            consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
                reader),
            shoppingContext = shoppingContext ?: throw Util.missingProperty("shoppingContext", "shoppingContext",
                reader)
        )
    }

    /**
     * There is no JSON-null output path here, and a nullSafe() wrapper is needed for that.
     */
    override fun toJson(writer: JsonWriter, value: CreateShoppingContext.Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out as consumerIdentification, authentication, shoppingContext in every call.
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)

        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value.authentication)

        writer.name("shoppingContext")
        shoppingContextSetAdapter.toJson(writer, value.shoppingContext)

        writer.endObject()
    }
}
