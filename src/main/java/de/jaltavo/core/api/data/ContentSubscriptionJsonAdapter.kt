/*
 * Converts a ContentSubscription to and from a JSON object with the keys contentShortName and
 * channelSubscriptionListItem. The constructor fetches a String adapter and a list adapter from
 * the given Moshi once, and fromJson and toJson hand each field value to them. Reading accepts the
 * keys in any order and skips unknown keys, but rejects explicit nulls and missing keys. Writing
 * emits both keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A `JsonAdapter` for [ContentSubscription] with Moshi.
 */
public class ContentSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSubscription>() {
    /**
     * selectName returns the index into this list (0 or 1), or -1 for any other key, so the order
     * here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String?>("contentShortName", "channelSubscriptionListItem"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "contentShortName")

    /**
     * MutableList::class.java is java.util.List, so Moshi looks up its List adapter for
     * ContentChannelSubscription elements.
     */
    private val listOfContentChannelSubscriptionAdapter: JsonAdapter<List<ContentChannelSubscription>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ContentChannelSubscription::class.java), emptySet<Annotation>(), "channelSubscriptionListItem")

    override fun fromJson(reader: JsonReader): ContentSubscription {
        var contentShortName: String? = null
        var channelSubscriptionListItem: List<ContentChannelSubscription>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, so an extra entry such as "extra": {...} is
                    // skipped rather than breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentShortName = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with an error naming the property,
                    // separate from the missing-key check after the loop.
                    if (contentShortName == null) {
                        throw Util.unexpectedNull("contentShortName", "contentShortName", reader)
                    }
                }
                1 -> {
                    channelSubscriptionListItem = listOfContentChannelSubscriptionAdapter.fromJson(reader)
                    if (channelSubscriptionListItem == null) {
                        throw Util.unexpectedNull("channelSubscriptionListItem", "channelSubscriptionListItem",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run after endObject because only then is it known which keys were seen; a
        // repeated key keeps its last value.
        if (contentShortName == null) {
            throw Util.missingProperty("contentShortName", "contentShortName", reader)
        }
        if (channelSubscriptionListItem == null) {
            throw Util.missingProperty("channelSubscriptionListItem", "channelSubscriptionListItem", reader)
        }
        return ContentSubscription(contentShortName, channelSubscriptionListItem)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ContentSubscription?) {
        // There is no null branch, so a nullable ContentSubscription must be written through a
        // wrapping adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentShortName")
        stringAdapter.toJson(writer, value.contentShortName)
        writer.name("channelSubscriptionListItem")
        listOfContentChannelSubscriptionAdapter.toJson(writer,
                value.channelSubscriptionListItem)
        writer.endObject()
    }

    /**
     * Gives a readable adapter label; 42 is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContentSubscription").append(')')
    }
}
