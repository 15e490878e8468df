/*
 * Converts a BranchFeatureContentSet to and from a JSON object whose single key, featureItem,
 * holds an array. The array is handed to a List<FeatureItem> adapter obtained from Moshi. Other
 * keys are skipped, and a missing or null array is rejected.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BranchFeatureContentSetJsonAdapter(moshi: Moshi) : JsonAdapter<BranchFeatureContentSet>() {

    private val options: JsonReader.Options = JsonReader.Options.of("featureItem")

    /**
     * The parameterized type makes Moshi supply an adapter that knows the element type instead of
     * a raw List adapter.
     */
    private val listOfFeatureItemAdapter: JsonAdapter<List<FeatureItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeatureItem::class.java), emptySet(), "featureItem")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BranchFeatureContentSet)"
    }

    override fun fromJson(reader: JsonReader): BranchFeatureContentSet {
        reader.beginObject()
        var featureItem: List<FeatureItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An empty array [] yields an empty list and passes, while a JSON null fails
                    // at once.
                    featureItem = listOfFeatureItemAdapter.fromJson(reader)
                    if (featureItem == null) {
                        throw Util.unexpectedNull("featureItem", "featureItem", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (featureItem == null) {
            throw Util.missingProperty("featureItem", "featureItem", reader)
        }
        return BranchFeatureContentSet(featureItem)
    }

    override fun toJson(writer: JsonWriter, value: BranchFeatureContentSet?) {
        // Nothing is written for a null value; callers that need null output wrap this adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureItem")
        listOfFeatureItemAdapter.toJson(writer, value.featureItem)
        writer.endObject()
    }
}
