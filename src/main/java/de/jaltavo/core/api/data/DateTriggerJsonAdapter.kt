/*
 * Converts DateTrigger to and from a JSON object with ten keys, and sends every field except
 * validity through one shared nullable-string adapter. Reading collects each key's last value into
 * locals and skips unknown keys. It also records in a bitmask whether the one defaulted field was
 * present. Once the object closes, it builds the result through Kotlin's default-argument
 * constructor, which it looks up by reflection once and then caches. A missing or null validity
 * fails the read, and writing emits all ten keys in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DateTriggerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DateTrigger>() {
  /**
   * Index order here must match the numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headerBackgroundColor", "purpose",
      "paybackGoBarBackgroundColor", "paybackGoBarFontColor", "validity", "feedBackgroundColor",
      "headerFontColor", "feedTileBackgroundColor", "feedTileFontColor", "feedTileBorderColor")

  /**
   * Shared by all nine nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headerBackgroundColor")

  private val validityAdapter: JsonAdapter<Validity> = moshi.adapter(Validity::class.java,
      emptySet(), "validity")

  /**
   * Volatile, so a constructor stored by one thread is seen by others. Two threads reading at the
   * same moment may both look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DateTrigger>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(DateTrigger)"

  public override fun fromJson(reader: JsonReader): DateTrigger {
    var headerBackgroundColor: String? = null
    var purpose: String? = null
    var paybackGoBarBackgroundColor: String? = null
    var paybackGoBarFontColor: String? = null
    var validity: Validity? = null
    var feedBackgroundColor: String? = null
    var headerFontColor: String? = null
    var feedTileBackgroundColor: String? = null
    var feedTileFontColor: String? = null
    var feedTileBorderColor: String? = null
    reader.beginObject()
    // All bits set means every declared default is used; a field's bit is cleared only when its
    // key arrives in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headerBackgroundColor = nullableStringAdapter.fromJson(reader)
        1 -> purpose = nullableStringAdapter.fromJson(reader)
        2 -> paybackGoBarBackgroundColor = nullableStringAdapter.fromJson(reader)
        3 -> {
          paybackGoBarFontColor = nullableStringAdapter.fromJson(reader)
          // Clears bit 3 (value 8), the position of paybackGoBarFontColor. If the key is present,
          // even with null, the mask becomes -9 and the read value is passed through. If the key
          // is absent, the mask stays -1 and the constructor applies the declared default instead.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // An explicit null fails here; an absent key fails later, when the constructor arguments
        // are evaluated.
        4 -> validity = validityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validity",
                "validity", reader)
        5 -> feedBackgroundColor = nullableStringAdapter.fromJson(reader)
        6 -> headerFontColor = nullableStringAdapter.fromJson(reader)
        7 -> feedTileBackgroundColor = nullableStringAdapter.fromJson(reader)
        8 -> feedTileFontColor = nullableStringAdapter.fromJson(reader)
        9 -> feedTileBorderColor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<DateTrigger>? = constructorRef
    val dateTrigger: DateTrigger = if (localConstructor == null) {
      // Matches the ten properties in order, followed by the int mask and the marker type that
      // Kotlin's default-argument constructor takes. The trailing null passed to newInstance fills
      // that marker slot.
      val constructorInitLocal = DateTrigger::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Validity::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorInitLocal
      constructorInitLocal
    }
    else {
      localConstructor
    }.newInstance(
        headerBackgroundColor,
        purpose,
        paybackGoBarBackgroundColor,
        paybackGoBarFontColor,
        validity ?: throw Util.missingProperty("validity", "validity", reader),
        feedBackgroundColor,
        headerFontColor,
        feedTileBackgroundColor,
        feedTileFontColor,
        feedTileBorderColor,
        mask0,
        null)
    return dateTrigger
  }

  public override fun toJson(writer: JsonWriter, `value`: DateTrigger?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null.
    writer.beginObject()
    writer.name("headerBackgroundColor")
    nullableStringAdapter.toJson(writer, value.headerBackgroundColor)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value.purpose)
    writer.name("paybackGoBarBackgroundColor")
    nullableStringAdapter.toJson(writer, value.paybackGoBarBackgroundColor)
    writer.name("paybackGoBarFontColor")
    nullableStringAdapter.toJson(writer, value.paybackGoBarFontColor)
    writer.name("validity")
    validityAdapter.toJson(writer, value.validity)
    writer.name("feedBackgroundColor")
    nullableStringAdapter.toJson(writer, value.feedBackgroundColor)
    writer.name("headerFontColor")
    nullableStringAdapter.toJson(writer, value.headerFontColor)
    writer.name("feedTileBackgroundColor")
    nullableStringAdapter.toJson(writer, value.feedTileBackgroundColor)
    writer.name("feedTileFontColor")
    nullableStringAdapter.toJson(writer, value.feedTileFontColor)
    writer.name("feedTileBorderColor")
    nullableStringAdapter.toJson(writer, value.feedTileBorderColor)
    writer.endObject()
  }
}
