/*
 * Reads and writes a Slideshow as a JSON object with the keys animationDuration and imageUrls. The
 * constructor gets a long adapter and a string-list adapter from Moshi once, and every fromJson
 * and toJson call reuses them. Reading puts each field into a nullable local and skips unknown
 * keys. It builds the Slideshow only after the closing brace, so both keys must be present and
 * non-null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SlideshowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slideshow>() {
    /**
     * selectName returns a name's position in this list, so indexes 0 and 1 in fromJson depend on
     * this order. Reordering the names means swapping the when branches too.
     */
    private val options = JsonReader.Options.of(
        "animationDuration",
        "imageUrls"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "animationDuration"
    )

    /**
     * The raw MutableList type maps to java.util.List, which gives an adapter for a JSON array of
     * strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "imageUrls"
    )

    override fun fromJson(reader: JsonReader): Slideshow {
        var animationDuration: Long? = null
        var imageUrls: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, and a repeated key overwrites the earlier
                // value.
                0 -> animationDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "animationDuration", "animationDuration", reader
                )
                1 -> imageUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrls", "imageUrls", reader
                )
            }
        }
        reader.endObject()

		@Suppress("CAST_NEVER_SUCCEEDS")
        return Slideshow(
            animationDuration = animationDuration ?: throw Util.missingProperty("animationDuration", "animationDuration", reader) as Throwable,
            imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader) as Throwable
        )
    }

    override fun toJson(writer: JsonWriter, value: Slideshow?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("animationDuration")
        longAdapter.toJson(writer, value.animationDuration)
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, value.imageUrls)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Slideshow)"
}
