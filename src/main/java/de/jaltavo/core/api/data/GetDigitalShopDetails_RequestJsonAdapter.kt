/*
 * Reads and writes GetDigitalShopDetails.Request as a JSON object with three required fields. The
 * per-field adapters are taken from the Moshi instance once, at construction. fromJson matches
 * each name against options by index and hands the value to that field's adapter. After the object
 * ends, it checks that all three fields were seen. toJson writes the same three names in fixed
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetDigitalShopDetails_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDigitalShopDetails.Request>() {
  /**
   * Indices 0, 1 and 2 here pick the when branches in fromJson, so reordering these names changes
   * which branch handles which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "partnerFilter")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  private val partnerFilterAdapter: JsonAdapter<PartnerFilter> =
      moshi.adapter(PartnerFilter::class.java, emptySet(), "partnerFilter")

  override fun toString(): String = "GeneratedJsonAdapter(GetDigitalShopDetails.Request)"

  override fun fromJson(reader: JsonReader): GetDigitalShopDetails.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var memberTokenAuthentication: MemberTokenAuthentication? = null
    var partnerFilter: PartnerFilter? = null
    reader.beginObject()
    // A repeated name simply overwrites the local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a field that never appears is caught only
        // after endObject.
        0 -> consumerIdentification =
            consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> memberTokenAuthentication =
            memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication", "authentication", reader)
        2 -> partnerFilter =
            partnerFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerFilter", "partnerFilter", reader)
        -1 -> {
          // Unknown names give -1, and skipping both name and value keeps the reader aligned, so
          // extra fields are ignored instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields throw here, e.g. an object holding only authentication and partnerFilter fails
    // on consumerIdentification.
    return GetDigitalShopDetails.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = memberTokenAuthentication ?: throw Util.missingProperty("authentication", "authentication", reader),
        partnerFilter = partnerFilter ?: throw Util.missingProperty("partnerFilter", "partnerFilter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDigitalShopDetails.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("partnerFilter")
    partnerFilterAdapter.toJson(writer, value.partnerFilter)
    writer.endObject()
  }
}
