/*
 * Converts GetRewardDrawerConfig.Response to and from a JSON object through Moshi. Its one
 * required field, configurationItems, is handed to a ConfigurationItems adapter that is fetched
 * from Moshi once, when this adapter is built. Reading goes over the keys once, keeps the matching
 * value and skips the rest.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRewardDrawerConfig_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRewardDrawerConfig.Response>() {
    /**
     * Index 0 is what selectName returns for configurationItems; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("configurationItems")

    private val configurationItemsAdapter: JsonAdapter<ConfigurationItems> =
        moshi.adapter(ConfigurationItems::class.java, emptySet(), "configurationItems")

    /**
     * The capacity of 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(52) {
		append("GeneratedJsonAdapter(")
		append("GetRewardDrawerConfig.Response")
		append(')')
	}

    override fun fromJson(reader: JsonReader): GetRewardDrawerConfig.Response {
        var configurationItems: ConfigurationItems? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    configurationItems = this.configurationItemsAdapter.fromJson(reader)
                    if (configurationItems == null) {
                        // An explicit JSON null fails here, while an absent key is caught only
                        // after the loop by missingProperty.
                        throw Util.unexpectedNull("configurationItems", "configurationItems", reader)
                    }
                }
            }
        }
        reader.endObject()
        val _result = GetRewardDrawerConfig.Response(
            configurationItems ?: throw Util.missingProperty("configurationItems", "configurationItems", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: GetRewardDrawerConfig.Response?) {
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("configurationItems")
        this.configurationItemsAdapter.toJson(writer, value.configurationItems)
        writer.endObject()
    }
}
