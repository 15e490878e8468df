/*
 * Converts GetPendingAuthorizationRequests.Response to and from JSON through Moshi. A list adapter
 * is built once from the Moshi instance. fromJson walks the object key by key, passes the one
 * known key to that adapter and skips every other key. toJson writes the same key back. The list
 * is nullable, so an absent key and an explicit JSON null both give a Response whose list is null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```kotlin
 * object GetPendingAuthorizationRequests {
 *   public data class Response(
 *     val pendingAuthorizationRequests: List<PendingAuthorizationRequest>?,
 *   )
 * }
 * ```
 */
public class GetPendingAuthorizationRequests_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPendingAuthorizationRequests.Response>() {
  /**
   * selectName returns 0 for this name and -1 for any other name, which matches the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pendingAuthorizationRequests")

  /**
   * Nullable list adapter, so a JSON null for the list is accepted and is not an error.
   */
  private val nullableListOfPendingAuthorizationRequestAdapter:
      JsonAdapter<List<PendingAuthorizationRequest>?> = moshi.adapter<List<PendingAuthorizationRequest>?>(Types.newParameterizedType(List::class.java,
      PendingAuthorizationRequest::class.java), emptySet(), "pendingAuthorizationRequests")

  public override fun fromJson(reader: JsonReader): GetPendingAuthorizationRequests.Response {
    // Stays null when the key never appears. If the key appears twice, the last value wins.
    var pendingAuthorizationRequests: List<PendingAuthorizationRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pendingAuthorizationRequests = nullableListOfPendingAuthorizationRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missingProperty check here, because a null list is a valid value.
    return GetPendingAuthorizationRequests.Response(
        pendingAuthorizationRequests = pendingAuthorizationRequests,
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetPendingAuthorizationRequests.Response?):
      Unit {
    // This adapter rejects a null Response. Callers must wrap it in nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written. Whether a null list shows up as null or is dropped depends on
    // the writer's serializeNulls setting.
    writer.name("pendingAuthorizationRequests")
    nullableListOfPendingAuthorizationRequestAdapter.toJson(writer, value.pendingAuthorizationRequests)
    writer.endObject()
  }

  /**
   * The 62 only sizes the builder ahead of time. The resulting text is the same.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetPendingAuthorizationRequests.Response").append(')')
  }
}
