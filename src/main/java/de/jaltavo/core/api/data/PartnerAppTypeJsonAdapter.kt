/*
 * Reads and writes PartnerAppType as a JSON object with four optional fields. No field is required
 * here. A missing key and a JSON null both give null, so {} decodes to an instance with every
 * field null. Unknown keys are skipped, and toJson writes all four names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PartnerAppTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnerAppType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jumpToApp", "warningText",
      "appIdentifier", "jumpToShopURL")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
   * being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "jumpToApp")

  /**
   * One nullable String adapter shared by warningText, appIdentifier and jumpToShopURL.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "warningText")

  public override fun toString(): String = "GeneratedJsonAdapter(PartnerAppType)"

  public override fun fromJson(reader: JsonReader): PartnerAppType {
    var jumpToApp: Int? = null
    var warningText: String? = null
    var appIdentifier: String? = null
    var jumpToShopURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"jumpToApp":1,"extra":true} gives jumpToApp = 1, leaves the other fields
        // null and skips extra.
        0 -> jumpToApp = nullableIntAdapter.fromJson(reader)
        1 -> warningText = nullableStringAdapter.fromJson(reader)
        2 -> appIdentifier = nullableStringAdapter.fromJson(reader)
        3 -> jumpToShopURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty checks here, because every constructor parameter accepts null.
    return PartnerAppType(
        jumpToApp = jumpToApp,
        warningText = warningText,
        appIdentifier = appIdentifier,
        jumpToShopURL = jumpToShopURL
    )
  }

  public override fun toJson(writer: JsonWriter, value: PartnerAppType?) {
    if (value == null) {
      // Null input is rejected; a nullSafe() wrapper handles null before this method is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jumpToApp")
    nullableIntAdapter.toJson(writer, value.jumpToApp)
    writer.name("warningText")
    nullableStringAdapter.toJson(writer, value.warningText)
    writer.name("appIdentifier")
    nullableStringAdapter.toJson(writer, value.appIdentifier)
    writer.name("jumpToShopURL")
    nullableStringAdapter.toJson(writer, value.jumpToShopURL)
    writer.endObject()
  }
}
