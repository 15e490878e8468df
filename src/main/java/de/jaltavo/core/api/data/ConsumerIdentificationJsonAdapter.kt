/*
 * Converts ConsumerIdentification to and from a JSON object that holds one required nested
 * consumerAuthentication object. The nested object is handled by the ConsumerAuthentication
 * adapter that Moshi supplies. Unknown names are skipped. The single field is checked twice: for
 * null while reading, and for absence after endObject.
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
internal class ConsumerIdentificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumerIdentification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consumerAuthentication")

  private val consumerAuthenticationAdapter: JsonAdapter<ConsumerAuthentication> =
      moshi.adapter(ConsumerAuthentication::class.java, emptySet(), "consumerAuthentication")

  override fun toString(): String = "GeneratedJsonAdapter(ConsumerIdentification)"

  override fun fromJson(reader: JsonReader): ConsumerIdentification {
    reader.beginObject()

    var consumerAuthentication: ConsumerAuthentication? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The nested adapter runs its own checks first, so {"consumerAuthentication":{}} fails on
        // the missing principal before this null check is reached.
        0 -> consumerAuthentication =
            consumerAuthenticationAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("consumerAuthentication",
                "consumerAuthentication", reader)

      }
    }

    reader.endObject()
    // This is null only when the name never appeared, for example for {} or for an object with
    // only unknown names.
    return ConsumerIdentification(
        consumerAuthentication = consumerAuthentication ?: throw Util.missingProperty("consumerAuthentication", "consumerAuthentication",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsumerIdentification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("consumerAuthentication")
    consumerAuthenticationAdapter.toJson(writer, value.consumerAuthentication)

    writer.endObject()
  }
}
