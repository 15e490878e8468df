/*
 * Reads and writes GetAccountTransactions.Request as a JSON object. consumerIdentification and
 * authentication are required, while pagination and both interval bounds may be null or absent.
 * Nested values go through adapters fetched from Moshi when the adapter is constructed, and both
 * interval strings share one String adapter. fromJson collects values into locals in whatever
 * order the keys arrive and builds the request after endObject. toJson writes all five keys in a
 * fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountTransactions_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAccountTransactions.Request>() {
  /**
   * Each name's position is the index selectName returns, so this list and the when branches 0 to
   * 4 below must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "pagination", "beginOfIntervalOfInterest", "endOfIntervalOfInterest")


  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  /**
   * Shared by beginOfIntervalOfInterest and endOfIntervalOfInterest.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "beginOfIntervalOfInterest")

  override fun toString(): String = "GeneratedJsonAdapter(GetAccountTransactions.Request)"

  override fun fromJson(reader: JsonReader): GetAccountTransactions.Request {
    // Every local starts null, so after the loop a null required value shows that its key never
    // appeared.
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var pagination: Pagination? = null
    var beginOfIntervalOfInterest: String? = null
    var endOfIntervalOfInterest: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required field given as explicit JSON null fails at once, before the rest of the
          // object is read.
          consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        }
        1 -> {
          authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("authentication", "authentication", reader)
        }
        2 -> {
          // There is no null check on the optional fields, so an explicit null and an absent key
          // both leave null in the request.
          pagination = nullablePaginationAdapter.fromJson(reader)
        }
        3 -> {
          beginOfIntervalOfInterest = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          endOfIntervalOfInterest = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are consumed along with their values, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two required fields can raise missingProperty here; the optional ones pass through
    // as read.
    return GetAccountTransactions.Request(
        consumerIdentification = consumerIdentification ?:
            throw Util.missingProperty("consumerIdentification",
            "consumerIdentification", reader),
        authentication = authentication ?:
            throw Util.missingProperty("authentication", "authentication", reader),
        pagination = pagination,
        beginOfIntervalOfInterest = beginOfIntervalOfInterest,
        endOfIntervalOfInterest = endOfIntervalOfInterest
    )
  }

  override fun toJson(writer: JsonWriter, value: GetAccountTransactions.Request?) {
    // A null request cannot be written by this adapter directly; the message points callers to
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields are still passed to their adapters after the name is written. Whether
    // the pair appears in the output then depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value.pagination)
    writer.name("beginOfIntervalOfInterest")
    nullableStringAdapter.toJson(writer, value.beginOfIntervalOfInterest)
    writer.name("endOfIntervalOfInterest")
    nullableStringAdapter.toJson(writer, value.endOfIntervalOfInterest)
    writer.endObject()
  }
}
