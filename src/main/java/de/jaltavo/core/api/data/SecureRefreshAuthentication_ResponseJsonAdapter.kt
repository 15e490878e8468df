/*
 * Converts SecureRefreshAuthentication.Response to and from a JSON object with three keys, all of
 * them optional. fromJson collects whichever keys are present into local holders and then builds
 * the Response, and toJson writes all three names in a fixed order. The order of the names in
 * options must match the branch indices in fromJson.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecureRefreshAuthentication_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecureRefreshAuthentication.Response>() {
    private val options =
        JsonReader.Options.of("membershipIdentifier", "standardAuthentication", "multifactorAuthentication")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "membershipIdentifier")
    private val nullableStandardAuthenticationAdapter = moshi.adapter<StandardAuthentication?>(
        StandardAuthentication::class.java,
        emptySet(),
        "standardAuthentication"
    )
    private val nullableMultifactorAuthenticationAdapter = moshi.adapter<MultifactorAuthentication?>(
        MultifactorAuthentication::class.java,
        emptySet(),
        "multifactorAuthentication"
    )

    /**
     * 58 is the exact length of the result: 21 characters for the prefix, 36 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("SecureRefreshAuthentication.Response")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SecureRefreshAuthentication.Response {
        var membershipIdentifier: String? = null
        var standardAuthentication: StandardAuthentication? = null
        var multifactorAuthentication: MultifactorAuthentication? = null
        reader.beginObject()
        // No property is required, so an empty object {} yields a Response with all three fields
        // null, and neither an explicit null nor a missing key raises an error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> membershipIdentifier = nullableStringAdapter.fromJson(reader)
                1 -> standardAuthentication = nullableStandardAuthenticationAdapter.fromJson(reader)
                2 -> multifactorAuthentication =
                    nullableMultifactorAuthenticationAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops both the unknown key and its entire value so that reading resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecureRefreshAuthentication.Response(
            membershipIdentifier = membershipIdentifier,
            standardAuthentication = standardAuthentication,
            multifactorAuthentication = multifactorAuthentication
        )
    }

    override fun toJson(writer: JsonWriter, value: SecureRefreshAuthentication.Response?) {
        // A null Response is refused here; writing null needs the nullSafe wrapper that the
        // message names.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("membershipIdentifier")
        nullableStringAdapter.toJson(writer, value.membershipIdentifier)
        writer.name("standardAuthentication")
        nullableStandardAuthenticationAdapter.toJson(writer, value.standardAuthentication)
        writer.name("multifactorAuthentication")
        nullableMultifactorAuthenticationAdapter.toJson(writer, value.multifactorAuthentication)
        writer.endObject()
    }
}
