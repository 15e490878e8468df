/*
 * Converts GetCategories.Response to and from a JSON object with one required field,
 * categoryListItem, which is an array of CategoryListItem. The list adapter is built from a
 * parameterized type, so each element is decoded by the adapter Moshi supplies for
 * CategoryListItem. A missing or null field throws, and unknown names are skipped.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetCategories_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCategories.Response>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetCategories.Response").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("categoryListItem")

  /**
   * MutableList::class.java is java.util.List, so this asks Moshi for a List adapter with
   * CategoryListItem elements. The element type is what lets each array entry decode as
   * CategoryListItem.
   */
  private val listOfCategoryListItemAdapter: JsonAdapter<List<CategoryListItem>> =
      moshi.adapter<List<CategoryListItem>>(Types.newParameterizedType(MutableList::class.java,
      CategoryListItem::class.java), emptySet(), "categoryListItem")

  public override fun fromJson(reader: JsonReader): GetCategories.Response {
    var categoryListItem: List<CategoryListItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted. Only a JSON null for the array
        // throws.
        0 -> categoryListItem = listOfCategoryListItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryListItem", "categoryListItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCategories.Response(
        categoryListItem = categoryListItem ?: throw
            Util.missingProperty("categoryListItem", "categoryListItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCategories.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryListItem")
    listOfCategoryListItemAdapter.toJson(writer, value.categoryListItem)
    writer.endObject()
  }
}
