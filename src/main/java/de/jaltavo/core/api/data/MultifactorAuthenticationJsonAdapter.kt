/*
 * Reads and writes MultifactorAuthentication as a JSON object through Moshi. fromJson walks the
 * object's keys and dispatches each one by its index in options to a string adapter. It keeps the
 * values in locals and constructs the object only after endObject. toJson emits all four keys in a
 * fixed order and writes the three optional ones even when they are null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultifactorAuthenticationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultifactorAuthentication>() {
  /**
   * The position of each name in this list is the index that selectName returns, and the when
   * branches below match on that index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("authorizationRequestCode", "authorizationRequestIdentifier",
      "matchingMemberDeviceIdentifier", "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "authorizationRequestCode")

  /**
   * Has the same String type as stringAdapter but is nullable, so a JSON null for any of the three
   * optional keys yields null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "authorizationRequestIdentifier")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MultifactorAuthentication").append(')')
      }

  override fun fromJson(reader: JsonReader): MultifactorAuthentication {
    var authorizationRequestCode: String? = null
    var authorizationRequestIdentifier: String? = null
    var matchingMemberDeviceIdentifier: String? = null
    var challenge: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is skipped together with its whole value, so parsing
          // continues with the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> authorizationRequestCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorizationRequestCode", "authorizationRequestCode", reader)
        1 -> authorizationRequestIdentifier = nullableStringAdapter.fromJson(reader)
        2 -> matchingMemberDeviceIdentifier = nullableStringAdapter.fromJson(reader)
        3 -> challenge = nullableStringAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    // A required key that never appeared fails here. If a key appears twice, the later value
    // overwrites the earlier one.
    return MultifactorAuthentication(
        authorizationRequestCode = authorizationRequestCode ?:
            throw Util.missingProperty("authorizationRequestCode", "authorizationRequestCode", reader),
        authorizationRequestIdentifier = authorizationRequestIdentifier,
        matchingMemberDeviceIdentifier = matchingMemberDeviceIdentifier,
        challenge = challenge
    )
  }

  override fun toJson(writer: JsonWriter, value: MultifactorAuthentication?) {
    // A null root value is rejected here; a nullSafe() wrapper handles null before this adapter is
    // reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("authorizationRequestCode")
    stringAdapter.toJson(writer, value.authorizationRequestCode)
    writer.name("authorizationRequestIdentifier")
    nullableStringAdapter.toJson(writer, value.authorizationRequestIdentifier)
    writer.name("matchingMemberDeviceIdentifier")
    nullableStringAdapter.toJson(writer, value.matchingMemberDeviceIdentifier)
    writer.name("challenge")
    nullableStringAdapter.toJson(writer, value.challenge)
    writer.endObject()
  }
}
