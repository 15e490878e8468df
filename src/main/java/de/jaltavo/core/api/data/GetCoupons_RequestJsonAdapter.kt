/*
 * Converts GetCoupons.Request to and from JSON with Moshi, handing each property to a per-type
 * adapter that is looked up once from the Moshi instance when the adapter is built. fromJson reads
 * the object in a single pass, matches each name to an index in the options table, and holds the
 * values in nullable locals. Once the object is closed, it checks the three required values before
 * it builds the Request. toJson writes all five names in a fixed order. Unknown names are skipped
 * on read.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCoupons_RequestJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<GetCoupons.Request>() {
    /**
     * selectName returns a name's position in this list (0 to 4), so the order here must match the
     * branches of the when in fromJson.
     */
    private val options =
            JsonReader.Options.of("consumerIdentification", "authentication",
                    "couponPeriodFilter", "couponFilter", "locationFilter")
    private val consumerIdentificationAdapter = moshi.adapter<ConsumerIdentification>(
            ConsumerIdentification::class.java, emptySet(), "consumerIdentification")
    private val memberTokenAuthenticationAdapter =
            moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java,
                    emptySet(), "authentication")
    /**
     * The parameterized List type keeps CouponPeriod as the element type, so each array element is
     * decoded with the CouponPeriod adapter.
     */
    private val listOfCouponPeriodAdapter = moshi.adapter<List<CouponPeriod>>(Types.newParameterizedType(List::class.java, CouponPeriod::class.java), emptySet(), "couponPeriodFilter")
    private val nullableCouponFilterAdapter =
            moshi.adapter<CouponFilter?>(CouponFilter::class.java, emptySet(), "couponFilter")
    private val nullableLocationFilterAdapter =
            moshi.adapter<LocationFilter?>(LocationFilter::class.java, emptySet(),
                    "locationFilter")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCoupons.Request").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCoupons.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var authentication: MemberTokenAuthentication? = null
        var couponPeriodFilter: List<CouponPeriod>? = null
        var couponFilter: CouponFilter? = null
        var locationFilter: LocationFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull. A property that is absent altogether is caught later by the
                    // missingProperty checks.
                    if (consumerIdentification == null) {
                        throw Util.unexpectedNull("consumerIdentification",
                                "consumerIdentification", reader)
                    }
                }
                1 -> {
                    authentication = memberTokenAuthenticationAdapter.fromJson(reader)
                    if (authentication == null) {
                        throw Util.unexpectedNull("authentication", "authentication", reader)
                    }
                }
                2 -> {
                    couponPeriodFilter = listOfCouponPeriodAdapter.fromJson(reader)
                    if (couponPeriodFilter == null) {
                        throw Util.unexpectedNull("couponPeriodFilter", "couponPeriodFilter", reader)
                    }
                }
                // The two filters accept JSON null or absence and stay null. If a name repeats,
                // the last value read overwrites the earlier ones.
                3 -> couponFilter = nullableCouponFilterAdapter.fromJson(reader)
                4 -> locationFilter = nullableLocationFilterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has to be skipped before its value so the reader stays aligned on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"authentication":{...},"couponPeriodFilter":[]} fails here because
        // consumerIdentification never appeared. An empty couponPeriodFilter array passes, since
        // only null is rejected.
        if (consumerIdentification == null) {
            throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader)
        }
        if (authentication == null) {
            throw Util.missingProperty("authentication", "authentication", reader)
        }
        if (couponPeriodFilter == null) {
            throw Util.missingProperty("couponPeriodFilter", "couponPeriodFilter", reader)
        }
        return GetCoupons.Request(
                consumerIdentification = consumerIdentification,
                authentication = authentication,
                couponPeriodFilter = couponPeriodFilter,
                couponFilter = couponFilter,
                locationFilter = locationFilter
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCoupons.Request?) {
        // A null Request is rejected rather than written as JSON null. Callers that need null
        // output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
        writer.name("authentication")
        memberTokenAuthenticationAdapter.toJson(writer, value_.authentication)
        writer.name("couponPeriodFilter")
        listOfCouponPeriodAdapter.toJson(writer, value_.couponPeriodFilter)
        // The couponFilter and locationFilter names are written even when their values are null,
        // so the nested adapters decide how a null appears in the output.
        writer.name("couponFilter")
        nullableCouponFilterAdapter.toJson(writer, value_.couponFilter)
        writer.name("locationFilter")
        nullableLocationFilterAdapter.toJson(writer, value_.locationFilter)
        writer.endObject()
    }
}
