/*
 * Converts CreateAuthorizationCode.Response to and from a JSON object with one string field,
 * authorizationCode, using Moshi's streaming reader and writer. fromJson walks the object's names
 * and matches each against the prebuilt options table. It passes a matched value to the string
 * adapter taken from the Moshi instance and skips any other name. toJson writes that single field
 * back. Both private properties are set during construction, so they are ready before either
 * method is called.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
public class CreateAuthorizationCode_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAuthorizationCode.Response>() {
  /**
   * The capacity of 54 equals the length of the text built: 21 characters of prefix, 32 of type
   * name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("CreateAuthorizationCode.Response").append(')')
  }

  public override fun fromJson(reader: JsonReader): CreateAuthorizationCode.Response {
    var _reader: JsonReader = reader
    var authorizationCodeDelegate: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // selectName returns a name's index in options, here only 0, or -1 for a name not listed; a
      // repeated authorizationCode key overwrites the earlier value.
      when (_reader.selectName(options)) {
        0 -> {
          authorizationCodeDelegate = stringAdapter.fromJson(_reader)
              ?: throw Util.unexpectedNull("authorizationCode", "authorizationCode", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A missing key leaves the delegate null and fails here with a missing-property error, unlike
    // an explicit JSON null, which is rejected inside the loop; an empty object therefore fails at
    // this point.
    return CreateAuthorizationCode.Response(
        authorizationCode = authorizationCodeDelegate ?: throw Util.missingProperty("authorizationCode",
            "authorizationCode", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateAuthorizationCode.Response?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorizationCode")
    stringAdapter.toJson(writer, value.authorizationCode)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("authorizationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "authorizationCode")
}
