/*
 * Converts GetDigitalShops.Request to and from a JSON object with three required fields, handing
 * each field to a nested adapter that Moshi supplies once at construction. fromJson accepts the
 * fields in any order by matching names against a prebuilt options table, and it skips unknown
 * keys. It rejects an explicit null at once and reports a missing field only after the whole
 * object has been read. toJson always writes all three fields in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDigitalShops_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetDigitalShops.Request>() {
  /**
   * The position of each name here is the index that selectName returns, so 0, 1 and 2 in fromJson
   * depend on this order, and reordering the names means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "consumerIdentification", "authentication", "partnerFilter")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter:
      JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(),
      "authentication")

  private val partnerFilterPlatformAdapter: JsonAdapter<PartnerFilterPlatform> =
      moshi.adapter(PartnerFilterPlatform::class.java, emptySet(), "partnerFilter")

  override fun toString(): String = "GeneratedJsonAdapter(GetDigitalShops.Request)"

  override fun fromJson(reader: JsonReader): GetDigitalShops.Request {
    reader.beginObject()
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var partnerFilter: PartnerFilterPlatform? = null
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options, and a key that appears twice simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null is treated as an error here, not as an absent field, so null never
        // reaches the missing-property checks below.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumerIdentification",
                "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authentication", "authentication", reader)
        2 -> partnerFilter = partnerFilterPlatformAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("partnerFilter", "partnerFilter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order after endObject, so for input such as
    // {"consumerIdentification":{...}} the whole object is consumed and the error then names
    // authentication.
    return GetDigitalShops.Request(
        consumerIdentification = consumerIdentification ?:
            throw Util.missingProperty("consumerIdentification", "consumerIdentification",
            reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader),
        partnerFilter = partnerFilter ?: throw Util.missingProperty("partnerFilter",
            "partnerFilter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDigitalShops.Request?) {
    // Only non-null values can be written, and a nullable field has to use the nullSafe wrapper.
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("partnerFilter")
    partnerFilterPlatformAdapter.toJson(writer, value.partnerFilter)
    writer.endObject()
  }
}
