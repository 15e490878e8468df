/*
 * Reads and writes UpdateEntitlementConsents.Request as a JSON object holding
 * consumerIdentification, authentication and an entitlementConsentListItem array. The three
 * property adapters are resolved once from the Moshi instance given to the constructor, and every
 * read and write of a property value goes through them. fromJson matches keys by index against a
 * fixed options list and keeps the latest value for each one. It builds the Request only after
 * endObject, so any missing property is reported once the whole object has been read. toJson
 * mirrors this by writing every key in a set order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateEntitlementConsents_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateEntitlementConsents.Request>() {
  /**
   * selectName returns the position of the matched name, 0 to 2, or -1 for any other name; the
   * branches in fromJson are numbered to match this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "entitlementConsentListItem")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(),
      "authentication")

  /**
   * Wrapping EntitlementConsent in a parameterized List type makes the adapter read a JSON array
   * element by element; [] yields an empty list, which is accepted.
   */
  private val listOfEntitlementConsentAdapter:
      JsonAdapter<List<EntitlementConsent>> =
      moshi.adapter<List<EntitlementConsent>>(Types.newParameterizedType(List::class.java,
      EntitlementConsent::class.java), emptySet(), "entitlementConsentListItem")

  /**
   * 55 is exactly the built length: the 21-character prefix, the 33-character type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UpdateEntitlementConsents.Request").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateEntitlementConsents.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var entitlementConsentListItem: List<EntitlementConsent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumerIdentification",
            "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)
        // An explicit null for this key throws here rather than leaving the local null, so the
        // later missingProperty check only catches keys that never appeared.
        2 -> entitlementConsentListItem = listOfEntitlementConsentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entitlementConsentListItem",
            "entitlementConsentListItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 it has not consumed the name, so the name and then its
          // value must both be skipped before the loop reads the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throw checks one property, in constructor-argument order, so when several keys
    // are absent the first missing one in this order is the one reported.
    return UpdateEntitlementConsents.Request(
        consumerIdentification = consumerIdentification ?:
            throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader),
        entitlementConsentListItem = entitlementConsentListItem ?:
            throw Util.missingProperty("entitlementConsentListItem",
            "entitlementConsentListItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, request: UpdateEntitlementConsents.Request?):
      Unit {
    // Null requests are not written as JSON null; callers that need that must wrap this adapter
    // with nullSafe.
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when the list is empty, so the output always holds the three keys
    // fromJson requires.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, request.authentication)
    writer.name("entitlementConsentListItem")
    listOfEntitlementConsentAdapter.toJson(writer, request.entitlementConsentListItem)
    writer.endObject()
  }
}
