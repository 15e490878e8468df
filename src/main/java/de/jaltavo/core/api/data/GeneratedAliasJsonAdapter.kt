/*
 * Reads and writes GeneratedAlias as a JSON object with the keys alias and generatedAliasType,
 * using Moshi's String and Int adapters. fromJson collects values in any order, skips unknown
 * keys, and builds the object only after the closing brace. toJson always writes both keys in
 * declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeneratedAliasJsonAdapter(moshi: Moshi) : JsonAdapter<GeneratedAlias>() {

  /**
   * Position in this list is the selectName result: alias is 0 and generatedAliasType is 1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("alias", "generatedAliasType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alias")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "generatedAliasType")

  override fun toString(): String = "GeneratedJsonAdapter(GeneratedAlias)"

  override fun fromJson(reader: JsonReader): GeneratedAlias {
    var alias: String? = null
    var generatedAliasType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws unexpectedNull here, while a missing key throws missingProperty after
        // the loop; for example, {"alias":"x"} fails naming generatedAliasType.
        0 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
        1 -> generatedAliasType = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("generatedAliasType", "generatedAliasType", reader)
      }
    }
    reader.endObject()
    return GeneratedAlias(
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        generatedAliasType = generatedAliasType ?: throw Util.missingProperty("generatedAliasType",
            "generatedAliasType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GeneratedAlias?) {
    // Callers that may pass null must use nullSafe(), because this adapter rejects it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias")
    stringAdapter.toJson(writer, value.alias)
    writer.name("generatedAliasType")
    intAdapter.toJson(writer, value.generatedAliasType)
    writer.endObject()
  }
}
