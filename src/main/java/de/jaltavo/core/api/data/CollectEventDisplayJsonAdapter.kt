/*
 * Converts CollectEventDisplay to and from a JSON object with the keys "partner" and
 * "eventItemListItem", handing each value to a delegate adapter obtained from the Moshi instance
 * at construction. fromJson reads keys in any order into local variables, skips unknown keys, and
 * builds the object only after the closing brace is consumed. toJson writes both keys in a fixed
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectEventDisplayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectEventDisplay>() {
  /**
   * The position in this list is what selectName returns: 0 for "partner", 1 for
   * "eventItemListItem", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partner",
      "eventItemListItem")

  private val partnerContextAdapter: JsonAdapter<PartnerContext> =
      moshi.adapter(PartnerContext::class.java, emptySet(), "partner")

  private val listOfCollectEventItemDisplayAdapter: JsonAdapter<List<CollectEventItemDisplay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectEventItemDisplay::class.java), emptySet(),
      "eventItemListItem")

  override fun toString(): String {
    // The builder capacity 41 equals the output length: 21 characters for "GeneratedJsonAdapter(",
    // 19 for the type name and 1 for the closing parenthesis.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("CollectEventDisplay").append(')') }
  }

  override fun fromJson(reader: JsonReader): CollectEventDisplay {
    var partner: PartnerContext? = null
    var eventItemListItem: List<CollectEventItemDisplay>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this required key fails here, with unexpectedNull, instead
          // of being stored.
          partner = partnerContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner",
              reader)
        }
        1 -> {
          eventItemListItem = listOfCollectEventItemDisplayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventItemListItem", "eventItemListItem", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected after the whole object has been read, and they are reported
    // through missingProperty rather than unexpectedNull.
    return CollectEventDisplay(
        partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
        eventItemListItem = eventItemListItem ?: throw Util.missingProperty("eventItemListItem",
            "eventItemListItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectEventDisplay?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner")
    partnerContextAdapter.toJson(writer, value_.partner)
    writer.name("eventItemListItem")
    listOfCollectEventItemDisplayAdapter.toJson(writer, value_.eventItemListItem)
    writer.endObject()
  }
}
