/*
 * Converts MultiUsageInformation to and from a JSON object with Moshi. fromJson matches each key
 * to its index in options, stores the values in nullable locals, and builds the object only after
 * endObject. Because of that, a missing required key is detected only once the whole object has
 * been read. toJson writes all three keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiUsageInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiUsageInformation>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 is usageType, 1 is
   * numUsageMax and 2 is numUsageCurrent; reordering this list without reordering the when
   * branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("usageType", "numUsageMax",
      "numUsageCurrent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "usageType")

  /**
   * Uses the boxed Integer type so that a JSON null decodes to null instead of failing; only
   * numUsageMax is read through it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numUsageMax")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MultiUsageInformation").append(')')
      }

  override fun fromJson(reader: JsonReader): MultiUsageInformation {
    var usageType: Int? = null
    var numUsageMax: Int? = null
    var numUsageCurrent: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails here at once, while an absent key fails
        // later, when the object is built.
        0 -> usageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageType",
        "usageType", reader)
        1 -> numUsageMax = nullableIntAdapter.fromJson(reader)
        2 -> numUsageCurrent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numUsageCurrent",
        "numUsageCurrent", reader)
        else -> continue
      }
    }
    reader.endObject()
    return MultiUsageInformation(
        usageType = usageType ?: throw Util.missingProperty("usageType", "usageType", reader),
        numUsageMax = numUsageMax,
        numUsageCurrent = numUsageCurrent ?: throw Util.missingProperty("numUsageCurrent",
            "numUsageCurrent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiUsageInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("usageType")
    intAdapter.toJson(writer, value.usageType)
    writer.name("numUsageMax")
    nullableIntAdapter.toJson(writer, value.numUsageMax)
    writer.name("numUsageCurrent")
    intAdapter.toJson(writer, value.numUsageCurrent)
    writer.endObject()
  }
}
