/*
 * Converts DeregisterTrustedDevice.Request to and from a JSON object with Moshi. fromJson matches
 * each key against a fixed option list, hands each value to a per-type adapter and skips unknown
 * keys. The Request is built only after the object closes, so all three fields must be present and
 * non-null. toJson writes the fields in a fixed order and refuses a null value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeregisterTrustedDevice_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeregisterTrustedDevice.Request>() {
  /**
   * The capacity 53 only presizes the builder: 21 characters for the prefix, 31 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DeregisterTrustedDevice.Request").append(')')
    }

  /**
   * The option order sets the indices that selectName returns, so 0, 1 and 2 in fromJson refer to
   * these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification", "authentication",
      "memberDeviceIdentifier")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification>
      = moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication>
      = moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(),
      "authentication")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "memberDeviceIdentifier")

  public override fun fromJson(reader: JsonReader): DeregisterTrustedDevice.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var memberDeviceIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key missing from options yields -1, so an extra pair such as "foo": 1 is dropped
      // whole, name and value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught after the loop; a
        // repeated key just overwrites the earlier value.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)
        2 -> memberDeviceIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "memberDeviceIdentifier", "memberDeviceIdentifier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so if two keys are missing the error names
    // consumerIdentification first.
    return DeregisterTrustedDevice.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification",
            "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
            reader),
        memberDeviceIdentifier = memberDeviceIdentifier ?: throw Util.missingProperty("memberDeviceIdentifier",
            "memberDeviceIdentifier", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeregisterTrustedDevice.Request?) {
    // Null is refused rather than written as JSON null; callers who want that must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("memberDeviceIdentifier")
    stringAdapter.toJson(writer, value.memberDeviceIdentifier)
    writer.endObject()
  }
}
