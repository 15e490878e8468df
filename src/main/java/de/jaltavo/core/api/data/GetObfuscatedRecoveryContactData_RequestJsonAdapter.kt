package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "NestedLambdaShadowedImplicitParameter", "RedundantRequireNotNullCall", "UNCHECKED_CAST",
    "UNUSED_ANONYMOUS_PARAMETER")
public class GetObfuscatedRecoveryContactData_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetObfuscatedRecoveryContactData.Request>() {
  /**
   * selectName returns 0 for consumerIdentification and 1 for authentication, which matches the
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("consumerIdentification", "authentication")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java,
      emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java,
      emptySet(), "authentication")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetObfuscatedRecoveryContactData.Request").append(')') }

  public override fun fromJson(reader: JsonReader): GetObfuscatedRecoveryContactData.Request {
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1, so its name and its entire value, including any nested
      // object, are skipped. A key seen twice keeps the later value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerIdentification",
              "consumerIdentification", reader)
        }
        1 -> {
          // A JSON null throws unexpectedNull at once. An absent key is reported only after
          // endObject, as missingProperty.
          authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication", "authentication",
              reader)
        }
      }
    }
    reader.endObject()
    return GetObfuscatedRecoveryContactData.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification",
            "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetObfuscatedRecoveryContactData.Request?) {
    // A null value is rejected here, and the message names nullSafe() for callers that need a JSON
    // null written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.endObject()
  }
}
