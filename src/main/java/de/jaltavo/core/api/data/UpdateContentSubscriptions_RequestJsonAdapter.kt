/*
 * Converts UpdateContentSubscriptions.Request to and from a JSON object with the keys
 * consumerIdentification, authentication and contentSubscriptionListItem. The constructor looks up
 * one Moshi adapter per property, and both fromJson and toJson hand each value to those adapters,
 * so nested objects and list elements are read and written by them. fromJson gathers values into
 * nullable locals while it scans keys in any order and skips unknown keys. It builds the Request
 * only after the object closes, and it fails if any key was null or absent. toJson writes the
 * three keys in a fixed order and rejects a null request.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateContentSubscriptions_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateContentSubscriptions.Request>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches 0,
   * 1 and 2 in fromJson depend on it, so reordering these names without renumbering the branches
   * would store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "contentSubscriptionListItem")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter<ConsumerIdentification>(ConsumerIdentification::class.java, emptySet(),
      "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter<MemberTokenAuthentication>(MemberTokenAuthentication::class.java, emptySet(),
      "authentication")

  /**
   * The list type is built as a parameterized List so each array element goes through the
   * ContentSubscription adapter; an empty JSON array gives an empty list, which is not null and
   * passes the checks in fromJson.
   */
  private val listOfContentSubscriptionAdapter: JsonAdapter<List<ContentSubscription>> =
      moshi.adapter<List<ContentSubscription>>(Types.newParameterizedType(List::class.java,
      ContentSubscription::class.java), emptySet(), "contentSubscriptionListItem")

  /**
   * The capacity of 56 is the exact length of the result: 21 characters for the prefix, 34 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdateContentSubscriptions.Request").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateContentSubscriptions.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var contentSubscriptionListItem: List<ContentSubscription>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given with a JSON null fails at once here; a key that appears twice in the object
        // is read again, and its later value replaces the earlier one.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumerIdentification",
            "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)
        2 -> contentSubscriptionListItem = listOfContentSubscriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentSubscriptionListItem",
            "contentSubscriptionListItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The three required checks run only after the whole object is consumed, so an absent key is
    // reported by missingProperty, apart from the explicit-null case handled inside the loop.
    reader.endObject()
    return UpdateContentSubscriptions.Request(
        consumerIdentification = consumerIdentification ?:
            throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader),
        contentSubscriptionListItem = contentSubscriptionListItem ?:
            throw Util.missingProperty("contentSubscriptionListItem",
            "contentSubscriptionListItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, request: UpdateContentSubscriptions.Request?):
      Unit {
    // A null is rejected instead of being written as JSON null; an adapter wrapped with nullSafe
    // handles null before this method is reached.
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, in this order, which matches the three keys that fromJson
    // requires.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, request.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, request.authentication)
    writer.name("contentSubscriptionListItem")
    listOfContentSubscriptionAdapter.toJson(writer, request.contentSubscriptionListItem)
    writer.endObject()
  }
}
