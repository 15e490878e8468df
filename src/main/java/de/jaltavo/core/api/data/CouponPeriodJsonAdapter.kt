/*
 * Converts CouponPeriod to and from a JSON object with the keys referenceDate and periodQuery,
 * using value adapters obtained from the supplied Moshi instance. Reading stores each value in a
 * nullable local and builds the object only after the closing brace, so key order in the input
 * does not matter. Writing emits both keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponPeriodJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CouponPeriod>() {

    /**
     * The position of each key here is the index selectName returns: 0 for referenceDate, 1 for
     * periodQuery.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referenceDate", "periodQuery")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "referenceDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "periodQuery")

    override fun toString(): String = "GeneratedJsonAdapter(CouponPeriod)"

    override fun fromJson(reader: JsonReader): CouponPeriod {
        var referenceDate: String? = null
        var periodQuery: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit JSON null fails at
                // once.
                0 -> referenceDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceDate",
                        "referenceDate", reader)
                1 -> periodQuery = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodQuery",
                        "periodQuery", reader)
            }
        }
        reader.endObject()
        // An absent key leaves its local null and fails here, after the whole object is consumed.
        return CouponPeriod(
                referenceDate = referenceDate ?: throw Util.missingProperty("referenceDate", "referenceDate", reader),
                periodQuery = periodQuery ?: throw Util.missingProperty("periodQuery", "periodQuery", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponPeriod?) {
        if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            beginObject()
            name("referenceDate")
            stringAdapter.toJson(this, value_.referenceDate)
            name("periodQuery")
            intAdapter.toJson(this, value_.periodQuery)
            endObject()
        }
    }

}
