/*
 * Converts GetAdvertisements.Response to and from a JSON object holding a list of advertisement
 * items and a result size. fromJson collects the two keys in any order, skips unknown keys, and
 * throws if either one is null or absent. toJson writes both keys. The list adapter is created
 * from a parameterized type, so Moshi decodes each element with the adapter for
 * AdvertisementInformationType.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED
 */
class GetAdvertisements_ResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetAdvertisements.Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("advertisementListItem",
            "resultSize")

    /**
     * Types.newParameterizedType builds the runtime type List<AdvertisementInformationType>, so
     * Moshi returns a collection adapter instead of one for a raw List.
     */
    private val listOfAdvertisementInformationTypeAdapter:
            JsonAdapter<List<AdvertisementInformationType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdvertisementInformationType::class.java),
            emptySet(), "advertisementListItem")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resultSize")

    override fun toString(): String = "GeneratedJsonAdapter(GetAdvertisements.Response)"

    /**
     * An empty list is accepted, and only null or absence is rejected:
     * {"advertisementListItem":[],"resultSize":0} yields an empty list and 0. resultSize is not
     * checked against the list length, so {"advertisementListItem":[],"resultSize":5} is also
     * accepted.
     */
    override fun fromJson(reader: JsonReader): GetAdvertisements.Response {
        var advertisementListItem: List<AdvertisementInformationType>? = null
        var resultSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> advertisementListItem =
                        listOfAdvertisementInformationTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("advertisementListItem", "advertisementListItem", reader)
                1 -> resultSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultSize",
                        "resultSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked here, after the loop, because either key may come last or be
        // missing.
        return GetAdvertisements.Response(
                advertisementListItem = advertisementListItem ?: throw Util.missingProperty(
                "advertisementListItem", "advertisementListItem", reader),
                resultSize = resultSize ?: throw Util.missingProperty("resultSize", "resultSize", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetAdvertisements.Response?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advertisementListItem")
        listOfAdvertisementInformationTypeAdapter.toJson(writer, value.advertisementListItem)
        writer.name("resultSize")
        intAdapter.toJson(writer, value.resultSize)
        writer.endObject()
    }
}
