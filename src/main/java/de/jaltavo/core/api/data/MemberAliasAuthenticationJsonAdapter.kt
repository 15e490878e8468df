/*
 * Converts MemberAliasAuthentication to and from JSON, treating identification as required and
 * security as optional. fromJson reads keys in any order into locals and checks identification
 * twice: an explicit null fails at once, and a missing key fails after the object closes. toJson
 * writes both keys in a fixed order through two delegate adapters that are fetched once from
 * Moshi.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberAliasAuthenticationJsonAdapter(moshi: Moshi) :
    JsonAdapter<MemberAliasAuthentication>() {

    /**
     * Index 0 is identification and 1 is security, since selectName returns these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identification", "security")

    private val memberIdentificationAdapter: JsonAdapter<MemberIdentification> = moshi.adapter(
        MemberIdentification::class.java,
        emptySet(),
        "identification"
    )

    private val nullableMemberSecurityAdapter: JsonAdapter<MemberSecurity?> = moshi.adapter(
        MemberSecurity::class.java,
        emptySet(),
        "security"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MemberAliasAuthentication").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberAliasAuthentication {
        var identification: MemberIdentification? = null
        var security: MemberSecurity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identification = this.memberIdentificationAdapter.fromJson(reader)
                    // The delegate returns null for a JSON null, which is rejected here with an
                    // error naming the field and the reader path.
                    if (identification == null) {
                        throw Util.unexpectedNull(
                            "identification", "identification", reader
                        )
                    }
                }
                1 -> security = this.nullableMemberSecurityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reaching here with identification still null means the key never appeared, as in
        // {"security":null}, and a missing-property error is thrown. Security may stay null.
        return MemberAliasAuthentication(
            identification = identification ?: throw Util.missingProperty(
                "identification", "identification", reader
            ),
            security = security
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberAliasAuthentication?) {
        // Null writes are refused; wrapping this adapter with nullSafe() is the way to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value.run {
            writer.beginObject()
            writer.name("identification")
            this@MemberAliasAuthenticationJsonAdapter.memberIdentificationAdapter.toJson(
                writer,
                value.identification
            )
            writer.name("security")
            this@MemberAliasAuthenticationJsonAdapter.nullableMemberSecurityAdapter.toJson(
                writer,
                value.security
            )
            writer.endObject()
        }
    }

}
