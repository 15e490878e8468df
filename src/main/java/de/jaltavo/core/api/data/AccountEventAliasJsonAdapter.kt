/*
 * Converts AccountEventAlias to and from a JSON object holding one string field, alias, for Moshi.
 * Reading walks the object's keys, keeps the alias value and throws when that value is null or the
 * key never appears. Writing emits that one key.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountEventAliasJsonAdapter(moshi: Moshi) : JsonAdapter<AccountEventAlias>() {
    private val options =
        JsonReader.Options.of(
            "alias",
        )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "alias")

    override fun fromJson(reader: JsonReader): AccountEventAlias {
        var alias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the key alias and -1 for any other key. The name and value
            // of any other key are skipped, so extra fields are ignored, and a repeated alias key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> alias =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
            }
        }
        reader.endObject()
        return AccountEventAlias(
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AccountEventAlias?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alias")
        stringAdapter.toJson(writer, value.alias)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountEventAlias)"
}
