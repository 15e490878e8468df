/*
 * Reads and writes CreateCaptcha.Request as a JSON object whose only field,
 * consumerIdentification, is a nested object. Handling of that nested value is delegated to the
 * adapter Moshi supplies for ConsumerIdentification. This adapter only opens and closes the outer
 * object and routes the one known name. Unknown names are skipped whole, name and value, so extra
 * fields sent alongside are tolerated. The field is non-null on both sides.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
public class CreateCaptcha_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCaptcha.Request>() {
  public override fun toString(): String = "GeneratedJsonAdapter(CreateCaptcha.Request)"

  public override fun fromJson(reader: JsonReader): CreateCaptcha.Request {
    var _reader: JsonReader = reader
    var consumerIdentificationDelegate: ConsumerIdentification? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // Index 0 is consumerIdentification, the only entry in options; a nested null is rejected at
      // once with an unexpected-null error naming the field.
      when (_reader.selectName(options)) {
        0 -> {
          consumerIdentificationDelegate =
              consumerIdentificationAdapter.fromJson(_reader)
              ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Reached only after endObject, so the whole object has been consumed. If the key never
    // appeared, for example with input {}, a missing-property error is thrown instead of building
    // a Request.
    return CreateCaptcha.Request(
        consumerIdentification = consumerIdentificationDelegate ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateCaptcha.Request?): Unit {
    // This adapter does not accept a null Request; callers that need null written as JSON null
    // must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification")

  /**
   * The field name passed to the lookup serves only for error messages; no qualifier annotations
   * apply.
   */
  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet<Annotation>(),
      "consumerIdentification")
}
