/*
 * Converts a GetBranch.Response to and from a JSON object with two required members, branchInfo
 * and branchPosition. Each member's value is passed to its own adapter, which is looked up once
 * from the Moshi instance in the constructor. Reading accepts the members in any order and builds
 * the response only after both were seen. Writing emits them in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBranch_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBranch.Response>() {
  /**
   * The order of these names sets the indices that selectName returns: "branchInfo" is 0 and
   * "branchPosition" is 1. The when branches in fromJson must stay aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branchInfo", "branchPosition")

  private val branchInfoAdapter: JsonAdapter<BranchInfo> = moshi.adapter(BranchInfo::class.java, emptySet(), "branchInfo")

  private val positionAdapter: JsonAdapter<de.jaltavo.core.api.data.Position> = moshi.adapter(de.jaltavo.core.api.data.Position::class.java, emptySet(), "branchPosition")

  override fun toString(): String = "GeneratedJsonAdapter(GetBranch.Response)"

  @Suppress("FunctionName")
  override fun fromJson(reader: JsonReader): GetBranch.Response {
    var branchInfo: BranchInfo? = null
    var branchPosition: de.jaltavo.core.api.data.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails right here through unexpectedNull, while a member that never
        // appears is reported after the loop through missingProperty. If a name repeats, its later
        // value overwrites the earlier one.
        0 -> branchInfo = branchInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchInfo",
            "branchInfo", reader)
        1 -> branchPosition = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchPosition",
            "branchPosition", reader)
        -1 -> {
          // Index -1 marks a name outside options, so the name and its whole value are skipped and
          // extra members are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBranch.Response(
        branchInfo = branchInfo ?: throw Util.missingProperty("branchInfo", "branchInfo", reader),
        branchPosition = branchPosition ?: throw Util.missingProperty("branchPosition", "branchPosition",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBranch.Response?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branchInfo")
    branchInfoAdapter.toJson(writer, value_.branchInfo)
    writer.name("branchPosition")
    positionAdapter.toJson(writer, value_.branchPosition)
    writer.endObject()
  }
}
