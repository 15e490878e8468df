/*
 * Reads and writes Content as a JSON object with four required members, passing each one to the
 * Moshi adapter for its own type. The adapters are looked up once, in the constructor, and every
 * call reuses them. fromJson accepts the keys in any order, skips keys it does not know, and
 * throws if any of the four is absent or null. toJson writes the same four keys in a fixed order,
 * so a round trip keeps all four members but drops unknown keys.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  /**
   * Positions 0 to 3 choose the when branches in fromJson, so adding or reordering a key means
   * changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "heroCaroussel",
      "actionButton", "categorySlider")

  private val headerAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java, emptySet(), "header")

  /**
   * Types.newParameterizedType keeps HeroCarousselItem as the element type, so each list entry
   * goes through that type's adapter.
   */
  private val listOfHeroCarousselItemAdapter: JsonAdapter<List<HeroCarousselItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HeroCarousselItem::class.java), emptySet(),
      "heroCaroussel")

  private val actionButtonAdapter: JsonAdapter<ActionButton> =
      moshi.adapter(ActionButton::class.java, emptySet(), "actionButton")

  private val categorySliderAdapter: JsonAdapter<CategorySlider> =
      moshi.adapter(CategorySlider::class.java, emptySet(), "categorySlider")

  public override fun toString(): String = "GeneratedJsonAdapter(Content)"

  public override fun fromJson(reader: JsonReader): Content {
    var header: Header? = null
    var heroCaroussel: List<HeroCarousselItem>? = null
    var actionButton: ActionButton? = null
    var categorySlider: CategorySlider? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, in {"header":{...},"extra":1}, "header" maps to 0 and is parsed, while
      // "extra" maps to -1 and both its name and its whole value are skipped.
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
        1 -> heroCaroussel = listOfHeroCarousselItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("heroCaroussel", "heroCaroussel", reader)
        2 -> actionButton = actionButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actionButton", "actionButton", reader)
        3 -> categorySlider = categorySliderAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categorySlider", "categorySlider", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several members are missing, the error names the
    // first of them in this order.
    return Content(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        heroCaroussel = heroCaroussel ?: throw Util.missingProperty("heroCaroussel", "heroCaroussel", reader),
        actionButton = actionButton ?: throw Util.missingProperty("actionButton", "actionButton", reader),
        categorySlider = categorySlider ?: throw Util.missingProperty("categorySlider", "categorySlider", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("heroCaroussel")
    listOfHeroCarousselItemAdapter.toJson(writer, value_.heroCaroussel)
    writer.name("actionButton")
    actionButtonAdapter.toJson(writer, value_.actionButton)
    writer.name("categorySlider")
    categorySliderAdapter.toJson(writer, value_.categorySlider)
    writer.endObject()
  }
}
