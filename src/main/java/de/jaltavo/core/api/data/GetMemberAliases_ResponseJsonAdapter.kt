/*
 * Converts a GetMemberAliases.Response to and from a JSON object that has one required property,
 * aliasListItem, whose elements are handled by the AliasItem list adapter that Moshi supplies at
 * construction. Reading scans the object's names against the options table and builds the response
 * only after the whole object has been consumed.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetMemberAliases_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMemberAliases.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aliasListItem")

  private val listOfAliasItemAdapter: JsonAdapter<List<AliasItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AliasItem::class.java), emptySet(), "aliasListItem")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetMemberAliases.Response").append(')') }

  override fun fromJson(reader: JsonReader): GetMemberAliases.Response {
    var aliasListItem: List<AliasItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while a key that never appears, as in {}, fails only
        // after endObject, when the constructor argument is resolved; a repeated key keeps its
        // last value.
        0 -> aliasListItem = listOfAliasItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aliasListItem", "aliasListItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMemberAliases.Response(
        aliasListItem = aliasListItem ?: throw Util.missingProperty("aliasListItem",
        "aliasListItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetMemberAliases.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aliasListItem")
    listOfAliasItemAdapter.toJson(writer, value.aliasListItem)
    writer.endObject()
  }
}
