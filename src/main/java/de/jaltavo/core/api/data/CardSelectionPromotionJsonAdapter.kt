/*
 * Reads and writes CardSelectionPromotion as a JSON object with background, slideshow and validity
 * keys. Each key maps to a nested adapter resolved once from Moshi at construction. fromJson
 * collects values in local slots and builds the object only after the closing brace, while toJson
 * writes all three keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardSelectionPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<CardSelectionPromotion>()
    {
    /**
     * The order of these names sets the indices 0, 1 and 2 that the when branches in fromJson
     * depend on, so reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("background", "slideshow", "validity")

    private val nullableBackgroundAdapter: JsonAdapter<Background?> =
        moshi.adapter(Background::class.java, emptySet(), "background")

    private val nullableSlideshowAdapter: JsonAdapter<Slideshow?> =
        moshi.adapter(Slideshow::class.java, emptySet(), "slideshow")

    private val nullableValidityAdapter: JsonAdapter<Validity?> =
        moshi.adapter(Validity::class.java, emptySet(), "validity")

    override fun toString(): String = "GeneratedJsonAdapter(CardSelectionPromotion)"

    override fun fromJson(reader: JsonReader): CardSelectionPromotion {
        var result0: Background? = null
        var result1: Slideshow? = null
        var result2: Validity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its slot null, and a repeated key overwrites the earlier value,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> result0 = nullableBackgroundAdapter.fromJson(reader)
                1 -> result1 = nullableSlideshowAdapter.fromJson(reader)
                2 -> result2 = nullableValidityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardSelectionPromotion(
            background = result0,
            slideshow = result1,
            validity = result2
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardSelectionPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its property is null; the nullable adapters then decide how
        // that null is written.
        writer.beginObject()
        writer.name("background")
        nullableBackgroundAdapter.toJson(writer, value_.background)
        writer.name("slideshow")
        nullableSlideshowAdapter.toJson(writer, value_.slideshow)
        writer.name("validity")
        nullableValidityAdapter.toJson(writer, value_.validity)
        writer.endObject()
    }
}
