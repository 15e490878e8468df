/*
 * Converts CreateShoppingContext.Response to and from a JSON object with three keys, using one
 * delegate adapter per field that Moshi supplies when this adapter is built. Reading walks the
 * object once and matches each key against a fixed option list. It keeps the last value seen for a
 * repeated key and skips keys it does not know. The response is built only after the object is
 * closed. Writing emits the three keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateShoppingContext_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateShoppingContext.Response>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shoppingContextReference",
      "jumpToShopURL", "partnerAppListItem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shoppingContextReference")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "jumpToShopURL")

  /**
   * Built from a parameterized List type, so list elements are read and written through the
   * PartnerAppType adapter.
   */
  private val nullableListOfPartnerAppTypeAdapter: JsonAdapter<List<PartnerAppType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartnerAppType::class.java),
      emptySet(), "partnerAppListItem")

  public override fun toString(): String = "GeneratedJsonAdapter(CreateShoppingContext.Response)"

  public override fun fromJson(reader: JsonReader): CreateShoppingContext.Response {
    var shoppingContextReference: String? = null
    var jumpToShopURL: String? = null
    var partnerAppListItem: List<PartnerAppType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key fails at once, while an absent key is only caught when the
        // response is built below.
        0 -> shoppingContextReference = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shoppingContextReference", "shoppingContextReference", reader)
        1 -> jumpToShopURL = nullableStringAdapter.fromJson(reader)
        2 -> partnerAppListItem = nullableListOfPartnerAppTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateShoppingContext.Response(
        shoppingContextReference = shoppingContextReference ?: throw
            Util.missingProperty("shoppingContextReference", "shoppingContextReference", reader),
        jumpToShopURL = jumpToShopURL,
        partnerAppListItem = partnerAppListItem,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CreateShoppingContext.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shoppingContextReference")
    stringAdapter.toJson(writer, value.shoppingContextReference)
    writer.name("jumpToShopURL")
    nullableStringAdapter.toJson(writer, value.jumpToShopURL)
    writer.name("partnerAppListItem")
    nullableListOfPartnerAppTypeAdapter.toJson(writer, value.partnerAppListItem)
    writer.endObject()
  }
}
