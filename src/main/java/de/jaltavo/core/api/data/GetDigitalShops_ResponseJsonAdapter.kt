/*
 * Converts GetDigitalShops.Response to and from JSON, where the shop list is required and the
 * total count is optional. fromJson matches keys through an options index table, skips unknown
 * keys, and fails on a null or missing list. toJson writes both fields, including a null count.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetDigitalShops_ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDigitalShops.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("digitalShopListItem",
      "totalResultSize")

  private val listOfDigitalShopListItemAdapter:
      JsonAdapter<List<DigitalShopListItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DigitalShopListItem::class.java), emptySet(), "digitalShopListItem")

  /**
   * The boxed Integer type lets this adapter return null, which the optional totalResultSize
   * needs.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalResultSize")

  override fun toString(): String = "GeneratedJsonAdapter(GetDigitalShops.Response)"

  override fun fromJson(reader: JsonReader): GetDigitalShops.Response {
    reader.beginObject()
    var digitalShopListItem: List<DigitalShopListItem>? = null
    var totalResultSize: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> digitalShopListItem = listOfDigitalShopListItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("digitalShopListItem", "digitalShopListItem",
            reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // totalResultSize as null.
        1 -> totalResultSize = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetDigitalShops.Response(
        digitalShopListItem = digitalShopListItem ?: throw Util.missingProperty("digitalShopListItem", "digitalShopListItem", reader),
        totalResultSize = totalResultSize
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDigitalShops.Response?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("digitalShopListItem")
    listOfDigitalShopListItemAdapter.toJson(writer, value.digitalShopListItem)
    writer.name("totalResultSize")
    // A null count is still passed to the writer, so the writer's null-serialization setting
    // decides whether the key appears.
    nullableIntAdapter.toJson(writer, value.totalResultSize)
    writer.endObject()
  }
}
