/*
 * Converts ForceUpdateAndroid to and from a JSON object with six required keys: four strings, a
 * boolean and a nested dialog object. Reading matches each key against a fixed options table,
 * hands each value to a delegate adapter from the Moshi instance and keeps it in a nullable local.
 * The object is built only after the JSON object closes, so every key must have appeared by then.
 * Writing emits the same six keys in a fixed order through the same delegates.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceUpdateAndroidJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateAndroid>() {

    /**
     * The position of each name is the index selectName returns and the when branches in fromJson
     * expect, so reordering names without renumbering branches would fill the wrong fields.
     */
    private val options = JsonReader.Options.of("minOS", "maxOS", "minApp", "maxApp", "force", "dialog")

    /**
     * This single String adapter is reused for minOS, maxOS, minApp and maxApp.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "minOS")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "force")

    private val forceUpdateDialogAdapter: JsonAdapter<ForceUpdateDialog> =
        moshi.adapter(ForceUpdateDialog::class.java, emptySet(), "dialog")

    override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateAndroid)"

    override fun fromJson(reader: JsonReader): ForceUpdateAndroid {
        var s: String? = null
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        var b: Boolean? = null
        var forceUpdateDialog: ForceUpdateDialog? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while an absent key is only reported
                // after the loop; a repeated key keeps its later value.
                0 -> s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minOS", "minOS", reader)
                1 -> s1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxOS", "maxOS", reader)
                2 -> s2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minApp", "minApp", reader)
                3 -> s3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxApp", "maxApp", reader)
                4 -> b = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("force", "force", reader)
                5 -> forceUpdateDialog = forceUpdateDialogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialog", "dialog", reader)
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, so missingProperty throws; for
        // example, an object with only minOS and maxOS fails on minApp.
        return ForceUpdateAndroid(
            minOS = s ?: throw Util.missingProperty("minOS", "minOS", reader),
            maxOS = s1 ?: throw Util.missingProperty("maxOS", "maxOS", reader),
            minApp = s2 ?: throw Util.missingProperty("minApp", "minApp", reader),
            maxApp = s3 ?: throw Util.missingProperty("maxApp", "maxApp", reader),
            force = b ?: throw Util.missingProperty("force", "force", reader),
            dialog = forceUpdateDialog ?: throw Util.missingProperty("dialog", "dialog", reader))
    }

    override fun toJson(writer: JsonWriter, android: ForceUpdateAndroid?) {
        // Null is rejected rather than written as JSON null, as the message says.
        if (android == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minOS")
        stringAdapter.toJson(writer, android.minOS)
        writer.name("maxOS")
        stringAdapter.toJson(writer, android.maxOS)
        writer.name("minApp")
        stringAdapter.toJson(writer, android.minApp)
        writer.name("maxApp")
        stringAdapter.toJson(writer, android.maxApp)
        writer.name("force")
        booleanAdapter.toJson(writer, android.force)
        writer.name("dialog")
        forceUpdateDialogAdapter.toJson(writer, android.dialog)
        writer.endObject()
    }
}
