/*
 * Converts GetMissingEntitlements.Response to and from a JSON object with a single required key,
 * entitlementListItem, whose list of EntitlementDisplayGroup items is handled by a list adapter
 * fetched from Moshi at construction. fromJson walks the object's keys, skips unknown ones, and
 * builds the Response only after endObject. toJson writes the same single key. A JSON null for the
 * list, or an absent key, throws instead of yielding a Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "NestedLambdaShadowedImplicitParameter", "RedundantRequireNotNullCall", "UNCHECKED_CAST",
    "UNUSED_ANONYMOUS_PARAMETER")
public class GetMissingEntitlements_ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMissingEntitlements.Response>() {
  /**
   * selectName returns 0 for entitlementListItem because it is at index 0 of this table, and the
   * when in fromJson depends on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entitlementListItem")

  private val listOfEntitlementDisplayGroupAdapter: JsonAdapter<List<EntitlementDisplayGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EntitlementDisplayGroup::class.java),
      emptySet(), "entitlementListItem")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetMissingEntitlements.Response").append(')') }

  public override fun fromJson(reader: JsonReader): GetMissingEntitlements.Response {
    var entitlementListItem: List<EntitlementDisplayGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name not in options yields -1, so the name and its whole value are skipped. A repeated
      // key keeps the later list.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entitlementListItem =
              listOfEntitlementDisplayGroupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("entitlementListItem",
              "entitlementListItem", reader)
        }
      }
    }
    reader.endObject()
    return GetMissingEntitlements.Response(
        entitlementListItem ?: throw Util.missingProperty("entitlementListItem", "entitlementListItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetMissingEntitlements.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entitlementListItem")
    listOfEntitlementDisplayGroupAdapter.toJson(writer, value.entitlementListItem)
    writer.endObject()
  }
}
