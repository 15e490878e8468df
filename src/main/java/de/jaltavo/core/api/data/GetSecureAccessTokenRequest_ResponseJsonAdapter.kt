/*
 * Reads and writes GetSecureAccessTokenRequest.Response as a JSON object that holds two required
 * strings. Both keys share one String adapter from Moshi, because they have the same type and
 * differ only in which local they fill. fromJson rejects a key whose value is null. After the
 * object closes, it also rejects a key that never appeared; unknown keys are skipped.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSecureAccessTokenRequest_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSecureAccessTokenRequest.Response>() {
    /**
     * selectName returns 0 for token and 1 for refreshToken, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "refreshToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * 58 = 21 for the prefix + 36 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
		append("GeneratedJsonAdapter(")
		append("GetSecureAccessTokenRequest.Response")
		append(')')
	}

    override fun fromJson(reader: JsonReader): GetSecureAccessTokenRequest.Response {
        var token: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = this.stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    refreshToken = this.stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken",
                            "refreshToken", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, input that has only token fails here with missingProperty for refreshToken,
        // after the whole object has already been read.
        val _result = GetSecureAccessTokenRequest.Response(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            refreshToken = refreshToken ?: throw
                    Util.missingProperty("refreshToken", "refreshToken", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: GetSecureAccessTokenRequest.Response?) {
        // A null response is refused, so both strings are always written, token first.
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.name("refreshToken")
        this.stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
