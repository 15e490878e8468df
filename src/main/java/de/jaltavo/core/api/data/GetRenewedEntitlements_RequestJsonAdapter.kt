/*
 * Converts GetRenewedEntitlements.Request to and from JSON. The constructor asks Moshi once for
 * one adapter per field type. fromJson maps each known key through options to an index, hands the
 * value to the matching adapter and skips unknown keys. consumerIdentification, authentication and
 * entitlementGroupListItem are required: an explicit JSON null fails at once with unexpectedNull,
 * and an absent key fails after the object closes with missingProperty. Only
 * requestingPartnerShortName may be null or absent. toJson writes all four keys in declaration
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * object GetRenewedEntitlements {
 *   public data class Request(
 *     val consumerIdentification: ConsumerIdentification,
 *     val authentication: MemberTokenAuthentication,
 *     val entitlementGroupListItem: List<String>,
 *     val requestingPartnerShortName: String?,
 *   )
 * }
 * ```
 */
public class GetRenewedEntitlements_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetRenewedEntitlements.Request>() {
  /**
   * The position of each name is the index the when branches in fromJson expect, so any reordering
   * must change both together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("consumerIdentification", "authentication", "entitlementGroupListItem",
      "requestingPartnerShortName")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(),
      "authentication")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "entitlementGroupListItem")

  /**
   * Nullable adapter, so a JSON null for the partner short name passes through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "requestingPartnerShortName")

  public override fun fromJson(reader: JsonReader): GetRenewedEntitlements.Request {
    // These locals start as null so that a key missing from the input can be detected after the
    // loop. A repeated key overwrites the earlier value.
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var entitlementGroupListItem: List<String>? = null
    var requestingPartnerShortName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Checking for null here catches an explicit JSON null, which is a different error from an
        // absent key.
        0 -> consumerIdentification =
            consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification",
            "consumerIdentification", reader)

        1 -> authentication =
            memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication",
            "authentication", reader)

        2 -> entitlementGroupListItem = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entitlementGroupListItem", "entitlementGroupListItem", reader)

        // No null check, because both an absent key and a JSON null leave this field null.
        3 -> requestingPartnerShortName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue both run, so the reader moves past the whole unknown pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an input with authentication and "entitlementGroupListItem": [] but no
    // consumerIdentification throws missingProperty for consumerIdentification. An empty list is
    // accepted.
    return GetRenewedEntitlements.Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader),
        entitlementGroupListItem = entitlementGroupListItem ?: throw
            Util.missingProperty("entitlementGroupListItem", "entitlementGroupListItem", reader),
        requestingPartnerShortName = requestingPartnerShortName,
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetRenewedEntitlements.Request?): Unit {
    // A null Request is rejected. Callers must wrap this adapter in nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("entitlementGroupListItem")
    listOfStringAdapter.toJson(writer, value.entitlementGroupListItem)
    // This name is written even when the value is null.
    writer.name("requestingPartnerShortName")
    nullableStringAdapter.toJson(writer, value.requestingPartnerShortName)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "GetRenewedEntitlements.Request)"
}
