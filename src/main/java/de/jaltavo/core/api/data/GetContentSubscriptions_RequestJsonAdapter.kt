/*
 * Converts GetContentSubscriptions.Request to and from a JSON object with two required members,
 * passing each member's value to an adapter taken from the Moshi instance given to the
 * constructor. Reading matches names against a fixed options list and builds the request only
 * after the closing brace. Writing emits both members in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetContentSubscriptions_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetContentSubscriptions.Request>() {
  /**
   * selectName returns the position in this list, so "consumerIdentification" gives 0 and
   * "authentication" gives 1. If these strings are reordered, the when branches in fromJson must
   * change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  /**
   * The capacity of 53 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 31 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetContentSubscriptions.Request").append(')')
      }

  override fun fromJson(reader: JsonReader): GetContentSubscriptions.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name occurs twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> consumerIdentification =
            consumerIdentificationAdapter.fromJson(reader) ?: throw
            // An explicit JSON null fails here at once. An absent name fails later, with a
            // missing-property error.
            Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication =
            memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication",
            "authentication", reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Both required checks run after endObject, so a missing member is found only after the whole
    // object has been read.
    return GetContentSubscriptions.Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
        "authentication", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetContentSubscriptions.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.endObject()
  }
}
