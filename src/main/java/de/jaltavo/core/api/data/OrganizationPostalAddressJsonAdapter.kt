/*
 * Converts OrganizationPostalAddress to and from a JSON object with four string fields, using
 * Moshi. fromJson matches each key by its position in options, keeps values in local nullable
 * variables, and builds the address only after the whole object is read. toJson writes the same
 * four names in a fixed order. One String adapter serves all four fields, and each field must be
 * present and non-null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrganizationPostalAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrganizationPostalAddress>() {
  /**
   * Positions in this list drive the when branches in fromJson (0 street, 1 zipCode, 2 city, 3
   * countryCode), so reordering names without the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "zipCode",
      "city", "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  public override fun toString(): String = "GeneratedJsonAdapter(OrganizationPostalAddress)"

  public override fun fromJson(reader: JsonReader): OrganizationPostalAddress {
    var street: String? = null
    var zipCode: String? = null
    var city: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of leaving the field unset; if a key
        // repeats, the last value wins.
        0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        1 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zipCode", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader in step with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run only after endObject, so {"street":"A","city":"B"} fails on zipCode, the first
    // missing field checked.
    return OrganizationPostalAddress(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OrganizationPostalAddress?) {
    if (value == null) {
      // Null input is rejected; a nullSafe() wrapper handles null before this method is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }
}
