/*
 * Reads and writes GetMfaDashboard.Response as a JSON object whose status key is spelled
 * mfastatus, while the Kotlin property is mfaStatus. Only the status is required and non-null.
 * activatedAt, trustedDevices and recoveryPhoneNumber accept either null or an absent key, and
 * both give null. fromJson collects the values in locals and constructs the Response after
 * endObject, while toJson emits all four keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetMfaDashboard_ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMfaDashboard.Response>() {

    /**
     * The indexes 0 mfastatus, 1 activatedAt, 2 trustedDevices and 3 recoveryPhoneNumber must
     * match the branches in fromJson. Matching is exact, so a key sent as mfaStatus counts as
     * unknown and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mfastatus",
            "activatedAt",
            "trustedDevices",
            "recoveryPhoneNumber"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "mfaStatus")

    /**
     * One nullable String adapter serves both activatedAt and recoveryPhoneNumber, and the
     * activatedAt label only names it for lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "activatedAt")

    /**
     * Built from the parameterized List<TrustedDeviceListItem> type so the element type is kept. A
     * null list stays null and is not replaced by an empty one.
     */
    private val nullableListOfTrustedDeviceListItemAdapter:
            JsonAdapter<List<TrustedDeviceListItem>?> =
        moshi.adapter<List<TrustedDeviceListItem>?>(
            Types.newParameterizedType(List::class.java, TrustedDeviceListItem::class.java),
            emptySet(), "trustedDevices"
        )

    override fun fromJson(reader: JsonReader): GetMfaDashboard.Response {
        // Boxed as Int? so that null can mean the key has not been seen yet.
        var mfaStatus: Int? = null
        var activatedAt: String? = null
        var trustedDevices: List<TrustedDeviceListItem>? = null
        var recoveryPhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property mfaStatus and the JSON key mfastatus.
                0 -> mfaStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mfaStatus", "mfastatus", reader)
                // Nullable fields take whatever the adapter returns, so an explicit null and a
                // missing key lead to the same result.
                1 -> activatedAt = nullableStringAdapter.fromJson(reader)
                2 -> trustedDevices = nullableListOfTrustedDeviceListItemAdapter.fromJson(reader)
                3 -> recoveryPhoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"mfastatus":2} yields Response(2, null, null, null), while
        // {"activatedAt":"x"} throws here because mfastatus never arrived.
        return GetMfaDashboard.Response(
            mfaStatus = mfaStatus ?: throw Util.missingProperty(
                "mfaStatus", "mfastatus",
                reader
            ),
            activatedAt = activatedAt,
            trustedDevices = trustedDevices,
            recoveryPhoneNumber = recoveryPhoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMfaDashboard.Response?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written with the lowercase key that fromJson expects, so the output can be read back.
        writer.name("mfastatus")
        intAdapter.toJson(writer, value_.mfaStatus)
        writer.name("activatedAt")
        nullableStringAdapter.toJson(writer, value_.activatedAt)
        writer.name("trustedDevices")
        nullableListOfTrustedDeviceListItemAdapter.toJson(writer, value_.trustedDevices)
        writer.name("recoveryPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.recoveryPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetMfaDashboard.Response"})"
}
