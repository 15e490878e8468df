/*
 * Parses and writes CreateCaptcha.Response as a JSON object carrying a single nested captcha
 * object. The Captcha value itself is read and written by the adapter Moshi supplies for that
 * type. This class handles only the outer object, the name matching and the non-null rules. Any
 * other names in the input are skipped with their values.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
public class CreateCaptcha_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCaptcha.Response>() {
  public override fun toString(): String = "GeneratedJsonAdapter(CreateCaptcha.Response)"

  public override fun fromJson(reader: JsonReader): CreateCaptcha.Response {
    var _reader: JsonReader = reader
    var captchaDelegate: Captcha? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // Only index 0, captcha, is known; a JSON null there throws at once, while -1 marks any
      // other name.
      when (_reader.selectName(options)) {
        0 -> {
          captchaDelegate = captchaAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("captcha",
              "captcha", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // An object without a captcha key, such as {}, throws a missing-property error here, since the
    // delegate is still null.
    return CreateCaptcha.Response(
        captcha = captchaDelegate ?: throw Util.missingProperty("captcha", "captcha", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateCaptcha.Response?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("captcha")
    captchaAdapter.toJson(writer, value.captcha)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("captcha")

  /**
   * Obtained once per adapter from the Moshi instance and reused for every read and write.
   */
  private val captchaAdapter: JsonAdapter<Captcha> = moshi.adapter<Captcha>(Captcha::class.java,
      emptySet<Annotation>(), "captcha")
}
