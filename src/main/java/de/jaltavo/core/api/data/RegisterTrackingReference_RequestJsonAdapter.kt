/*
 * Serializes RegisterTrackingReference.Request to a JSON object and parses it back, requiring
 * consumerIdentification, authentication and trackingReference to be present and non-null. Each
 * field gets its own adapter from Moshi when this adapter is built, and nested objects are handed
 * to those adapters entirely. fromJson gathers the values into nullable locals while it walks the
 * keys, then builds the Request only after the object is closed.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterTrackingReference_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterTrackingReference.Request>() {
  /**
   * Positions 0, 1 and 2 in this list are what selectName returns and what the when branches
   * match; reordering the list without changing the branches would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "trackingReference")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "trackingReference")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RegisterTrackingReference.Request").append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterTrackingReference.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var trackingReference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"trackingReference":"x","foo":1}, the first key selects 2 and is read as a
      // string, while foo selects -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)

        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)

        2 -> trackingReference = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackingReference", "trackingReference", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key surfaces here through missingProperty, which is separate from the
    // unexpectedNull thrown above for an explicit JSON null.
    return RegisterTrackingReference.Request(
        consumerIdentification = consumerIdentification ?:
            throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
            reader),
        trackingReference = trackingReference ?:
            throw Util.missingProperty("trackingReference", "trackingReference", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: RegisterTrackingReference.Request?) {
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    // Fields are always written in this fixed order, whatever order the keys had when the object
    // was read.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, request.authentication)
    writer.name("trackingReference")
    stringAdapter.toJson(writer, request.trackingReference)
    writer.endObject()
  }
}
