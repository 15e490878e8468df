/*
 * Maps AddressCorrectness to and from a JSON object whose four keys each hold an optional integer.
 * One boxed-integer adapter, looked up at construction, reads and writes every field. Because
 * every property is nullable, a missing key never fails parsing: an absent key and an explicit
 * null both leave the field null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AddressCorrectnessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressCorrectness>() {
  /**
   * The positions in this list must match the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postalAddressCorrectness",
      "emailAddressCorrectness", "mobilePhoneCorrectness", "phoneNumberCorrectness")

  /**
   * javaObjectType asks for java.lang.Integer rather than the primitive int, so the delegate can
   * return and accept null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "postalAddressCorrectness")

  override fun toString(): String = "GeneratedJsonAdapter(AddressCorrectness)"

  override fun fromJson(reader: JsonReader): AddressCorrectness {
    reader.beginObject()
    var postalAddressCorrectness: Int? = null
    var emailAddressCorrectness: Int? = null
    var mobilePhoneCorrectness: Int? = null
    var phoneNumberCorrectness: Int? = null
    // No check follows the loop; for example, {} yields an AddressCorrectness with all four fields
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key outside the four names is skipped along with its value instead of raising an
          // error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> postalAddressCorrectness = nullableIntAdapter.fromJson(reader)
        1 -> emailAddressCorrectness = nullableIntAdapter.fromJson(reader)
        2 -> mobilePhoneCorrectness = nullableIntAdapter.fromJson(reader)
        3 -> phoneNumberCorrectness = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AddressCorrectness(
        postalAddressCorrectness = postalAddressCorrectness,
        emailAddressCorrectness = emailAddressCorrectness,
        mobilePhoneCorrectness = mobilePhoneCorrectness,
        phoneNumberCorrectness = phoneNumberCorrectness
    )
  }

  /**
   * Every key is written even when its value is null; whether a null pair stays in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AddressCorrectness?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postalAddressCorrectness")
    nullableIntAdapter.toJson(writer, value.postalAddressCorrectness)
    writer.name("emailAddressCorrectness")
    nullableIntAdapter.toJson(writer, value.emailAddressCorrectness)
    writer.name("mobilePhoneCorrectness")
    nullableIntAdapter.toJson(writer, value.mobilePhoneCorrectness)
    writer.name("phoneNumberCorrectness")
    nullableIntAdapter.toJson(writer, value.phoneNumberCorrectness)
    writer.endObject()
  }
}
