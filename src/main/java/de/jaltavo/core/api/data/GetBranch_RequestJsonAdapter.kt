/*
 * Converts a GetBranch.Request to and from a JSON object holding consumerIdentification and
 * branch, passing each value to the adapter Moshi supplies for its type. fromJson reads the keys
 * in any order through the options table, skips unknown ones and builds the request only after
 * endObject, when both values must be set. toJson emits both keys in declaration order and rejects
 * a null request.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GetBranch.Request]; every property is required and must not be null.
 */
class GetBranch_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBranch.Request>() {
  /**
   * Positions in this list are the indices selectName returns, so reordering the list means the
   * when branches must be reordered too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "consumerIdentification",
    "branch"
  )

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification?> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val branchContextAdapter: JsonAdapter<BranchContext?> = moshi.adapter(
    BranchContext::class.java, emptySet(),
      "branch"
  )

  override fun toString(): String = "GeneratedJsonAdapter(GetBranch.Request)"

  override fun fromJson(reader: JsonReader): GetBranch.Request {
    reader.beginObject()
    var consumerIdentification: ConsumerIdentification? = null
    var branch: BranchContext? = null
    while (reader.hasNext()) {
      // A key that is not in options returns -1. Both its name and its value are skipped, so the
      // reader stays aligned on the next key.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "consumerIdentification",
                "consumerIdentification", reader
            )

        // A branch value of JSON null is rejected at once. The check for a missing key happens
        // only after the loop.
        1 -> branch = this.branchContextAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "branch", "branch", reader
            )
      }
    }
    reader.endObject()
    return GetBranch.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty(
             "consumerIdentification", "consumerIdentification", reader
        ),
        branch = branch ?: throw Util.missingProperty(
             "branch", "branch", reader
        )
    )
  }

  override fun toJson(writer: JsonWriter, value: GetBranch.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    this.consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("branch")
    this.branchContextAdapter.toJson(writer, value.branch)
    writer.endObject()
  }
}
