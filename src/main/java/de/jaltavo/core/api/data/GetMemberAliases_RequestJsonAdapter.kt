/*
 * Reads and writes GetMemberAliases.Request as a JSON object with three fields, passing each field
 * to a Moshi adapter obtained once in the constructor. fromJson matches names against a prebuilt
 * options table, keeps the last value seen for a repeated name, skips unknown names, and requires
 * all three fields to be present and non-null. toJson writes the three fields in a fixed order and
 * rejects a null request.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.jaltavo.core.api.data.GetMemberAliases.Request

// Code is generated

class GetMemberAliases_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns and that the
   * when branches in fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "consumerIdentification", 
      "authentication", 
      "aliasFilter")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet<Annotation>(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet<Annotation>(),
      "authentication")

  private val aliasFilterAdapter: JsonAdapter<AliasFilter> =
      moshi.adapter<AliasFilter>(AliasFilter::class.java, emptySet<Annotation>(), "aliasFilter")

  override fun toString(): String = "GeneratedJsonAdapter(GetMemberAliases.Request)"

  override fun fromJson(reader: JsonReader): Request {
    // The locals start as null so that a field missing from the JSON can still be detected after
    // the loop.
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var aliasFilter: AliasFilter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authentication", "authentication", reader)
        // A JSON null for any field fails at once here, while a field that never appears fails
        // after the loop through missingProperty.
        2 -> aliasFilter = aliasFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aliasFilter", "aliasFilter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name or at the end of the
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Arguments are checked in the order written, so input holding only aliasFilter throws for
    // consumerIdentification first.
    return Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw
            Util.missingProperty("authentication", "authentication", reader),
        aliasFilter = aliasFilter ?: throw Util.missingProperty("aliasFilter", "aliasFilter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("aliasFilter")
    aliasFilterAdapter.toJson(writer, value.aliasFilter)
    writer.endObject()
  }
}
