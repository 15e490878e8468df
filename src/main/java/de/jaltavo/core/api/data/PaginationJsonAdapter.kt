/*
 * Maps Pagination to and from a JSON object with offset, pageSize and sortOptions. The two
 * integers are required and non-null. sortOptions is optional and handled by whatever adapter
 * Moshi supplies for Sort. Keys are matched by position in options, and unknown keys are skipped.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "pageSize",
      "sortOptions")

  /**
   * A non-null Int adapter shared by offset and pageSize, so a JSON null for either one throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  /**
   * A Sort adapter typed as nullable, so a JSON null is returned as null instead of throwing.
   */
  private val nullableSortAdapter: JsonAdapter<Sort?> = moshi.adapter(Sort::class.java, emptySet(),
      "sortOptions")

  public override fun toString(): String = "GeneratedJsonAdapter(Pagination)"

  public override fun fromJson(reader: JsonReader): Pagination {
    var offset: Int? = null
    var pageSize: Int? = null
    var sortOptions: Sort? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        // A missing key and an explicit null both leave sortOptions null without any error.
        2 -> sortOptions = nullableSortAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"offset":20} throws missingProperty for pageSize, while
    // {"offset":0,"pageSize":10} gives sortOptions = null.
    return Pagination(
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        sortOptions = sortOptions
    )
  }

  public override fun toJson(writer: JsonWriter, value: Pagination?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value.offset)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("sortOptions")
    // Whether a null sortOptions shows up in the output as "sortOptions":null depends on the
    // writer's serializeNulls setting.
    nullableSortAdapter.toJson(writer, value.sortOptions)
    writer.endObject()
  }
}
