/*
 * Converts TileItem to and from a JSON object with five keys, using string, nullable string and
 * float adapters from the given Moshi. Reading collects each field and records in mask0 whether
 * score appeared. It then builds the item through Kotlin's default-argument constructor, so a
 * missing score takes its declared default. That constructor is found by reflection on the first
 * read and cached for later calls. Writing always emits all five keys, including a null headline
 * or filter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TileItemJsonAdapter(moshi: Moshi) : JsonAdapter<TileItem>() {
    private val options = JsonReader.Options.of("tileCategoryShortName", "tileTypeShortName",
            "tileHeadline", "filter", "score")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tileCategoryShortName")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "tileHeadline")
    private val floatAdapter = moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "score")

    override fun fromJson(reader: JsonReader): TileItem {
        var tileCategoryShortName: String? = null
        var tileTypeShortName: String? = null
        var tileHeadline: String? = null
        var filter: String? = null
        var score = 0f
        // All bits set means every parameter with a default uses it; bit 0x10 stands for the fifth
        // parameter, score.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tileCategoryShortName = stringAdapter?.fromJson(reader)
                        ?: throw Util.unexpectedNull("tileCategoryShortName", "tileCategoryShortName", reader)
                1 -> tileTypeShortName = stringAdapter?.fromJson(reader)
                        ?: throw Util.unexpectedNull("tileTypeShortName", "tileTypeShortName", reader)
                // Nullable fields accept an explicit null and an absent key alike, so neither
                // raises an error.
                2 -> tileHeadline = nullableStringAdapter?.fromJson(reader)
                3 -> filter = nullableStringAdapter?.fromJson(reader)
                4 -> {
                    score = floatAdapter?.fromJson(reader)
                            ?: throw Util.unexpectedNull("score", "score", reader)
                    // Clearing the bit marks score as supplied; for example, reading 2.5 leaves
                    // mask0 at -17, and the constructor keeps 2.5 rather than 0.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Concurrent first reads may each do the lookup; any of them yields an equivalent
        // constructor, and the volatile field makes the cached one visible to other threads.
        val constructorRef = this.constructorRef
                ?: TileItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java,
                        String::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing arguments are the mask and a null marker; without "score" in the input,
        // mask0 stays -1 and score becomes 0f.
        return constructorRef.newInstance(tileCategoryShortName ?: throw
        Util.missingProperty("tileCategoryShortName", "tileCategoryShortName", reader), tileTypeShortName
                ?: throw
                Util.missingProperty("tileTypeShortName", "tileTypeShortName", reader), tileHeadline, filter, score,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TileItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tileCategoryShortName")
        stringAdapter?.toJson(writer, value.tileCategoryShortName)
        writer.name("tileTypeShortName")
        stringAdapter?.toJson(writer, value.tileTypeShortName)
        writer.name("tileHeadline")
        nullableStringAdapter?.toJson(writer, value.tileHeadline)
        writer.name("filter")
        nullableStringAdapter?.toJson(writer, value.filter)
        writer.name("score")
        floatAdapter?.toJson(writer, value.score)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TileItem)"
    }

    @Volatile
    private var constructorRef: Constructor<TileItem>? = null
}
