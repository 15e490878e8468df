/*
 * Maps StandardAuthentication to and from a JSON object with the keys token and refreshToken.
 * Moshi supplies two String adapters, one typed non-null for token and one typed nullable for
 * refreshToken, so only token is enforced. fromJson reads keys in any order, skips unknown ones
 * and builds the object after endObject. toJson writes token, then refreshToken.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardAuthenticationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StandardAuthentication>() {
    private val options = JsonReader.Options.of(
        "token",
        "refreshToken"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    /**
     * It uses the same String type as stringAdapter but is typed String?, so a JSON null for
     * refreshToken is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "refreshToken"
    )

    override fun fromJson(reader: JsonReader): StandardAuthentication {
        var token: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token", reader
                )
                // There is no check here: an explicit null and an absent key both leave
                // refreshToken null.
                1 -> refreshToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        @Suppress("CAST_NEVER_SUCCEEDS")
        return StandardAuthentication(
            token = token ?: throw Util.missingProperty("token", "token", reader) as Throwable,
            refreshToken = refreshToken
        )
    }

    /**
     * A null StandardAuthentication is rejected here; wrapping the adapter with nullSafe() deals
     * with null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: StandardAuthentication?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StandardAuthentication)"
}
