/*
 * Converts GetRenewedEntitlements.Response to and from JSON. Its only field is a required list of
 * EntitlementDisplayGroup, handled by an adapter Moshi builds once in the constructor. fromJson
 * skips unknown keys and rejects both an explicit JSON null and an absent key. toJson writes the
 * list back under the same name.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * object GetRenewedEntitlements {
 *   public data class Response(
 *     val entitlementListItem: List<EntitlementDisplayGroup>,
 *   )
 * }
 * ```
 */
public class GetRenewedEntitlements_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetRenewedEntitlements.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entitlementListItem")

  private val listOfEntitlementDisplayGroupAdapter: JsonAdapter<List<EntitlementDisplayGroup>> =
      moshi.adapter<List<EntitlementDisplayGroup>>(Types.newParameterizedType(List::class.java,
      EntitlementDisplayGroup::class.java), emptySet(), "entitlementListItem")

  public override fun fromJson(reader: JsonReader): GetRenewedEntitlements.Response {
    // Stays null until the key is read, which lets the code detect an absent key after the loop.
    var entitlementListItem: List<EntitlementDisplayGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the list fails here with unexpectedNull.
        0 -> entitlementListItem = listOfEntitlementDisplayGroupAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entitlementListItem", "entitlementListItem", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} throws missingProperty for entitlementListItem, while {"entitlementListItem":
    // []} gives an empty list.
    return GetRenewedEntitlements.Response(
        entitlementListItem = entitlementListItem ?: throw
            Util.missingProperty("entitlementListItem", "entitlementListItem", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetRenewedEntitlements.Response?): Unit {
    // A null Response is rejected. Callers must wrap this adapter in nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entitlementListItem")
    listOfEntitlementDisplayGroupAdapter.toJson(writer, value.entitlementListItem)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetRenewedEntitlements.Response").append(')')
  }
}
