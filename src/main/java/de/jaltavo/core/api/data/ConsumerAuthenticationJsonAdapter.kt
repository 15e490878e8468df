/*
 * Converts ConsumerAuthentication to and from a JSON object with two required string fields, using
 * one String adapter for both. While scanning the object, reading collects the fields into
 * nullable locals. It builds the instance only after endObject, so the fields may appear in any
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ATTENTION: Generated Code. DO NOT MODIFY BY HAND!
 */
internal class ConsumerAuthenticationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumerAuthentication>() {
  private val options: JsonReader.Options = JsonReader.Options.of("principal", "credential")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "principal")

  override fun toString(): String = "GeneratedJsonAdapter(ConsumerAuthentication)"

  override fun fromJson(reader: JsonReader): ConsumerAuthentication {
    reader.beginObject()

    var principal: String? = null
    var credential: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once, naming the field. An absent field is caught only
        // after the loop.
        0 -> principal = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("principal", "principal", reader)

        1 -> credential = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("credential", "credential", reader)

      }
    }

    reader.endObject()
    // Any field still null here never appeared; for example, {"principal":"a"} fails on
    // credential.
    return ConsumerAuthentication(
        principal = principal ?: throw Util.missingProperty("principal", "principal", reader),
        credential = credential ?: throw Util.missingProperty("credential", "credential", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsumerAuthentication?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("principal")
    stringAdapter.toJson(writer, value.principal)

    writer.name("credential")
    stringAdapter.toJson(writer, value.credential)

    writer.endObject()
  }
}
