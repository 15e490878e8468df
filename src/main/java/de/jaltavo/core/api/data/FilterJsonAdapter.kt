/*
 * Maps a Filter to and from a JSON object with three required keys, each holding a nested value
 * handled by the Validity, PointsRedeemable or PointsExpiring adapter that Moshi supplies at
 * construction. fromJson reads the keys in any order into nullable locals and discards unknown
 * ones, and only after endObject checks that all three arrived; toJson always writes them in the
 * fixed order validity, pointsRedeemable, pointsExpiring.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    private val options = JsonReader.Options.of("validity", "pointsRedeemable", "pointsExpiring")
    /**
     * The delegates are looked up once here, so constructing this adapter requires Moshi to
     * resolve adapters for all three nested types.
     */
    private val validityAdapter = moshi.adapter<Validity>(Validity::class.java, emptySet(), "validity")
    private val pointsRedeemableAdapter =
        moshi.adapter<PointsRedeemable>(PointsRedeemable::class.java, emptySet(), "pointsRedeemable")
    private val pointsExpiringAdapter =
        moshi.adapter<PointsExpiring>(PointsExpiring::class.java, emptySet(), "pointsExpiring")

    override fun fromJson(reader: JsonReader): Filter {
        reader.beginObject()

        var validity: Validity? = null
        var pointsRedeemable: PointsRedeemable? = null
        var pointsExpiring: PointsExpiring? = null
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of names in options; reordering that list
            // without changing these branches would route values to the wrong adapter.
            when (reader.selectName(options)) {
                0 -> {
                    validity = validityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validity",
                        "validity",
                        reader,
                    )
                }

                1 -> {
                    pointsRedeemable =
                        pointsRedeemableAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pointsRedeemable", "pointsRedeemable",
                            reader,
                        )
                }

                2 -> {
                    pointsExpiring = pointsExpiringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pointsExpiring", "pointsExpiring",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so for input carrying only validity the error reports
        // pointsRedeemable, even though pointsExpiring is also absent.
        return Filter(
            validity = validity ?: throw Util.missingProperty("validity", "validity", reader),
            pointsRedeemable = pointsRedeemable
                ?: throw Util.missingProperty(
                    "pointsRedeemable",
                    "pointsRedeemable",
                    reader,
                ),
            pointsExpiring = pointsExpiring
                ?: throw Util.missingProperty("pointsExpiring", "pointsExpiring", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Filter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validity")
        validityAdapter.toJson(writer, value.validity)
        writer.name("pointsRedeemable")
        pointsRedeemableAdapter.toJson(writer, value.pointsRedeemable)
        writer.name("pointsExpiring")
        pointsExpiringAdapter.toJson(writer, value.pointsExpiring)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Filter").append(')')
    }
}
