/*
 * Converts a GetBranches.Request to and from a JSON object whose five members are all required.
 * Each member's value goes to its own adapter, which is looked up once from Moshi in the
 * constructor. The partner list is resolved through a parameterized List<PartnerContext> type.
 * fromJson accepts the members in any order and ignores unknown ones, and it constructs the
 * request only after the object is closed and every member was seen. toJson writes the members in
 * declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBranches_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBranches.Request>() {
  /**
   * selectName returns indices 0 to 4 in this order, from consumerIdentification to
   * searchDistance. If names are reordered without updating the branches in fromJson, values are
   * sent to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "position", "partner", "searchDistance")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  private val positionAdapter: JsonAdapter<de.jaltavo.core.api.data.Position> =
      moshi.adapter(de.jaltavo.core.api.data.Position::class.java, emptySet(), "position")

  /**
   * Types.newParameterizedType builds the runtime type List<PartnerContext>. With List::class.java
   * alone, the element type would be lost and Moshi could not pick an adapter for the elements.
   */
  private val listOfPartnerContextAdapter: JsonAdapter<List<PartnerContext>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartnerContext::class.java), emptySet(), "partner")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "searchDistance")

  override fun toString(): String = "GeneratedJsonAdapter(GetBranches.Request)"

  @Suppress("FunctionName")
  override fun fromJson(reader: JsonReader): GetBranches.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var position: de.jaltavo.core.api.data.Position? = null
    var partner: List<PartnerContext>? = null
    // Each local is nullable only to record whether its member appeared. For example, an object
    // that lacks "searchDistance" still fails in missingProperty after the loop, even if the other
    // four members were read.
    var searchDistance: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, its later value replaces the earlier one, because each branch simply
      // reassigns its local.
      when (reader.selectName(options)) {
        0 -> consumerIdentification =
            consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "authentication", "authentication", reader)
        2 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
            reader)
        3 -> partner = listOfPartnerContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner",
            "partner", reader)
        4 -> searchDistance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchDistance",
            "searchDistance", reader)
        -1 -> {
          // A name outside options returns -1 and is skipped together with its value, nested
          // objects included, so unexpected members do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Kotlin evaluates named arguments in the order written, so when several members are absent,
    // the error names the first one listed. For example, it names consumerIdentification before
    // authentication.
    return GetBranches.Request(
        consumerIdentification = consumerIdentification ?: throw
            Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
        searchDistance = searchDistance ?: throw Util.missingProperty("searchDistance", "searchDistance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBranches.Request?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written unconditionally, so the output always carries every member, and
    // in the same order as options.
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value_.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value_.authentication)
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)
    writer.name("partner")
    listOfPartnerContextAdapter.toJson(writer, value_.partner)
    writer.name("searchDistance")
    doubleAdapter.toJson(writer, value_.searchDistance)
    writer.endObject()
  }
}
