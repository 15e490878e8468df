/*
 * Converts MemberAddressValidation to and from a JSON object of four optional integers. fromJson
 * walks the object once, matching each key against a fixed options table and storing the value in
 * a local, then builds the object. toJson writes all four keys in a fixed order. One shared
 * nullable-Int adapter serves every field.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberAddressValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<MemberAddressValidation>() {

    /**
     * selectName returns a key's position in this list, so 0 is postalAddressValidation and 3 is
     * phoneNumber, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "postalAddressValidation", "emailAddress", "mobilePhone", "phoneNumber"
    )

    /**
     * Integer's boxed type lets JSON null round-trip as Kotlin null. The field name only labels
     * the error if the lookup fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "postalAddressValidation"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MemberAddressValidation").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberAddressValidation {
        var postalAddressValidation: Int? = null
        var emailAddress: Int? = null
        var mobilePhone: Int? = null
        var phoneNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their value. Absent keys stay null, and
            // a repeated key keeps the last value, so {"emailAddress":2} yields only emailAddress
            // = 2.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> postalAddressValidation = this.nullableIntAdapter.fromJson(reader)
                1 -> emailAddress = this.nullableIntAdapter.fromJson(reader)
                2 -> mobilePhone = this.nullableIntAdapter.fromJson(reader)
                3 -> phoneNumber = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MemberAddressValidation(
            postalAddressValidation = postalAddressValidation,
            emailAddress = emailAddress,
            mobilePhone = mobilePhone,
            phoneNumber = phoneNumber
        )
    }

    /**
     * A null value throws rather than writing JSON null. Null fields are still passed to the
     * delegate, so whether they appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: MemberAddressValidation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value.run {
            writer.beginObject()
            writer.name("postalAddressValidation")
            this@MemberAddressValidationJsonAdapter.nullableIntAdapter.toJson(
                writer,
                value.postalAddressValidation
            )
            writer.name("emailAddress")
            this@MemberAddressValidationJsonAdapter.nullableIntAdapter.toJson(
                writer,
                value.emailAddress
            )
            writer.name("mobilePhone")
            this@MemberAddressValidationJsonAdapter.nullableIntAdapter.toJson(
                writer,
                value.mobilePhone
            )
            writer.name("phoneNumber")
            this@MemberAddressValidationJsonAdapter.nullableIntAdapter.toJson(
                writer,
                value.phoneNumber
            )
            writer.endObject()
        }
    }

}
