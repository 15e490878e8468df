/*
 * Reads and writes GetAccountTransactions.Response as a JSON object holding
 * accountTransactionEvent, a list of AccountEventDetail, and totalResultSize, an integer. Both
 * fields are required. fromJson stores each known key in a nullable local and skips unknown keys.
 * After endObject it reports a missing property for any key that never appeared. toJson writes
 * both keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAccountTransactions_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAccountTransactions.Response>() {
  /**
   * Index 0 is accountTransactionEvent and index 1 is totalResultSize, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountTransactionEvent",
      "totalResultSize")


  private val listOfAccountEventDetailAdapter: JsonAdapter<List<AccountEventDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountEventDetail::class.java),
      emptySet(), "accountTransactionEvent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalResultSize")

  /**
   * The 53 only sizes the builder's buffer; the resulting text does not depend on it.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetAccountTransactions.Response").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAccountTransactions.Response {
    var accountTransactionEvent: List<AccountEventDetail>? = null
    // Boxed Int? keeps an absent key distinguishable from a real total of 0.
    var totalResultSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountTransactionEvent = listOfAccountEventDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountTransactionEvent", "accountTransactionEvent",
              reader)
        }
        1 -> {
          // A JSON null for the total throws instead of defaulting to zero.
          totalResultSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResultSize",
              "totalResultSize", reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"totalResultSize":5}, the list local is still null here, so construction throws
    // missingProperty for accountTransactionEvent.
    return GetAccountTransactions.Response(
        accountTransactionEvent = accountTransactionEvent ?:
            throw Util.missingProperty("accountTransactionEvent",
            "accountTransactionEvent", reader),
        totalResultSize = totalResultSize ?:
            throw Util.missingProperty("totalResultSize", "totalResultSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetAccountTransactions.Response?) {
    // A null response cannot be written directly; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountTransactionEvent")
    listOfAccountEventDetailAdapter.toJson(writer, value.accountTransactionEvent)
    writer.name("totalResultSize")
    intAdapter.toJson(writer, value.totalResultSize)
    writer.endObject()
  }
}
