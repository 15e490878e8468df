/*
 * Converts between JSON objects and Coupon values using Moshi. Reading walks the object's keys
 * once, matches each against a fixed name table and hands its value to the sub-adapter for that
 * field's type. It then checks that every required field was present and builds the Coupon through
 * a constructor found by reflection, which also takes a bitmask saying which parameters fall back
 * to their defaults. That constructor is looked up on first use and cached in a field shared
 * across calls. Writing walks the same fields in one fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coupon>() {

    /**
     * Positions in this table are the indexes that selectName returns and that the when branches
     * in fromJson match on, so couponID is 0 and branchSpecific is 14; inserting or reordering a
     * name here shifts every later branch out of step.
     */
    private val options = JsonReader.Options.of(
        "couponID", "offerID", "partner", "branch", "couponStatus", "couponViewStatus",
        "acceptanceType", "couponUsageCondition", "validity", "visibility", "couponContentSet",
        "couponDisplayClassification", "incentivations", "multiUsageInformation",
        "branchSpecific"
    )

    /**
     * Shared by couponID and offerID; the last argument only names the field in Moshi's error if
     * no adapter can be found.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "couponID")

    private val listOfPartnerDisplayContextAdapter = moshi.adapter<List<PartnerDisplayContext>>(
        Types.newParameterizedType(
            List::class.java,
            PartnerDisplayContext::class.java
        ),
        emptySet(), "partner"
    )

    private val nullableListOfBranchDisplayContextAdapter =
        moshi.adapter<List<BranchDisplayContext>?>(
            Types.newParameterizedType(
                List::class.java,
                BranchDisplayContext::class.java
            ),
            emptySet(), "branch"
        )

    /**
     * One primitive int adapter is reused for all five Int fields: couponStatus, couponViewStatus,
     * acceptanceType, couponUsageCondition and couponDisplayClassification.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "couponStatus")

    private val validityAdapter = moshi.adapter<Validity>(Validity::class.java, emptySet(), "validity")

    private val nullableVisibilityAdapter =
        moshi.adapter<Visibility?>(Visibility::class.java, emptySet(), "visibility")

    private val nullableCouponContentSetAdapter = moshi.adapter<CouponContentSet?>(
        CouponContentSet::class.java,
        emptySet(), "couponContentSet"
    )

    private val listOfIncentivationsAdapter = moshi.adapter<List<Incentivations>>(
        Types.newParameterizedType(List::class.java, Incentivations::class.java),
        emptySet(), "incentivations"
    )

    private val nullableMultiUsageInformationAdapter =
        moshi.adapter<MultiUsageInformation?>(
            MultiUsageInformation::class.java, emptySet(),
            "multiUsageInformation"
        )

    /**
     * Uses the boxed Integer type so that branchSpecific can carry a JSON null, unlike the
     * primitive int fields.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "branchSpecific")

    /**
     * Cache for Coupon's defaults-aware constructor, filled on the first fromJson call; volatile
     * so that a lookup stored by one thread is seen by others, while concurrent first calls may
     * each do the lookup and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Coupon)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Coupon {
        // The cache is read once before parsing, so the rest of the call works with a single
        // reference.
        var localConstructor = constructorRef
        reader.beginObject()
        // All 32 bits set: each set bit tells the constructor to use the declared default of the
        // parameter at that position, where Coupon declares one, instead of the value passed.
        var mask = 0xffffffff.toInt()
        var couponID: String? = null
        var offerID: String? = null
        var partner: List<PartnerDisplayContext>? = null
        var branch: List<BranchDisplayContext>? = null
        var couponStatus: Int? = null
        var couponViewStatus: Int? = null
        var acceptanceType: Int? = null
        var couponUsageCondition: Int? = null
        var validity: Validity? = null
        var visibility: Visibility? = null
        var couponContentSet: CouponContentSet? = null
        // Placeholder for an absent key: bit 11 then stays set, so a default declared for this
        // parameter replaces the 0.
        var couponDisplayClassification: Int = 0
        var incentivations: List<Incentivations>? = null
        var multiUsageInformation: MultiUsageInformation? = null
        var branchSpecific: Int? = null
        while (reader.hasNext()) {
            // Yields the key's index in options, or -1 for a name not in the table; a key that
            // appears twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields in
                    // the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here at read time, whereas a
                // missing key is only caught after the object ends.
                0 -> couponID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponID", "couponID", reader
                )
                1 -> offerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offerID", "offerID", reader
                )
                2 -> partner =
                    listOfPartnerDisplayContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partner", "partner", reader
                    )
                // branch, visibility, couponContentSet, multiUsageInformation and branchSpecific
                // accept null and need no check.
                3 -> branch = nullableListOfBranchDisplayContextAdapter.fromJson(reader)
                4 -> couponStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponStatus", "couponStatus", reader
                )
                5 -> couponViewStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponViewStatus", "couponViewStatus", reader
                )
                6 -> acceptanceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "acceptanceType", "acceptanceType", reader
                )
                7 -> couponUsageCondition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponUsageCondition", "couponUsageCondition", reader
                )
                8 -> validity = validityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "validity", "validity", reader
                )
                9 -> visibility = nullableVisibilityAdapter.fromJson(reader)
                10 -> couponContentSet = nullableCouponContentSetAdapter.fromJson(reader)
                // Worked mask: 0xffffffff and 0xfffff7ff gives 0xfffff7ff, which removes only
                // 0x800, the bit for parameter index 11.
                11 -> {
                    couponDisplayClassification =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "couponDisplayClassification", "couponDisplayClassification",
                            reader
                        )
                    // Clear bit 11 so the constructor uses the read value instead of its default
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> incentivations = listOfIncentivationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "incentivations", "incentivations", reader
                    )
                13 -> multiUsageInformation = nullableMultiUsageInformationAdapter.fromJson(reader)
                14 -> branchSpecific = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; the required-field checks run afterwards so that every key
        // has had a chance to appear.
        reader.endObject()
        // The parameter list must match Coupon's synthetic constructor exactly: the fifteen field
        // types in declaration order, then the int mask, then the marker type. Any change to
        // Coupon's fields needs the same change here and in the newInstance call.
        if (localConstructor == null) {
            localConstructor = Coupon::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Validity::class.java, Visibility::class.java,
                CouponContentSet::class.java, Int::class.javaPrimitiveType,
                List::class.java, MultiUsageInformation::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Arguments follow the same order as the lookup, and each required field that was never
        // set throws a missing-property error naming it. The trailing null fills the marker slot,
        // and an exception thrown inside Coupon's constructor arrives wrapped by reflection.
        return localConstructor!!.newInstance(
            couponID ?: throw Util.missingProperty("couponID", "couponID", reader),
            offerID ?: throw Util.missingProperty("offerID", "offerID", reader),
            partner ?: throw Util.missingProperty("partner", "partner", reader),
            branch,
            couponStatus ?: throw Util.missingProperty(
                "couponStatus", "couponStatus",
                reader
            ),
            couponViewStatus ?: throw Util.missingProperty(
                "couponViewStatus", "couponViewStatus",
                reader
            ),
            acceptanceType ?: throw Util.missingProperty(
                "acceptanceType", "acceptanceType",
                reader
            ),
            couponUsageCondition ?: throw Util.missingProperty(
                "couponUsageCondition",
                "couponUsageCondition", reader
            ),
            validity ?: throw Util.missingProperty("validity", "validity", reader),
            visibility,
            couponContentSet, couponDisplayClassification,
            incentivations ?: throw Util.missingProperty(
                "incentivations", "incentivations",
                reader
            ),
            multiUsageInformation, branchSpecific, mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Coupon?) {
        // This adapter refuses null input rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in declaration order whatever the input order was. Nullable fields go
        // through their nullable adapters, so whether a null shows up as JSON null or is left out
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("couponID")
        stringAdapter.toJson(writer, value.couponID)
        writer.name("offerID")
        stringAdapter.toJson(writer, value.offerID)
        writer.name("partner")
        listOfPartnerDisplayContextAdapter.toJson(writer, value.partner)
        writer.name("branch")
        nullableListOfBranchDisplayContextAdapter.toJson(writer, value.branch)
        writer.name("couponStatus")
        intAdapter.toJson(writer, value.couponStatus)
        writer.name("couponViewStatus")
        intAdapter.toJson(writer, value.couponViewStatus)
        writer.name("acceptanceType")
        intAdapter.toJson(writer, value.acceptanceType)
        writer.name("couponUsageCondition")
        intAdapter.toJson(writer, value.couponUsageCondition)
        writer.name("validity")
        validityAdapter.toJson(writer, value.validity)
        writer.name("visibility")
        nullableVisibilityAdapter.toJson(writer, value.visibility)
        writer.name("couponContentSet")
        nullableCouponContentSetAdapter.toJson(writer, value.couponContentSet)
        writer.name("couponDisplayClassification")
        intAdapter.toJson(writer, value.couponDisplayClassification)
        writer.name("incentivations")
        listOfIncentivationsAdapter.toJson(writer, value.incentivations)
        writer.name("multiUsageInformation")
        nullableMultiUsageInformationAdapter.toJson(writer, value.multiUsageInformation)
        writer.name("branchSpecific")
        nullableIntAdapter.toJson(writer, value.branchSpecific)
        writer.endObject()
    }
}
