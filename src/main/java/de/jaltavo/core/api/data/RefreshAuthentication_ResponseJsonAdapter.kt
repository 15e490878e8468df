/*
 * Reads and writes RefreshAuthentication.Response as a JSON object holding two required strings,
 * token and refreshToken. One String adapter serves both fields. fromJson collects the values in
 * any key order, ignores unknown keys and throws when a value is null or missing, while toJson
 * always writes token first.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshAuthentication_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshAuthentication.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "refreshToken")

  /**
   * This adapter is shared by both fields; the "token" passed as the last argument only labels
   * lookup errors, and refreshToken is parsed with the same adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshAuthentication.Response").append(')')
  }

  override fun fromJson(reader: JsonReader): RefreshAuthentication.Response {
    var token: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("token", "token", reader)

        // A repeated key overwrites the earlier value; with two token entries, the second one is
        // kept.
        1 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshAuthentication.Response(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: RefreshAuthentication.Response?) {
    if (response == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, response.token)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, response.refreshToken)
    writer.endObject()
  }
}
