/*
 * Converts RefreshAuthentication.Request to and from a JSON object with two required fields. The
 * nested ConsumerIdentification and the string are handed to adapters that Moshi resolves once,
 * when this adapter is constructed. Reading accepts the keys in any order, skips unknown ones, and
 * fails on a field that is null or absent.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshAuthentication_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshAuthentication.Request>() {
  /**
   * selectName returns the position of the key in this list, so the 0 and 1 branches in fromJson
   * must stay in step with this order, and -1 stands for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "refreshToken")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RefreshAuthentication.Request").append(')')
  }

  override fun fromJson(reader: JsonReader): RefreshAuthentication.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)

        1 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)

        -1 -> {
          // An unknown key is consumed together with its value so the loop can move on; for
          // example, an extra "expires": 3600 is read past and dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-field checks run only after endObject, so a missing key is reported once the whole
    // object has been read, not where it was expected.
    return RefreshAuthentication.Request(
        consumerIdentification = consumerIdentification ?:
            throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: RefreshAuthentication.Request?) {
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, request.refreshToken)
    writer.endObject()
  }
}
