/*
 * Converts GetMfaDashboard.Request to and from a JSON object with the keys consumerIdentification
 * and authentication, and hands each value to the adapter Moshi supplies for its type. fromJson
 * gathers the values into nullable locals in whatever order the keys arrive, and it builds the
 * Request only after the object closes. toJson writes both keys in a fixed order. Both fields are
 * required when reading and when writing.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMfaDashboard_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMfaDashboard.Request>() {

    /**
     * selectName returns a key's position in this list, so consumerIdentification is 0 and
     * authentication is 1, and the when in fromJson switches on those indexes. Reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("consumerIdentification", "authentication")

    /**
     * Looked up once, when the adapter is built, and reused on every call. The last argument names
     * the property for Moshi's error messages and is not a JSON key.
     */
    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter<ConsumerIdentification>(
            ConsumerIdentification::class.java,
            emptySet(),
            "consumerIdentification"
        )

    private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
        moshi.adapter<MemberTokenAuthentication>(
            MemberTokenAuthentication::class.java,
            emptySet(),
            "authentication"
        )

    override fun fromJson(reader: JsonReader): GetMfaDashboard.Request {
        // Each local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once, so {"consumerIdentification":
                // null} fails while reading instead of at the missing-key check.
                0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "consumerIdentification",
                        "consumerIdentification",
                        reader
                    )
                1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "authentication",
                        "authentication",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key is dropped together with its whole value, nested objects
                    // included, so extra fields in the input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field checks run only after the whole object has been consumed, so an
        // absent key is reported once the reader has passed the end of the object.
        return GetMfaDashboard.Request(
            consumerIdentification = consumerIdentification ?: throw Util.missingProperty(
                "consumerIdentification",
                "consumerIdentification",
                reader
            ),
            authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMfaDashboard.Request?) {
        // A null Request is refused here, and a caller that has to write null wraps the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value_.authentication)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetMfaDashboard.Request"})"
}
