/*
 * Converts RewardsDrawer to and from a JSON object with the keys purpose, filter and content,
 * passing each value to an adapter taken from the Moshi instance at construction. Reading accepts
 * the keys in any order into nullable locals and builds the object only after the JSON object
 * closes. Writing always emits the three keys in that fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RewardsDrawerJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsDrawer>() {

    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 must stay in the
     * same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purpose", "filter", "content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purpose")
    private val filterAdapter: JsonAdapter<Filter> = moshi.adapter(Filter::class.java, emptySet(), "filter")
    private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java, emptySet(), "content")

    override fun toString(): String
        = "GeneratedJsonAdapter(RewardsDrawer)"

    override fun fromJson(reader: JsonReader): RewardsDrawer {
        reader.beginObject()

        var purpose: String? = null
        var filter: Filter? = null
        var content: Content? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once instead of
                // leaving the field unset.
                0    -> purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                1    -> filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter", reader)
                2    -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1  -> {
                    // When selectName gives -1 for an unknown key, the key and its value are
                    // skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key absent from the object throws missingProperty here, and if a key repeats, its last
        // value wins.
        return RewardsDrawer(
            purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
            filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, drawer: RewardsDrawer?) {
        val value = drawer ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("purpose")
        stringAdapter.toJson(writer, value.purpose)

        writer.name("filter")
        filterAdapter.toJson(writer, value.filter)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
