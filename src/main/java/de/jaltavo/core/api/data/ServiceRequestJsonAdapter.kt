/*
 * Converts ServiceRequest to and from a JSON object whose five keys are all required. fromJson
 * accepts the keys in any order into nullable holders, rejects explicit nulls as soon as they are
 * read and rejects absent keys once the object is closed. toJson writes the five names in
 * declaration order. Three adapters cover the five properties because the three Int properties
 * share one.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceRequest>() {
    /**
     * selectName reports a match by its index in this list, so the order must stay in step with
     * branches 0 to 4 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "partner", "serviceRequestGroup", "serviceRequestReason", "serviceRequestInfo", "serviceRequestPool"
    )
    private val partnerContextAdapter = moshi.adapter<PartnerContext>(PartnerContext::class.java, emptySet(), "partner")
    /**
     * Shared by serviceRequestGroup, serviceRequestReason and serviceRequestPool; the callers turn
     * a JSON null read through it into an error.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "serviceRequestGroup")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "serviceRequestInfo")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceRequest)"

    override fun fromJson(reader: JsonReader): ServiceRequest {
        var partner: PartnerContext? = null
        var serviceRequestGroup: Int? = null
        var serviceRequestReason: Int? = null
        var serviceRequestInfo: String? = null
        var serviceRequestPool: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch fails on an explicit JSON null for its key; for example,
                // {"serviceRequestGroup": null} throws unexpectedNull naming serviceRequestGroup
                // as soon as that value is read.
                0 -> partner = partnerContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner", reader)
                1 -> serviceRequestGroup = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceRequestGroup", "serviceRequestGroup", reader)
                2 -> serviceRequestReason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceRequestReason", "serviceRequestReason", reader)
                3 -> serviceRequestInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceRequestInfo", "serviceRequestInfo", reader)
                4 -> serviceRequestPool = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceRequestPool", "serviceRequestPool", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped entirely, so extra fields in the
                    // input do not cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here in property order, so an object missing both partner and
        // serviceRequestPool reports partner.
        return ServiceRequest(
            partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
            serviceRequestGroup = serviceRequestGroup ?: throw Util.missingProperty("serviceRequestGroup", "serviceRequestGroup", reader),
            serviceRequestReason = serviceRequestReason ?: throw Util.missingProperty("serviceRequestReason", "serviceRequestReason", reader),
            serviceRequestInfo = serviceRequestInfo ?: throw Util.missingProperty("serviceRequestInfo", "serviceRequestInfo", reader),
            serviceRequestPool = serviceRequestPool ?: throw Util.missingProperty("serviceRequestPool", "serviceRequestPool", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceRequest?) {
        if (value == null) {
            // A null ServiceRequest cannot be written directly; the message points to the nullSafe
            // wrapper for that case.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner")
        partnerContextAdapter.toJson(writer, value.partner)
        writer.name("serviceRequestGroup")
        intAdapter.toJson(writer, value.serviceRequestGroup)
        writer.name("serviceRequestReason")
        intAdapter.toJson(writer, value.serviceRequestReason)
        writer.name("serviceRequestInfo")
        stringAdapter.toJson(writer, value.serviceRequestInfo)
        writer.name("serviceRequestPool")
        intAdapter.toJson(writer, value.serviceRequestPool)
        writer.endObject()
    }
}
