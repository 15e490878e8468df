/*
 * Reads and writes MemberSecurity as a JSON object with Moshi. The object needs both secretType
 * and secret; unknown keys are skipped. A JSON null for either property fails at once, while a
 * missing property fails after the object is closed.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberSecurityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberSecurity>() {
    /**
     * Index 0 is secretType and index 1 is secret, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "secretType",
        "secret",
    )

    /**
     * A primitive Int adapter, so secretType can never be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "secretType",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "secret",
    )

    override fun toString(): String = "GeneratedJsonAdapter(MemberSecurity)"

    override fun fromJson(reader: JsonReader): MemberSecurity {
        reader.beginObject()
        var secretType: Int? = null
        var secret: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, the last value read overwrites the earlier one.
                0 -> secretType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secretType", "secretType", reader)

                1 -> secret = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secret", "secret", reader)
            }
        }
        reader.endObject()
        // Both properties are checked only after endObject has run, secretType first.
        return MemberSecurity(
            secretType = secretType ?: throw Util.missingProperty("secretType", "secretType", reader),
            secret = secret ?: throw Util.missingProperty("secret", "secret", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        memberSecurity: MemberSecurity?,
    ) {
        // Writing a null value needs a nullSafe wrapper.
        if (memberSecurity == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secretType")
        intAdapter.toJson(writer, memberSecurity.secretType)
        writer.name("secret")
        stringAdapter.toJson(writer, memberSecurity.secret)
        writer.endObject()
    }
}
