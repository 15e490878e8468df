/*
 * Reads and writes CouponListItem JSON with Moshi, passing the nested coupon object to Moshi's
 * adapter for Coupon and the history array to a list adapter. Parsing accepts both keys in any
 * order and skips unknown ones. It builds the item only after the object closes, so a null or
 * absent key fails with a Moshi data error.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("DEPRECATION")
class CouponListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponListItem>() {

    /**
     * Indexes 0 and 1 are the selectName results matched in fromJson, so the order here must stay
     * in step with the when branches.
     */
    private val options = JsonReader.Options.of("coupon", "couponStatusHistoryItem")

    /**
     * Looked up through Moshi, so whatever adapter Moshi holds for Coupon parses the nested
     * object.
     */
    private val couponAdapter = moshi.adapter<Coupon>(Coupon::class.java, emptySet(), "coupon")

    private val listOfStatusHistoryItemAdapter = moshi.adapter<List<StatusHistoryItem>>(
        Types.newParameterizedType(
            List::class.java,
            StatusHistoryItem::class.java
        ),
        emptySet(), "couponStatusHistoryItem"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CouponListItem)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CouponListItem {
        reader.beginObject()
        var coupon: Coupon? = null
        var couponStatusHistoryItem: List<StatusHistoryItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either field fails at once, while an absent key is caught after
                // endObject.
                0 -> coupon = couponAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "coupon", "coupon", reader
                )
                1 -> couponStatusHistoryItem =
                    listOfStatusHistoryItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "couponStatusHistoryItem",
                            "couponStatusHistoryItem", reader
                        )
            }
        }
        reader.endObject()
        // The plain constructor is enough here because neither parameter declares a default that a
        // mask would have to select.
        return CouponListItem(
            coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
            couponStatusHistoryItem = couponStatusHistoryItem ?: throw Util.missingProperty(
                "couponStatusHistoryItem", "couponStatusHistoryItem", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CouponListItem?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both keys are always written, coupon first.
        writer.beginObject()
        writer.name("coupon")
        couponAdapter.toJson(writer, value.coupon)
        writer.name("couponStatusHistoryItem")
        listOfStatusHistoryItemAdapter.toJson(writer, value.couponStatusHistoryItem)
        writer.endObject()
    }
}
