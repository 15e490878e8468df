/*
 * Reads and writes a CacheData as a JSON object with the fields data and createdOn. The payload
 * goes through the adapter for the single type argument, and the timestamp goes through a Long
 * adapter. Moshi builds this adapter with the resolved type argument. fromJson accepts the two
 * fields in any order and builds the result only after the object has closed.
 */
package de.jaltavo.core.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class CacheDataJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<CacheData<T>>() {
  init {
    // CacheData has exactly one type parameter, so a type array of any other length is rejected.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "createdOn")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "createdOn")

  override fun toString(): String = "GeneratedJsonAdapter(CacheData)"

  override fun fromJson(reader: JsonReader): CacheData<T> {
    var data: T? = null
    var createdOn: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options: 0 for data, 1 for createdOn, and -1 for any other
      // name.
      when (reader.selectName(options)) {
        // An explicit JSON null in either field throws instead of being stored as null.
        0 -> data = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        1 -> createdOn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdOn",
            "createdOn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the object fails here, and a repeated field keeps its last value.
    return CacheData(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        createdOn = createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CacheData<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value.data)
    writer.name("createdOn")
    longAdapter.toJson(writer, value.createdOn)
    writer.endObject()
  }
}
