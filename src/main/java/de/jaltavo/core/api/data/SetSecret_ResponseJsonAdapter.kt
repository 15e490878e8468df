/*
 * Converts SetSecret.Response to and from a JSON object with two required string fields, token and
 * refreshToken. fromJson matches each name against a fixed option list and keeps the last value
 * seen for each field. It skips unknown names, and only after the closing brace does it check that
 * both fields were present.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetSecret_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetSecret.Response>() {
  /**
   * The order here fixes the indices selectName returns: 0 for token, 1 for refreshToken and -1
   * for any other name, so it must match the when branches below.
   */
  private val options: Options = Options.of("token", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SetSecret.Response").append(')') }

  public override fun fromJson(reader: JsonReader): SetSecret.Response {
    var token: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for token fails at once with unexpectedNull, while an absent key is only
        // caught after the loop with missingProperty.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetSecret.Response(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SetSecret.Response?) {
    if (value == null) {
      // Accepts non-null values only; wrapping with nullSafe() makes a null value come out as a
      // JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
