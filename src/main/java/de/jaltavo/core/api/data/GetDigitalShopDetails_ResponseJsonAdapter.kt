/*
 * Reads and writes GetDigitalShopDetails.Response as a JSON object whose only required field is
 * digitalShop. Parsing of that field goes to a DigitalShop adapter taken from Moshi at
 * construction. fromJson ignores unknown names and fails if digitalShop is null or absent. toJson
 * writes just that one field.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetDigitalShopDetails_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDigitalShopDetails.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("digitalShop")

  private val digitalShopAdapter: JsonAdapter<DigitalShop> =
      moshi.adapter(DigitalShop::class.java, emptySet(), "digitalShop")

  override fun toString(): String = "GeneratedJsonAdapter(GetDigitalShopDetails.Response)"

  override fun fromJson(reader: JsonReader): GetDigitalShopDetails.Response {
    var digitalShop: DigitalShop? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, and if the name repeats, the last value wins.
        0 -> digitalShop =
            digitalShopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digitalShop", "digitalShop", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input like {} the loop never assigns, so this throws a missing-property error.
    return GetDigitalShopDetails.Response(
        digitalShop = digitalShop ?: throw Util.missingProperty("digitalShop", "digitalShop", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDigitalShopDetails.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("digitalShop")
    digitalShopAdapter.toJson(writer, value.digitalShop)
    writer.endObject()
  }
}
