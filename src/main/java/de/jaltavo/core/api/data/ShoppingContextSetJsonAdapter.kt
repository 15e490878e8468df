/*
 * Reads and writes ShoppingContextSet as a JSON object with six fields. fromJson maps each name to
 * an index in options and passes the value to the adapter for that field's type. Fields stay null
 * until they are seen. After endObject it rejects a missing platform or partner, while absent
 * optional fields stay null. toJson writes all six names in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShoppingContextSetJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingContextSet>() {
  /**
   * This order sets the selectName indices 0 to 5 used in fromJson, so reordering it without
   * changing the when branches would bind values to the wrong fields.
   */
  private val options: Options = Options.of("platform", "platformDetails", "partner",
      "campaignInformation", "category", "trackingReference")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "platform")

  /**
   * One nullable String adapter serves platformDetails, category and trackingReference; the name
   * passed is only the first field that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "platformDetails")

  private val partnerShortNameAdapter: JsonAdapter<PartnerShortName> =
      moshi.adapter<PartnerShortName>(PartnerShortName::class.java, emptySet(), "partner")

  private val nullableCampaignInformationAdapter: JsonAdapter<CampaignInformation?> =
      moshi.adapter<CampaignInformation?>(CampaignInformation::class.java, emptySet(),
      "campaignInformation")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ShoppingContextSet").append(')') }

  public override fun fromJson(reader: JsonReader): ShoppingContextSet {
    // The type is Int? rather than Int so that an absent platform can be told apart from a real 0
    // when the result is built.
    var platform: Int? = null
    var platformDetails: String? = null
    var partner: PartnerShortName? = null
    var campaignInformation: CampaignInformation? = null
    var category: String? = null
    var trackingReference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for platform throws unexpectedNull straight away, unlike an absent key,
        // which is only caught after the loop.
        0 -> platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        1 -> platformDetails = nullableStringAdapter.fromJson(reader)
        2 -> partner = partnerShortNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner",
            "partner", reader)
        // Nullable fields store an explicit JSON null as given, and for every field a repeated key
        // overwrites the earlier value.
        3 -> campaignInformation = nullableCampaignInformationAdapter.fromJson(reader)
        4 -> category = nullableStringAdapter.fromJson(reader)
        5 -> trackingReference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShoppingContextSet(
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        platformDetails = platformDetails,
        partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
        campaignInformation = campaignInformation,
        category = category,
        trackingReference = trackingReference
    )
  }

  public override fun toJson(writer: JsonWriter, value: ShoppingContextSet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    intAdapter.toJson(writer, value.platform)
    writer.name("platformDetails")
    // For a null platformDetails the adapter writes a null value, and whether that pair appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.platformDetails)
    writer.name("partner")
    partnerShortNameAdapter.toJson(writer, value.partner)
    writer.name("campaignInformation")
    nullableCampaignInformationAdapter.toJson(writer, value.campaignInformation)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("trackingReference")
    nullableStringAdapter.toJson(writer, value.trackingReference)
    writer.endObject()
  }
}
