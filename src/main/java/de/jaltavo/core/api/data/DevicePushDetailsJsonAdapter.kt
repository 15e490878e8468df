/*
 * Reads and writes DevicePushDetails as a JSON object through Moshi. Keys are matched by index
 * against options, and unknown keys are skipped. Both integers and deviceID must be present and
 * non-null, while registrationToken may be null or absent. A single intAdapter serves both integer
 * fields, because one adapter per type is enough.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DevicePushDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DevicePushDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operatingSystem", "deviceClassification",
      "deviceID", "registrationToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "operatingSystem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "deviceID")

  /**
   * Unlike stringAdapter, this adapter accepts JSON null, which lets registrationToken stay null
   * in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "registrationToken")

  public override fun toString(): String = "GeneratedJsonAdapter(DevicePushDetails)"

  public override fun fromJson(reader: JsonReader): DevicePushDetails {
    var operatingSystem: Int? = null
    var deviceClassification: Int? = null
    var deviceID: String? = null
    var registrationToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> operatingSystem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatingSystem",
            "operatingSystem", reader)
        1 -> deviceClassification = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceClassification", "deviceClassification", reader)
        2 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID", "deviceID",
            reader)
        // There is no null check here, so an explicit null and a missing key both leave
        // registrationToken null and cannot be told apart after parsing.
        3 -> registrationToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"operatingSystem":1,"deviceClassification":2} parses both integers but still
    // throws missingProperty for deviceID.
    return DevicePushDetails(
        operatingSystem = operatingSystem ?: throw Util.missingProperty("operatingSystem", "operatingSystem",
            reader),
        deviceClassification = deviceClassification ?: throw Util.missingProperty("deviceClassification",
            "deviceClassification", reader),
        deviceID = deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
        registrationToken = registrationToken
    )
  }

  public override fun toJson(writer: JsonWriter, value: DevicePushDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatingSystem")
    intAdapter.toJson(writer, value.operatingSystem)
    writer.name("deviceClassification")
    intAdapter.toJson(writer, value.deviceClassification)
    writer.name("deviceID")
    stringAdapter.toJson(writer, value.deviceID)
    // When the token is null, the writer's serializeNulls setting decides whether the key is
    // written with JSON null or left out.
    writer.name("registrationToken")
    nullableStringAdapter.toJson(writer, value.registrationToken)
    writer.endObject()
  }
}
