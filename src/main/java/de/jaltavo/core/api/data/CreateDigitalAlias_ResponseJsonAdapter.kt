/*
 * Reads and writes CreateDigitalAlias.Response as a JSON object with two required keys,
 * createdAlias and aliasCode, using nested adapters obtained from Moshi. Parsing fills two
 * nullable locals while scanning keys, then checks both before building the Response. A null value
 * fails right away, and an absent key fails after the object ends.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDigitalAlias_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDigitalAlias.Response>() {
    /**
     * Index 0 is createdAlias and index 1 is aliasCode, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAlias", "aliasCode")

    private val generatedAliasAdapter: JsonAdapter<GeneratedAlias> =
        moshi.adapter(GeneratedAlias::class.java, emptySet(), "createdAlias")

    private val aliasBarcodeCodeDisplayAdapter: JsonAdapter<AliasBarcodeCodeDisplay> =
        moshi.adapter(AliasBarcodeCodeDisplay::class.java, emptySet(), "aliasCode")

    override fun toString(): String = "GeneratedJsonAdapter(CreateDigitalAlias.Response)"

    override fun fromJson(reader: JsonReader): CreateDigitalAlias.Response {
        // Null here after the loop can only mean the key was absent.
        var createdAlias: GeneratedAlias? = null
        var aliasCode: AliasBarcodeCodeDisplay? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"aliasCode":{...},"x":1,"createdAlias":{...}}, the "x" entry yields -1 and is
            // skipped, and both required values are still captured regardless of order.
            when (reader.selectName(options)) {
                0 -> createdAlias = generatedAliasAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAlias", "createdAlias", reader)

                1 -> aliasCode = aliasBarcodeCodeDisplayAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("aliasCode", "aliasCode", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // createdAlias is checked first, so if both keys are missing the error names createdAlias.
        return CreateDigitalAlias.Response(
            createdAlias = createdAlias ?: throw Util.missingProperty("createdAlias", "createdAlias", reader),
            aliasCode = aliasCode ?: throw Util.missingProperty("aliasCode", "aliasCode", reader)
        )
    }

    /**
     * Writing null throws, and callers needing null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreateDigitalAlias.Response?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAlias")
        generatedAliasAdapter.toJson(writer, value.createdAlias)
        writer.name("aliasCode")
        aliasBarcodeCodeDisplayAdapter.toJson(writer, value.aliasCode)
        writer.endObject()
    }
}
