/*
 * Converts a GetBranches.Response to and from a JSON object with one required member, branchList.
 * Its array is read and written through an adapter for List<BranchDetail> obtained from Moshi,
 * which handles the individual elements. Other members are skipped when reading, and writing emits
 * only branchList.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBranches_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBranches.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("branchList")

  private val listOfBranchDetailAdapter: JsonAdapter<List<BranchDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BranchDetail::class.java), emptySet(), "branchList")

  override fun toString(): String = "GeneratedJsonAdapter(GetBranches.Response)"

  @Suppress("FunctionName")
  override fun fromJson(reader: JsonReader): GetBranches.Response {
    var branchList: List<BranchDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and succeeds. Only an explicit null fails here,
        // through unexpectedNull.
        0 -> branchList = listOfBranchDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchList",
            "branchList", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A branchList that is still null after the loop means the member never appeared, and
    // missingProperty raises that error only after endObject has consumed the whole object.
    return GetBranches.Response(
        branchList = branchList ?: throw Util.missingProperty("branchList", "branchList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBranches.Response?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branchList")
    listOfBranchDetailAdapter.toJson(writer, value_.branchList)
    writer.endObject()
  }
}
