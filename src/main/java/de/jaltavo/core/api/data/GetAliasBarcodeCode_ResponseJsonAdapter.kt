/*
 * Converts a GetAliasBarcodeCode.Response to and from a JSON object with the keys encodedAlias and
 * aliasCode, using Moshi-supplied adapters for MemberIdentification and AliasBarcodeCodeDisplay.
 * fromJson collects both values in any key order, ignores unknown keys and builds the response
 * only once both are present. toJson writes the two keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GetAliasBarcodeCode.Response]; every property is required and must not be null.
 */
class GetAliasBarcodeCode_ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAliasBarcodeCode.Response>() {
  /**
   * Positions 0 and 1 here line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "encodedAlias",
    "aliasCode"
  )

  private val memberIdentificationAdapter: JsonAdapter<MemberIdentification> =
    moshi.adapter(MemberIdentification::class.java, emptySet(), "encodedAlias")
  private val aliasBarcodeCodeDisplayAdapter: JsonAdapter<AliasBarcodeCodeDisplay> = moshi.adapter(
    AliasBarcodeCodeDisplay::class.java, emptySet(),
    "aliasCode"
  )

  override fun toString(): String = "GeneratedJsonAdapter(GetAliasBarcodeCode.Response)"

  override fun fromJson(reader: JsonReader): GetAliasBarcodeCode.Response {
    var encodedAlias: MemberIdentification? = null
    var aliasCode: AliasBarcodeCodeDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"aliasCode":..., "extra":1, "encodedAlias":...} yields index 1, then -1,
      // which skips the extra pair, then 0.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key throws here. A later duplicate key replaces the earlier
        // value.
        0 -> encodedAlias = this.memberIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "encodedAlias", "encodedAlias", reader
            )
        1 -> aliasCode = this.aliasBarcodeCodeDisplayAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "aliasCode", "aliasCode", reader
            )
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local at null, and missingProperty throws rather than
    // building a partial response.
    return GetAliasBarcodeCode.Response(
      encodedAlias = encodedAlias ?: throw Util.missingProperty(
          "encodedAlias", "encodedAlias", reader
      ),
      aliasCode = aliasCode ?: throw Util.missingProperty(
          "aliasCode", "aliasCode", reader
      )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: GetAliasBarcodeCode.Response?,
  ) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedAlias")
    this.memberIdentificationAdapter.toJson(writer, value.encodedAlias)
    writer.name("aliasCode")
    this.aliasBarcodeCodeDisplayAdapter.toJson(writer, value.aliasCode)
    writer.endObject()
  }
}
