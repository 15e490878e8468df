/*
 * Converts the recovery-contact response between JSON and its Kotlin object with Moshi. Both
 * properties are optional. The read loop fills whichever known keys appear, skips the rest and
 * builds the response without any presence check. Writing always names both keys and leaves null
 * handling to the writer.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetObfuscatedRecoveryContactData_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetObfuscatedRecoveryContactData.Response>() {
    /**
     * Index 0 maps to the phone number and index 1 to the postal address in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recoveryPhoneNumber", "recoveryPostalAddress")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recoveryPhoneNumber")

    private val nullableObfuscatedMemberPostalAddressAdapter: JsonAdapter<ObfuscatedMemberPostalAddress> = moshi.adapter(ObfuscatedMemberPostalAddress::class.java, emptySet(), "recoveryPostalAddress")

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("GetObfuscatedRecoveryContactData.Response")
        append(')')
    }
    override fun fromJson(reader: JsonReader): GetObfuscatedRecoveryContactData.Response {
        var recoveryPhoneNumber: String? = null
        var recoveryPostalAddress: ObfuscatedMemberPostalAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, so a missing key leaves the property null and any null
                // the adapter returns is kept.
                0 -> recoveryPhoneNumber = nullableStringAdapter.fromJson(reader)
                1 -> recoveryPostalAddress = nullableObfuscatedMemberPostalAddressAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetObfuscatedRecoveryContactData.Response(
            recoveryPhoneNumber = recoveryPhoneNumber,
            recoveryPostalAddress = recoveryPostalAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetObfuscatedRecoveryContactData.Response?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With Moshi's serializeNulls setting off, which is the default, a null value drops its
        // pending name, so null properties are left out of the output.
        writer.name("recoveryPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.recoveryPhoneNumber)
        writer.name("recoveryPostalAddress")
        nullableObfuscatedMemberPostalAddressAdapter.toJson(writer, value_.recoveryPostalAddress)
        writer.endObject()
    }
}
