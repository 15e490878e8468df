/*
 * Converts BranchInfo to and from JSON with Moshi. Each property goes through a per-type adapter
 * that is built once from the Moshi instance. Reading matches keys against a precomputed options
 * table and gathers values into local nullable holders. It builds the BranchInfo only after the
 * whole object is consumed, so missing required properties can be checked at the end. Writing
 * emits all five keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BranchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BranchInfo>() {

    /**
     * One adapter serves both optional text properties, branchDisplayName and branchHours.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "branchDisplayName")
    private val organizationPostalAddressAdapter: JsonAdapter<OrganizationPostalAddress> = moshi.adapter<OrganizationPostalAddress>(
        OrganizationPostalAddress::class.java, emptySet<Annotation>(), "branchPostalAddress")
    private val branchDisplayContextAdapter: JsonAdapter<BranchDisplayContext> = moshi.adapter<BranchDisplayContext>(
        BranchDisplayContext::class.java, emptySet<Annotation>(), "branchContext")
    /**
     * Unlike the context and address results, a null from this adapter is stored as is, so a JSON
     * null for branchFeatureContentSet is allowed.
     */
    private val branchFeatureContentSetAdapter: JsonAdapter<BranchFeatureContentSet?> = moshi.adapter<BranchFeatureContentSet?>(
        BranchFeatureContentSet::class.java, emptySet<Annotation>(), "branchFeatureContentSet")
    /**
     * The index order here must match the when branches in fromJson: 0 is branchContext, through 4
     * for branchFeatureContentSet.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branchContext",
        "branchPostalAddress",
        "branchDisplayName",
        "branchHours",
        "branchFeatureContentSet")

    override fun fromJson(reader: JsonReader): BranchInfo {
        // Locals start as null to mean the key has not been seen yet. A key that is repeated in
        // the input simply overwrites the earlier value.
        var branchDisplayContext: BranchDisplayContext? = null
        var branchPostalAddress: OrganizationPostalAddress? = null
        var branchDisplayName: String? = null
        var branchHours: String? = null
        var branchFeatureContentSet: BranchFeatureContentSet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails at once with unexpectedNull,
                // which is separate from the key being absent.
                0 -> branchDisplayContext = branchDisplayContextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("branchContext", "branchContext", reader)
                1 -> branchPostalAddress = organizationPostalAddressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("branchPostalAddress", "branchPostalAddress", reader)
                2 -> branchDisplayName = nullableStringAdapter.fromJson(reader)
                3 -> branchHours = nullableStringAdapter.fromJson(reader)
                4 -> branchFeatureContentSet = branchFeatureContentSetAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are found only here, after endObject. For example,
        // {"branchContext":{...},"extra":1} skips extra and then throws missingProperty for
        // branchPostalAddress.
        return BranchInfo(
                branchContext = branchDisplayContext ?: throw Util.missingProperty("branchContext", "branchContext", reader),
                branchPostalAddress = branchPostalAddress ?: throw Util.missingProperty("branchPostalAddress", "branchPostalAddress", reader),
            branchDisplayName = branchDisplayName,
            branchHours = branchHours,
                branchFeatureContentSet = branchFeatureContentSet
        )
    }

    override fun toJson(writer: JsonWriter, value: BranchInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branchContext")
        this.branchDisplayContextAdapter.toJson(writer, value.branchContext)
        writer.name("branchPostalAddress")
        this.organizationPostalAddressAdapter.toJson(writer, value.branchPostalAddress)
        writer.name("branchDisplayName")
        this.nullableStringAdapter.toJson(writer, value.branchDisplayName)
        writer.name("branchHours")
        this.nullableStringAdapter.toJson(writer, value.branchHours)
        writer.name("branchFeatureContentSet")
        this.branchFeatureContentSetAdapter.toJson(writer, value.branchFeatureContentSet)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${BranchInfo::class.java.simpleName})"
}
