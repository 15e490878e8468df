/*
 * Converts Collect to and from a JSON object whose background, promotions and slideshow keys are
 * all optional. Unlike the required-field adapters beside it, fromJson accepts both absent keys
 * and explicit nulls, leaving the field null, and never raises a missing-property error. toJson
 * writes all three names, and a null field is passed on as a null value, so whether it appears in
 * the output depends on the writer's serializeNulls setting.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Collect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background", "promotions",
      "slideshow")

  private val nullableBackgroundAdapter: JsonAdapter<Background?> =
      moshi.adapter(Background::class.java, emptySet(), "background")

  /**
   * Types.newParameterizedType makes Moshi look up an adapter for List<CardSelectionPromotion>
   * rather than for a raw List.
   */
  private val nullableListOfCardSelectionPromotionAdapter:
      JsonAdapter<List<CardSelectionPromotion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardSelectionPromotion::class.java), emptySet(),
      "promotions")

  private val nullableSlideshowAdapter: JsonAdapter<Slideshow?> =
      moshi.adapter(Slideshow::class.java, emptySet(), "slideshow")

  override fun toString(): String {
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("Collect").append(')') }
  }

  override fun fromJson(reader: JsonReader): Collect {
    var background: Background? = null
    var promotions: List<CardSelectionPromotion>? = null
    var slideshow: Slideshow? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate's null result is stored as it is, so {"background": null} and a missing
        // background key give the same outcome.
        0 -> background = nullableBackgroundAdapter.fromJson(reader)
        1 -> promotions = nullableListOfCardSelectionPromotionAdapter.fromJson(reader)
        2 -> slideshow = nullableSlideshowAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No check is made that any key appeared, so an empty object {} yields a Collect with all
    // three fields null.
    return Collect(
        background = background,
        promotions = promotions,
        slideshow = slideshow
    )
  }

  override fun toJson(writer: JsonWriter, value_: Collect?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    nullableBackgroundAdapter.toJson(writer, value_.background)
    writer.name("promotions")
    nullableListOfCardSelectionPromotionAdapter.toJson(writer, value_.promotions)
    writer.name("slideshow")
    nullableSlideshowAdapter.toJson(writer, value_.slideshow)
    writer.endObject()
  }
}
