/*
 * Converts GetExternalMemberReferences.Response to and from a JSON object whose single key holds
 * an array of ExternalMemberReference values. fromJson skips unknown keys, rejects an explicit
 * null, and after the object closes throws if the key never appeared. toJson refuses a null
 * response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**  [JsonAdapter] for [GetExternalMemberReferences.Response]. */
public class GetExternalMemberReferences_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetExternalMemberReferences.Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("externalMemberReferences")

    /**
     * Types.newParameterizedType describes List<ExternalMemberReference>, so Moshi returns a list
     * adapter that decodes each element with the element type's adapter.
     */
    private val listOfExternalMemberReferenceAdapter: JsonAdapter<List<ExternalMemberReference>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExternalMemberReference::class.java), emptySet(), "externalMemberReferences"
    )

    override fun fromJson(reader: JsonReader): GetExternalMemberReferences.Response {
        var externalMemberReferences: List<ExternalMemberReference>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array [] yields an empty list and is accepted; only a JSON null is
                // rejected here.
                0 -> externalMemberReferences = listOfExternalMemberReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "externalMemberReferences", "externalMemberReferences", reader
                )
            }
        }
        reader.endObject()
        // If the key was missing, for example with input {}, this throws missingProperty instead
        // of building a Response.
        return GetExternalMemberReferences.Response(
            externalMemberReferences = externalMemberReferences ?: throw Util.missingProperty("externalMemberReferences", "externalMemberReferences", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetExternalMemberReferences.Response?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalMemberReferences")
        listOfExternalMemberReferenceAdapter.toJson(writer, value_.externalMemberReferences)
        writer.endObject()
    }

    /**
     * A capacity of 58 is the exact result length: 21 + 36 + 1 characters.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("GetExternalMemberReferences.Response").append(')')
    }
}
