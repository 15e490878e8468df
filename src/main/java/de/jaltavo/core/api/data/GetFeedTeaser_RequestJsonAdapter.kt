/*
 * Converts GetFeedTeaser.Request to and from a JSON object with three required keys:
 * consumerIdentification, authentication and teaserFilter. Each key's value is read and written by
 * a nested adapter obtained once from Moshi at construction, so no per-call state is kept between
 * calls. fromJson gathers values into local nullables while scanning, then builds the request only
 * after endObject, so input key order does not matter. toJson writes the keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated adapter for [de.jaltavo.core.api.data.GetFeedTeaser.Request] */
class GetFeedTeaser_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFeedTeaser.Request>() {
  /**
   * The position of each name in this list is the number that selectName returns in fromJson: 0, 1
   * or 2. Reordering the names without changing the when branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification", "authentication", "teaserFilter")

  /**
   * No qualifier annotations are passed, so Moshi supplies the plain adapter registered for the
   * type.
   */
  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> = moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> = moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  private val teaserFilterAdapter: JsonAdapter<TeaserFilter> = moshi.adapter(TeaserFilter::class.java, emptySet(), "teaserFilter")

  override fun toString(): String = "GeneratedJsonAdapter(GetFeedTeaser.Request)"

  override fun fromJson(reader: JsonReader): GetFeedTeaser.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var teaserFilter: TeaserFilter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with JSON null fails at once through Util.unexpectedNull rather
        // than counting as absent. A repeated key simply overwrites the earlier value.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication", "authentication", reader)
        2 -> teaserFilter = teaserFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserFilter", "teaserFilter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed when no name matches. skipName consumes the unknown key and
          // skipValue consumes its whole value, nested objects included. For example,
          // {"extra":{"a":1}} leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order. Input holding only authentication therefore reports
    // consumerIdentification as the missing property.
    return GetFeedTeaser.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
        teaserFilter = teaserFilter ?: throw Util.missingProperty("teaserFilter", "teaserFilter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetFeedTeaser.Request?) {
    // A null request is refused rather than written as JSON null. Callers that need null must wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("teaserFilter")
    teaserFilterAdapter.toJson(writer, value.teaserFilter)
    writer.endObject()
  }
}
