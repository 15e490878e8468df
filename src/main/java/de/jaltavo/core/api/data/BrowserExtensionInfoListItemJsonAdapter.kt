/*
 * Reads and writes BrowserExtensionInfoListItem JSON objects through Moshi. It uses an Int adapter
 * for platform and a List<String> adapter for the domain names. Both properties are required:
 * fromJson fails on an explicit null and again on a missing key, and toJson always emits both.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BrowserExtensionInfoListItemJsonAdapter(moshi: Moshi) : JsonAdapter<BrowserExtensionInfoListItem>() {

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "platform")
    /**
     * Built from List parameterized with String, so each element is read and written as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(), "domainNameListItem")
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "domainNameListItem")

    override fun fromJson(reader: JsonReader): BrowserExtensionInfoListItem {
        // platform is held as Int? so that null can mark it as not yet read, since a plain Int has
        // no such value.
        var platform: Int? = null
        var domainNameListItem: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                1 -> domainNameListItem = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "domainNameListItem", "domainNameListItem", reader)
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"platform":2} leaves domainNameListItem null here, so missingProperty
        // throws for it. Unknown keys were already skipped.
        return BrowserExtensionInfoListItem(platform ?: throw Util.missingProperty("platform", "platform", reader),
            domainNameListItem ?: throw Util.missingProperty("domainNameListItem", "domainNameListItem", reader))
    }

    override fun toJson(writer: JsonWriter, value: BrowserExtensionInfoListItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        intAdapter.toJson(writer, value.platform)
        writer.name("domainNameListItem")
        listOfStringAdapter.toJson(writer, value.domainNameListItem)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${BrowserExtensionInfoListItem::class.java.simpleName})"
}
