/*
 * Reads and writes CollectEventFilter as a JSON object with "partner" and "receiptNumber", passing
 * the partner value to Moshi's PartnerContext adapter and the receipt number to its String
 * adapter. Keys may arrive in any order, and unknown keys are skipped. Both fields are required,
 * so an explicit null or an absent key makes fromJson throw.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectEventFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectEventFilter>() {
  /**
   * selectName maps "partner" to 0 and "receiptNumber" to 1, by position in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partner", "receiptNumber")

  private val partnerContextAdapter: JsonAdapter<PartnerContext> =
      moshi.adapter(PartnerContext::class.java, emptySet(), "partner")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "receiptNumber")

  override fun toString(): String {
    // The capacity 40 matches the output length: 21 characters of prefix, 18 of type name and the
    // closing parenthesis.
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("CollectEventFilter").append(')') }
  }

  override fun fromJson(reader: JsonReader): CollectEventFilter {
    var partner: PartnerContext? = null
    var receiptNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply reassigns the local variable, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          partner = partnerContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner",
              reader)
        }
        1 -> {
          receiptNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptNumber",
              "receiptNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object that lacks receiptNumber is fully consumed
    // before the error is thrown.
    return CollectEventFilter(
        partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
        receiptNumber = receiptNumber ?: throw Util.missingProperty("receiptNumber", "receiptNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectEventFilter?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner")
    partnerContextAdapter.toJson(writer, value_.partner)
    writer.name("receiptNumber")
    stringAdapter.toJson(writer, value_.receiptNumber)
    writer.endObject()
  }
}
