/*
 * Converts UpdateMember.Response to and from a JSON object through three delegate adapters, which
 * the constructor obtains from Moshi. fromJson matches each key against a prebuilt name table and
 * skips unknown keys. Every property is nullable, so no key is required. toJson writes the three
 * names in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateMember_ResponseJsonAdapter : JsonAdapter<UpdateMember.Response> {
  public constructor(moshi: Moshi) : super() {
    // The order of these names sets the index that selectName returns, from 0 for
    // addressCorrectness to 2 for adjustedContactInfo.
    this.options = JsonReader.Options.of("addressCorrectness", "adjustedPostalAddress",
        "adjustedContactInfo")
    this.nullableAddressCorrectnessAdapter = moshi.adapter(AddressCorrectness::class.java, emptySet(),
        "addressCorrectness")
    this.nullableMemberPostalAddressAdapter = moshi.adapter(MemberPostalAddress::class.java, emptySet(),
        "adjustedPostalAddress")
    this.nullableMemberContactAdapter = moshi.adapter(MemberContact::class.java, emptySet(),
        "adjustedContactInfo")
  }

  private val options: JsonReader.Options

  private val nullableAddressCorrectnessAdapter: JsonAdapter<AddressCorrectness?>

  private val nullableMemberPostalAddressAdapter: JsonAdapter<MemberPostalAddress?>

  private val nullableMemberContactAdapter: JsonAdapter<MemberContact?>

  /**
   * The label names the adapted type for logs and error messages.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateMember.Response").append(')')
      }

  /**
   * No property is required, so an empty object {} yields a Response with all three fields null
   * and no missing-property check runs.
   */
  public override fun fromJson(reader: JsonReader): UpdateMember.Response {
    var addressCorrectness: AddressCorrectness? = null
    var adjustedPostalAddress: MemberPostalAddress? = null
    var adjustedContactInfo: MemberContact? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null is stored as null. A repeated key overwrites the earlier value, so the last
        // one wins.
        0 -> addressCorrectness = nullableAddressCorrectnessAdapter.fromJson(reader)
        1 -> adjustedPostalAddress = nullableMemberPostalAddressAdapter.fromJson(reader)
        2 -> adjustedContactInfo = nullableMemberContactAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UpdateMember.Response(
        addressCorrectness = addressCorrectness,
        adjustedPostalAddress = adjustedPostalAddress,
        adjustedContactInfo = adjustedContactInfo
    )
  }

  /**
   * A null Response is refused; wrapping with nullSafe() is needed to write nulls.
   */
  public override fun toJson(writer: JsonWriter, value: UpdateMember.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressCorrectness")
    // Null fields still go to their adapters, so the writer's settings decide whether a null entry
    // appears.
    nullableAddressCorrectnessAdapter.toJson(writer, value.addressCorrectness)
    writer.name("adjustedPostalAddress")
    nullableMemberPostalAddressAdapter.toJson(writer, value.adjustedPostalAddress)
    writer.name("adjustedContactInfo")
    nullableMemberContactAdapter.toJson(writer, value.adjustedContactInfo)
    writer.endObject()
  }
}
