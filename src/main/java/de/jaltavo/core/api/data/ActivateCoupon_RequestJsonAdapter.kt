/*
 * Converts ActivateCoupon.Request to and from a JSON object with five required keys. The
 * constructor looks up one delegate adapter per value type, and both directions reuse them on
 * every call; the string delegate serves both couponID and activatedAt. fromJson gathers each key
 * into a nullable local, then builds the request only if all five were seen.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateCoupon_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivateCoupon.Request>() {
  /**
   * The order of these names sets the indices that selectName returns, so the when branches 0 to 4
   * in fromJson must stay in step with it; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
      "authentication", "couponID", "activatedAt", "force")

  private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
      moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

  private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication> =
      moshi.adapter(MemberTokenAuthentication::class.java, emptySet(), "authentication")

  /**
   * Serves both couponID and activatedAt, even though only couponID is passed as its label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "couponID")

  /**
   * The branch in fromJson still guards its result with ?:, so force is never stored as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "force")

  override fun toString(): String = "GeneratedJsonAdapter(ActivateCoupon.Request)"

  override fun fromJson(reader: JsonReader): ActivateCoupon.Request {
    reader.beginObject()
    var consumerIdentification: ConsumerIdentification? = null
    var authentication: MemberTokenAuthentication? = null
    var couponID: String? = null
    var activatedAt: String? = null
    var force: Boolean? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value; for example,
    // two couponID entries keep the second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, so extra fields in the input
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, which differs from the
          // missingProperty error raised after the loop when the key is absent.
          consumerIdentification = consumerIdentificationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("consumerIdentification", "consumerIdentification", reader)
        }
        1 -> {
          authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("authentication", "authentication", reader)
        }
        2 -> {
          couponID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponID", "couponID",
              reader)
        }
        3 -> {
          activatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activatedAt",
              "activatedAt", reader)
        }
        4 -> {
          force = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("force", "force", reader)
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order and the first gap is reported; for example,
    // {"couponID":"A","force":true} names consumerIdentification, not authentication or
    // activatedAt.
    var result = if (consumerIdentification == null) {
      throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader)
    } else {
      if (authentication == null) {
        throw Util.missingProperty("authentication", "authentication", reader)
      } else {
        if (couponID == null) {
          throw Util.missingProperty("couponID", "couponID", reader)
        } else {
          if (activatedAt == null) {
            throw Util.missingProperty("activatedAt", "activatedAt", reader)
          } else {
            if (force == null) {
              throw Util.missingProperty("force", "force", reader)
            } else {
              ActivateCoupon.Request(
                        consumerIdentification = consumerIdentification,
                        authentication = authentication,
                        couponID = couponID,
                        activatedAt = activatedAt,
                        force = force)
            }
          }
        }
      }
    }
    return result
  }

  /**
   * Writes all five keys in a fixed order, whatever order they were read in, using the same
   * delegates as fromJson.
   */
  override fun toJson(writer: JsonWriter, value: ActivateCoupon.Request?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerIdentification")
    consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
    writer.name("authentication")
    memberTokenAuthenticationAdapter.toJson(writer, value.authentication)
    writer.name("couponID")
    stringAdapter.toJson(writer, value.couponID)
    writer.name("activatedAt")
    stringAdapter.toJson(writer, value.activatedAt)
    writer.name("force")
    booleanAdapter.toJson(writer, value.force)
    writer.endObject()
  }
}
