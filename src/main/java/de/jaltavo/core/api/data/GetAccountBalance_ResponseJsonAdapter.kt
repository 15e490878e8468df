/*
 * Converts GetAccountBalance.Response to and from a JSON object with one key,
 * accountBalanceDetails, and hands the list itself to an adapter Moshi builds for
 * List<AccountBalanceDetail>. Reading walks every key, keeps the last value seen for the known key
 * and drops the others, and builds the response only after endObject has consumed the whole
 * object.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAccountBalance_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAccountBalance.Response>() {
  /**
   * selectName returns 0 for accountBalanceDetails and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountBalanceDetails")


  private val listOfAccountBalanceDetailAdapter: JsonAdapter<List<AccountBalanceDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountBalanceDetail::class.java), emptySet(), "accountBalanceDetails")


  override fun toString(): String = "GeneratedJsonAdapter(GetAccountBalance.Response)"

  override fun fromJson(reader: JsonReader): GetAccountBalance.Response {
    var accountBalanceDetails: List<AccountBalanceDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the list throws here, because the response field is
          // non-nullable.
          accountBalanceDetails = listOfAccountBalanceDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountBalanceDetails", "accountBalanceDetails", reader)
        }
        -1 -> {
          // Skipping both the name and its whole value, nested arrays included, keeps the reader
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local at this point means the key never appeared, so the error is a missing property,
    // not an unexpected null.
    return GetAccountBalance.Response(
        accountBalanceDetails = accountBalanceDetails ?:
            throw Util.missingProperty("accountBalanceDetails", "accountBalanceDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetAccountBalance.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountBalanceDetails")
    listOfAccountBalanceDetailAdapter.toJson(writer, value.accountBalanceDetails)
    writer.endObject()
  }
}
