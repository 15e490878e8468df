/*
 * Converts UpdateMember.Request to and from a JSON object, using one delegate adapter per
 * property, each obtained from the Moshi instance in the constructor. fromJson matches each key
 * against a prebuilt name table, skips keys it does not know and builds the Request only after the
 * object ends. Three properties are required and three may be null. toJson writes all six names in
 * a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMember_RequestJsonAdapter : JsonAdapter<UpdateMember.Request> {
  public constructor(moshi: Moshi) : super() {
    // The order of these names sets the index that selectName returns: consumerIdentification is 0
    // and addressValidation is 5, so the branches in fromJson must keep the same order.
    this.options = JsonReader.Options.of("consumerIdentification", "authentication", "masterInfo",
        "postalAddress", "contactInfo", "addressValidation")
    // emptySet() asks Moshi for the adapter with no qualifier annotations for each type.
    this.consumerIdentificationAdapter = moshi.adapter(ConsumerIdentification::class.java, emptySet(),
        "consumerIdentification")
    this.memberTokenAuthenticationAdapter = moshi.adapter(MemberTokenAuthentication::class.java,
        emptySet(), "authentication")
    // The three optional properties get adapters with nullable result types, so a JSON null is
    // stored as is instead of failing.
    this.nullableMemberMasterInfoAdapter = moshi.adapter(MemberMasterInfo::class.java, emptySet(),
        "masterInfo")
    this.nullableMemberPostalAddressAdapter = moshi.adapter(MemberPostalAddress::class.java, emptySet(),
        "postalAddress")
    this.nullableMemberContactAdapter = moshi.adapter(MemberContact::class.java, emptySet(), "contactInfo")
    this.memberAddressValidationAdapter = moshi.adapter(MemberAddressValidation::class.java, emptySet(),
        "addressValidation")
  }

  private val options: JsonReader.Options

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification>

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication>

  private val nullableMemberMasterInfoAdapter: JsonAdapter<MemberMasterInfo?>

  private val nullableMemberPostalAddressAdapter: JsonAdapter<MemberPostalAddress?>

  private val nullableMemberContactAdapter: JsonAdapter<MemberContact?>

  private val memberAddressValidationAdapter: JsonAdapter<MemberAddressValidation>

  /**
   * The label names the adapted type, which makes it easy to tell adapters apart in logs and error
   * messages.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UpdateMember.Request").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateMember.Request {
    // Each local starts as null, so after the loop an absent required key is still null and can be
    // reported.
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var masterInfo: MemberMasterInfo? = null
    var postalAddress: MemberPostalAddress? = null
    var contactInfo: MemberContact? = null
    var addressValidation: MemberAddressValidation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the input do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for a required property fails here at once with unexpectedNull,
        // while a key that never appears fails later with missingProperty.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authentication", "authentication", reader)
        // For optional properties, an explicit null and an absent key both leave the value null.
        // If a key appears twice, the later value overwrites the earlier one.
        2 -> masterInfo = nullableMemberMasterInfoAdapter.fromJson(reader)
        3 -> postalAddress = nullableMemberPostalAddressAdapter.fromJson(reader)
        4 -> contactInfo = nullableMemberContactAdapter.fromJson(reader)
        5 -> addressValidation = memberAddressValidationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addressValidation", "addressValidation", reader)
      }
    }
    reader.endObject()
    // For example, an object that has authentication and addressValidation but no
    // consumerIdentification throws missingProperty for consumerIdentification.
    return UpdateMember.Request(
        consumerIdentification = consumerIdentification
            ?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication
            ?: throw Util.missingProperty("authentication", "authentication", reader),
        masterInfo = masterInfo,
        postalAddress = postalAddress,
        contactInfo = contactInfo,
        addressValidation = addressValidation
            ?: throw Util.missingProperty("addressValidation", "addressValidation", reader)
    )
  }

  /**
   * A null Request is refused here; a caller that needs nulls has to wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: UpdateMember.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("masterInfo")
    // Optional values are passed to their adapters even when null, so the writer's own settings
    // decide how such an entry appears.
    nullableMemberMasterInfoAdapter.toJson(writer, value.masterInfo)
    writer.name("postalAddress")
    nullableMemberPostalAddressAdapter.toJson(writer, value.postalAddress)
    writer.name("contactInfo")
    nullableMemberContactAdapter.toJson(writer, value.contactInfo)
    writer.name("addressValidation")
    memberAddressValidationAdapter.toJson(writer, value.addressValidation)
    writer.endObject()
  }
}
