/*
 * Converts GetCoupons.Response to and from JSON with Moshi. Its only property, couponListItem, is
 * nullable, so reading never fails for a missing or null list, and unknown names are skipped.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetCoupons_ResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<GetCoupons.Response>() {
    private val options = JsonReader.Options.of("couponListItem")

    private val nullableListOfCouponListItemAdapter = moshi.adapter<List<CouponListItem>?>(Types.newParameterizedType(List::class.java, CouponListItem::class.java), emptySet(), "couponListItem")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCoupons.Response").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCoupons.Response {
        var couponListItem: List<CouponListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made here: JSON null leaves the list null, and an empty array
                // gives an empty list. If the name repeats, the last value wins.
                0 -> couponListItem = nullableListOfCouponListItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} produces Response(couponListItem = null).
        return GetCoupons.Response(
                couponListItem = couponListItem
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCoupons.Response?) {
        // Writing a null Response throws; use nullSafe() if null output is needed.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, even when the list is null.
        writer.name("couponListItem")
        nullableListOfCouponListItemAdapter.toJson(writer, value_.couponListItem)
        writer.endObject()
    }
}
