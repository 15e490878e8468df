/*
 * Converts CouponFilter to and from a JSON object holding a single couponDistributionChannel list
 * of integers. Reading ignores unknown keys and fails when the list is null or the key never
 * appears. Writing emits just that key and rejects a null filter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CouponFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CouponFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("couponDistributionChannel")

  /**
   * The element type is the boxed Integer class because generic lists cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "couponDistributionChannel")

  public override fun toString(): String = "GeneratedJsonAdapter(CouponFilter)"

  public override fun fromJson(reader: JsonReader): CouponFilter {
    var couponDistributionChannel: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, whereas a missing key is only detected after the loop
        // ends.
        0 -> couponDistributionChannel = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("couponDistributionChannel", "couponDistributionChannel",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} skips the unknown key, leaves the list null, and throws a
    // missing-property error.
    return CouponFilter(
        couponDistributionChannel = couponDistributionChannel ?: throw
            Util.missingProperty("couponDistributionChannel", "couponDistributionChannel", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CouponFilter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponDistributionChannel")
    listOfIntAdapter.toJson(writer, value.couponDistributionChannel)
    writer.endObject()
  }
}
