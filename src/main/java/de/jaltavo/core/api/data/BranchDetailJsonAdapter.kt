/*
 * Converts a BranchDetail to and from a JSON object with the keys branchInfo, branchPosition and
 * branchDistance, passing each value to an adapter taken from the Moshi instance given to the
 * constructor. fromJson holds the three values in local variables while it walks the object and
 * skips any other key. It builds the BranchDetail only after the object is closed and all three
 * values are present. toJson writes the three keys in a fixed order, and both directions reuse the
 * adapters created once in the constructor.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BranchDetail>() {

    /**
     * selectName returns a key's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branchInfo", "branchPosition", "branchDistance")

    private val branchInfoAdapter: JsonAdapter<BranchInfo> = moshi.adapter(BranchInfo::class.java, emptySet(), "branchInfo")

    private val positionAdapter: JsonAdapter<Position> = moshi.adapter(Position::class.java, emptySet(), "branchPosition")

    /**
     * This adapter is looked up for the primitive double type, and the last argument names the
     * property in lookup error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "branchDistance")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BranchDetail)"
    }

    override fun fromJson(reader: JsonReader): BranchDetail {
        reader.beginObject()
        var branchInfo: BranchInfo? = null
        var branchPosition: Position? = null
        var branchDistance: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name is skipped
                    // before its value; an extra key such as "note" is dropped together with its
                    // whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    branchInfo = branchInfoAdapter.fromJson(reader)
                    if (branchInfo == null) {
                        throw Util.unexpectedNull("branchInfo", "branchInfo", reader)
                    }
                }

                1 -> {
                    branchPosition = positionAdapter.fromJson(reader)
                    if (branchPosition == null) {
                        throw Util.unexpectedNull("branchPosition", "branchPosition", reader)
                    }
                }

                2 -> {
                    branchDistance = doubleAdapter.fromJson(reader)
                    if (branchDistance == null) {
                        throw Util.unexpectedNull("branchDistance", "branchDistance", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, so an empty object fails here on
        // branchInfo first; a repeated key keeps the last value read.
        if (branchInfo == null) {
            throw Util.missingProperty("branchInfo", "branchInfo", reader)
        }
        if (branchPosition == null) {
            throw Util.missingProperty("branchPosition", "branchPosition", reader)
        }
        if (branchDistance == null) {
            throw Util.missingProperty("branchDistance", "branchDistance", reader)
        }
        return BranchDetail(branchInfo, branchPosition, branchDistance.toDouble())
    }

    override fun toJson(writer: JsonWriter, value: BranchDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branchInfo")
        branchInfoAdapter.toJson(writer, value.branchInfo)
        writer.name("branchPosition")
        positionAdapter.toJson(writer, value.branchPosition)
        writer.name("branchDistance")
        doubleAdapter.toJson(writer, value.branchDistance)
        writer.endObject()
    }
}
