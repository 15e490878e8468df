/*
 * Converts a GetAliasBarcodeCode.Request to and from a JSON object with three keys, and passes
 * each value to the adapter Moshi supplies for its type. fromJson walks the object's keys, matches
 * each one against the options table and fills a local slot. It builds the request only after the
 * object closes, so the keys may come in any order. toJson writes the same three keys in a fixed
 * order and rejects a null request.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GetAliasBarcodeCode.Request]; every property is required and must not be null.
 */
class GetAliasBarcodeCode_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAliasBarcodeCode.Request>() {

  /**
   * selectName returns a position in this list, so the when branches 0, 1 and 2 in fromJson must
   * match the order of these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "consumerIdentification",
    "authentication",
    "aliasBarcodeCodeType"
  )

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification?> =
    moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication?> =
    moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "aliasBarcodeCodeType")

  override fun toString(): String = "GeneratedJsonAdapter(GetAliasBarcodeCode.Request)"

  override fun fromJson(reader: JsonReader): GetAliasBarcodeCode.Request {
    reader.beginObject()
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var aliasBarcodeCodeType: String? = null

    while (reader.hasNext()) {
      // An unknown key gives -1, and both its name and its value are skipped. A known key that
      // appears twice overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once. A missing key is different: it fails only
        // after the loop.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull(
              "consumerIdentification",
              "consumerIdentification",
              reader
            )
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull(
              "authentication", "authentication", reader
            )
        2 -> aliasBarcodeCodeType = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull(
              "aliasBarcodeCodeType", "aliasBarcodeCodeType", reader
            )
      }
    }
    reader.endObject()
    // If any of the three keys was never seen, missingProperty throws instead of a partial request
    // being built. For example, {"authentication":{...}} alone fails on consumerIdentification
    // first, because the arguments are checked in order.
    return GetAliasBarcodeCode.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty(
             "consumerIdentification", "consumerIdentification", reader
        ),
        authentication = authentication ?: throw Util.missingProperty(
             "authentication", "authentication", reader
        ),
        aliasBarcodeCodeType = aliasBarcodeCodeType ?: throw Util.missingProperty(
             "aliasBarcodeCodeType", "aliasBarcodeCodeType", reader
        )
    )
  }

  override fun toJson(writer: JsonWriter, value: GetAliasBarcodeCode.Request?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    this.consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    this.memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("aliasBarcodeCodeType")
    this.stringAdapter.toJson(writer, value.aliasBarcodeCodeType)
    writer.endObject()
  }
}
