/*
 * Reads and writes MemberTokenAuthentication as a JSON object with Moshi. The only required key is
 * token; other keys are skipped. A JSON null token fails immediately, and a missing token fails
 * after the object is closed.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberTokenAuthenticationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberTokenAuthentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    override fun toString(): String = "GeneratedJsonAdapter(MemberTokenAuthentication)"

    override fun fromJson(reader: JsonReader): MemberTokenAuthentication {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Index 0 is "token", the only entry in options, so every other key goes to the
                // skip branch.
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        // Reaches this point with a null token only when the key was absent.
        return MemberTokenAuthentication(
            token = token ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        memberTokenAuthentication: MemberTokenAuthentication?,
    ) {
        // A null value is refused; callers must wrap this adapter in nullSafe.
        if (memberTokenAuthentication == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, memberTokenAuthentication.token)
        writer.endObject()
    }
}
