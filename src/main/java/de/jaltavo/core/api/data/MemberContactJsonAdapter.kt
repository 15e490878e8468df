/*
 * Converts MemberContact to and from a JSON object with three optional fields. Reading stores each
 * recognized key in a local, skips all other keys and builds the object once the object closes.
 * Writing emits all three keys in a fixed order. phoneNumber and mobileNumber share one
 * PhoneNumber adapter, so both are encoded the same way.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberContactJsonAdapter(moshi: Moshi) : JsonAdapter<MemberContact>() {

    /**
     * Positions 0 to 2 in this list must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emailAddress", "phoneNumber", "mobileNumber"
    )

    private val nullableEmailAddressAdapter: JsonAdapter<EmailAddress?> = moshi.adapter(
        EmailAddress::class.java,
        emptySet(),
        "emailAddress"
    )

    private val nullablePhoneNumberAdapter: JsonAdapter<PhoneNumber?> = moshi.adapter(
        PhoneNumber::class.java,
        emptySet(),
        "phoneNumber"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MemberContact").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberContact {
        var emailAddress: EmailAddress? = null
        var phoneNumber: PhoneNumber? = null
        var mobileNumber: PhoneNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave fields null, and a repeated key keeps the last value, so an
            // object holding only mobileNumber yields a contact with the other two fields null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> emailAddress = this.nullableEmailAddressAdapter.fromJson(reader)
                1 -> phoneNumber = this.nullablePhoneNumberAdapter.fromJson(reader)
                2 -> mobileNumber = this.nullablePhoneNumberAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MemberContact(
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            mobileNumber = mobileNumber
        )
    }

    /**
     * Null values are rejected. Null fields are still written through their adapters, so whether
     * their keys are emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MemberContact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value.run {
            writer.beginObject()
            writer.name("emailAddress")
            this@MemberContactJsonAdapter.nullableEmailAddressAdapter.toJson(
                writer,
                value.emailAddress
            )
            writer.name("phoneNumber")
            this@MemberContactJsonAdapter.nullablePhoneNumberAdapter.toJson(
                writer,
                value.phoneNumber
            )
            writer.name("mobileNumber")
            this@MemberContactJsonAdapter.nullablePhoneNumberAdapter.toJson(
                writer,
                value.mobileNumber
            )
            writer.endObject()
        }
    }

}
