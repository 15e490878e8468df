/*
 * Reads and writes a ContextInformation as a JSON object with the integer keys workflowShortName
 * and workflowVersion. The constructor fetches one Int adapter from Moshi, and both fields use it.
 * fromJson accepts the keys in any order and skips unknown ones. It then requires that both keys
 * appeared with non-null values. toJson writes both keys in a fixed order and refuses a null
 * value.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A `JsonAdapter` for [ContextInformation] with Moshi.
 */
public class ContextInformationJsonAdapter(moshi: Moshi) : JsonAdapter<ContextInformation>() {
    /**
     * The indices 0 and 1 from selectName map to the when branches, so the order of these names
     * must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String?>("workflowShortName", "workflowVersion"))

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "workflowShortName")

    override fun fromJson(reader: JsonReader): ContextInformation {
        // A null here means the key has not been read yet; for example, {"workflowVersion":3}
        // leaves workflowShortName null and fails at the missing-property check.
        var workflowShortName: Int? = null
        var workflowVersion: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected at once, so the later null check only catches keys
                    // that never appeared.
                    workflowShortName = intAdapter.fromJson(reader)
                    if (workflowShortName == null) {
                        throw Util.unexpectedNull("workflowShortName", "workflowShortName", reader)
                    }
                }
                1 -> {
                    workflowVersion = intAdapter.fromJson(reader)
                    if (workflowVersion == null) {
                        throw Util.unexpectedNull("workflowVersion", "workflowVersion", reader)
                    }
                }
            }
        }
        // The closing brace is consumed before validating, so both missing-property errors come
        // after the whole object has been read.
        reader.endObject()
        if (workflowShortName == null) {
            throw Util.missingProperty("workflowShortName", "workflowShortName", reader)
        }
        if (workflowVersion == null) {
            throw Util.missingProperty("workflowVersion", "workflowVersion", reader)
        }
        return ContextInformation(workflowShortName, workflowVersion)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ContextInformation?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workflowShortName")
        intAdapter.toJson(writer, value.workflowShortName)
        writer.name("workflowVersion")
        intAdapter.toJson(writer, value.workflowVersion)
        writer.endObject()
    }

    /**
     * Returns a fixed label for this adapter; 42 is only a capacity hint.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContextInformation").append(')')
    }
}
