/*
 * Converts ForgotPassword.Request to and from a JSON object with four keys, handing each nested
 * value to an adapter that the Moshi instance supplies at construction. fromJson reads keys in any
 * order into nullable locals, matching names by index against options, and builds the Request only
 * after the object closes. A required key that never appeared therefore fails only once the whole
 * object has been consumed. toJson writes the four keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPassword_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPassword.Request>() {

  /**
   * The position of each name here is what selectName returns, so entries 0 to 3 must stay aligned
   * with the when branches in fromJson; reordering one without the other sends values to the wrong
   * field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("consumerIdentification", "authentication", "captchaAnswer",
      "forgottenSecretType")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberAliasAuthenticationAdapter: JsonAdapter<MemberAliasAuthentication> =
      moshi.adapter(MemberAliasAuthentication::class.java, emptySet(), "authentication")

  /**
   * This is the only nullable field: captchaAnswer may be absent or JSON null, and both cases give
   * null in the Request.
   */
  private val nullableCaptchaAnswerAdapter: JsonAdapter<CaptchaAnswer?> =
      moshi.adapter(CaptchaAnswer::class.java, emptySet(), "captchaAnswer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "forgottenSecretType")

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPassword.Request)"

  override fun fromJson(reader: JsonReader): ForgotPassword.Request {
    // Locals start as null, so null after the loop means the key never appeared; if a key appears
    // twice, its last value wins.
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberAliasAuthentication? = null
    var captchaAnswer: CaptchaAnswer? = null
    var forgottenSecretType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails here, which is separate from a missing
        // key, which fails only at construction below.
        0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        1 -> authentication = memberAliasAuthenticationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authentication", "authentication", reader)
        // There is no null check, so {"captchaAnswer": null} simply leaves the value null.
        2 -> captchaAnswer = nullableCaptchaAnswerAdapter.fromJson(reader)
        3 -> forgottenSecretType = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("forgottenSecretType", "forgottenSecretType", reader)
      }
    }
    reader.endObject()
    // Required keys that are still null throw missingProperty; for example, an object with only
    // consumerIdentification and authentication fails on forgottenSecretType.
    return ForgotPassword.Request(
        consumerIdentification = consumerIdentification ?: throw Util.missingProperty("consumerIdentification",
            "consumerIdentification", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
            reader),
        captchaAnswer = captchaAnswer,
        forgottenSecretType = forgottenSecretType ?: throw Util.missingProperty("forgottenSecretType",
            "forgottenSecretType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgotPassword.Request?) {
    // This adapter does not accept null itself; callers that may write a null Request must wrap it
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberAliasAuthenticationAdapter.toJson(writer, value.authentication)
    // A null captchaAnswer is written as a JSON null; whether the key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("captchaAnswer")
    nullableCaptchaAnswerAdapter.toJson(writer, value.captchaAnswer)
    writer.name("forgottenSecretType")
    intAdapter.toJson(writer, value.forgottenSecretType)
    writer.endObject()
  }
}
