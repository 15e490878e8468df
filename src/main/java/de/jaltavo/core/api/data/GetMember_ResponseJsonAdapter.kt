/*
 * Maps a GetMember.Response between JSON and Kotlin, with masterInfo and postalAddress required
 * and contactInfo, addressCorrectness, assignedAlias and subProgram optional. Each property gets
 * its own adapter from Moshi when this adapter is constructed, so the lookup is paid once per
 * instance. fromJson fills six locals while scanning keys in any order and enforces the required
 * pair only after endObject. toJson emits all six names in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetMember_ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMember.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("masterInfo", "postalAddress",
      "contactInfo", "addressCorrectness", "assignedAlias", "subProgram")

  private val memberMasterInfoAdapter: JsonAdapter<MemberMasterInfo> =
      moshi.adapter(MemberMasterInfo::class.java, emptySet(), "masterInfo")

  private val memberPostalAddressAdapter: JsonAdapter<MemberPostalAddress> =
      moshi.adapter(MemberPostalAddress::class.java, emptySet(), "postalAddress")

  private val nullableMemberContactAdapter: JsonAdapter<MemberContact?> =
      moshi.adapter(MemberContact::class.java, emptySet(), "contactInfo")

  private val nullableAddressCorrectnessAdapter: JsonAdapter<AddressCorrectness?> =
      moshi.adapter(AddressCorrectness::class.java, emptySet(), "addressCorrectness")

  private val nullableListOfAssignedAliasAdapter: JsonAdapter<List<AssignedAlias>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AssignedAlias::class.java), emptySet(), "assignedAlias")

  /**
   * subProgram uses the boxed Integer type, so the adapter can yield null for a JSON null instead
   * of needing a primitive default.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "subProgram")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetMember.Response").append(')') }

  override fun fromJson(reader: JsonReader): GetMember.Response {
    var masterInfo: MemberMasterInfo? = null
    var postalAddress: MemberPostalAddress? = null
    var contactInfo: MemberContact? = null
    var addressCorrectness: AddressCorrectness? = null
    var assignedAlias: List<AssignedAlias>? = null
    var subProgram: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> masterInfo = memberMasterInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("masterInfo", "masterInfo", reader)
        1 -> postalAddress = memberPostalAddressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("postalAddress", "postalAddress", reader)
        // Unlike the required cases, a JSON null here is stored as is, and a key that never
        // appears leaves the local null, so both produce a null property.
        2 -> contactInfo = nullableMemberContactAdapter.fromJson(reader)
        3 -> addressCorrectness = nullableAddressCorrectnessAdapter.fromJson(reader)
        4 -> assignedAlias = nullableListOfAssignedAliasAdapter.fromJson(reader)
        5 -> subProgram = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"masterInfo":{...},"postalAddress":{...}} builds a response whose four
    // optional properties are null, while leaving out postalAddress throws the exception from
    // Util.missingProperty, which carries the reader's path.
    return GetMember.Response(
        masterInfo = masterInfo ?: throw Util.missingProperty("masterInfo", "masterInfo",
            reader),
        postalAddress = postalAddress ?: throw Util.missingProperty("postalAddress",
            "postalAddress", reader),
        contactInfo = contactInfo,
        addressCorrectness = addressCorrectness,
        assignedAlias = assignedAlias,
        subProgram = subProgram
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetMember.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("masterInfo")
    memberMasterInfoAdapter.toJson(writer, value.masterInfo)
    writer.name("postalAddress")
    memberPostalAddressAdapter.toJson(writer, value.postalAddress)
    // Optional names are handed to the writer even when the value is null, and the null itself
    // goes to the nullable adapter.
    writer.name("contactInfo")
    nullableMemberContactAdapter.toJson(writer, value.contactInfo)
    writer.name("addressCorrectness")
    nullableAddressCorrectnessAdapter.toJson(writer, value.addressCorrectness)
    writer.name("assignedAlias")
    nullableListOfAssignedAliasAdapter.toJson(writer, value.assignedAlias)
    writer.name("subProgram")
    nullableIntAdapter.toJson(writer, value.subProgram)
    writer.endObject()
  }
}
