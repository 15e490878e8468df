/*
 * Reads and writes RecordMemberEvent.Request as a JSON object with the keys
 * "consumerIdentification", "trackingReference" and "eventListItem". Nested values go to adapters
 * looked up once from the supplied Moshi instance in the constructor, so a type Moshi cannot
 * handle fails when this adapter is built. fromJson collects the fields in any order, ignores
 * unknown keys and rejects explicit nulls. Only after endObject does it check that all three were
 * present, and then it builds the Request. toJson writes the three fields in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecordMemberEvent_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordMemberEvent.Request>() {
    /**
     * selectName returns each name's index in this list, and the when in fromJson maps that index
     * to a field, so both must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerIdentification",
        "trackingReference", "eventListItem")

    private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification> =
        moshi.adapter(ConsumerIdentification::class.java, emptySet(), "consumerIdentification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "trackingReference")

    /**
     * Built from a parameterized List<MemberEvent> type, so Moshi supplies a list adapter that
     * hands each element to the MemberEvent adapter.
     */
    private val listOfMemberEventAdapter: JsonAdapter<List<MemberEvent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MemberEvent::class.java),
        emptySet(), "eventListItem")

    override fun toString(): String = "GeneratedJsonAdapter(RecordMemberEvent.Request)"

    override fun fromJson(reader: JsonReader): RecordMemberEvent.Request {
        var consumerIdentification: ConsumerIdentification? = null
        var trackingReference: String? = null
        var eventListItem: List<MemberEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consumerIdentification =
                        consumerIdentificationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("consumerIdentification",
                        "consumerIdentification", reader)
                1 -> trackingReference = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("trackingReference", "trackingReference", reader)
                2 -> eventListItem = listOfMemberEventAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eventListItem", "eventListItem", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only consumerIdentification and eventListItem reaches this point
        // with trackingReference still null, so missingProperty throws for it; an empty
        // eventListItem array is accepted as an empty list.
        return RecordMemberEvent.Request(
                consumerIdentification = consumerIdentification ?: throw
                        Util.missingProperty("consumerIdentification", "consumerIdentification",
                        reader),
                trackingReference = trackingReference ?: throw
                        Util.missingProperty("trackingReference", "trackingReference", reader),
                eventListItem = eventListItem ?: throw
                        Util.missingProperty("eventListItem", "eventListItem", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: RecordMemberEvent.Request?) {
        // Nullable input is handled only when this adapter is wrapped with nullSafe(), which
        // writes JSON null itself instead of calling here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerIdentification")
        consumerIdentificationAdapter.toJson(writer, value.consumerIdentification)
        writer.name("trackingReference")
        stringAdapter.toJson(writer, value.trackingReference)
        writer.name("eventListItem")
        listOfMemberEventAdapter.toJson(writer, value.eventListItem)
        writer.endObject()
    }
}
