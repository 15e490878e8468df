/*
 * Maps Signature to and from a JSON object holding memberDeviceIdentifier and signatureData, both
 * of them required strings. fromJson collects the two values in nullable locals while looping over
 * names and skips unknown ones. It builds a Signature only if both values were set. toJson writes
 * the two names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignatureJsonAdapter(moshi: Moshi) : JsonAdapter<Signature>() {
  private val options: Options = Options.of("memberDeviceIdentifier", "signatureData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "memberDeviceIdentifier")

  /**
   * 34 is only an initial capacity; the finished text, GeneratedJsonAdapter(Signature), is 31
   * characters long.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Signature").append(')') }

  public override fun fromJson(reader: JsonReader): Signature {
    var memberDeviceIdentifier: String? = null
    var signatureData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Given {"memberDeviceIdentifier":null} this throws unexpectedNull at once, while given {}
        // the loop ends and missingProperty is thrown below.
        0 -> memberDeviceIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberDeviceIdentifier", "memberDeviceIdentifier", reader)
        1 -> signatureData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signatureData",
            "signatureData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both fields are absent the error names
    // memberDeviceIdentifier.
    return Signature(
        memberDeviceIdentifier = memberDeviceIdentifier ?: throw
            Util.missingProperty("memberDeviceIdentifier", "memberDeviceIdentifier", reader),
        signatureData = signatureData ?: throw Util.missingProperty("signatureData",
            "signatureData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Signature?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberDeviceIdentifier")
    stringAdapter.toJson(writer, value.memberDeviceIdentifier)
    writer.name("signatureData")
    stringAdapter.toJson(writer, value.signatureData)
    writer.endObject()
  }
}
