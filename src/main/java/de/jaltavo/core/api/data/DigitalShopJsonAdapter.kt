/*
 * Converts DigitalShop to and from JSON objects with Moshi, mapping each JSON key to the
 * constructor parameter of the same name. The constructor asks Moshi for one delegate adapter per
 * distinct property type, and properties of the same type share it, so all four Int fields go
 * through a single adapter. Reading matches each name against a fixed option table by index, keeps
 * values in locals, and builds the object only after the closing brace. Writing emits all sixteen
 * keys in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are requested from moshi when this adapter is constructed, not on first
 * use.
 */
class DigitalShopJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalShop>() {
    /**
     * The position of each name is the number selectName returns, so this order must stay in step
     * with the branches in fromJson; for example "shopScore" sits at position 5 and is handled by
     * branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "partner",
        "partnerVanityName",
        "partnerLevel",
        "partnerLogoIdentifier",
        "labelListItem",
        "shopScore",
        "incentivation",
        "keywords",
        "promotionListItem",
        "description",
        "conditions",
        "jumpToShopURL",
        "adBlockerCompatibility",
        "partnerAppOnly",
        "partnerAppListItem",
        "voucherListItem"
    )

    private val digitalShopPartnerAdapter: JsonAdapter<DigitalShopPartner> =
        moshi.adapter(DigitalShopPartner::class.java, emptySet(), "partner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "partnerVanityName")

    /**
     * javaObjectType requests boxed Integer rather than primitive int, so a JSON null comes back
     * as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "partnerLevel")

    /**
     * Types.newParameterizedType builds List<String> at runtime because a plain class literal
     * cannot carry the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labelListItem")

    private val nullableIncentivationContentAdapter: JsonAdapter<IncentivationContent?> =
        moshi.adapter(IncentivationContent::class.java, emptySet(), "incentivation")

    private val nullableListOfIncentivationContentAdapter: JsonAdapter<List<IncentivationContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, IncentivationContent::class.java), emptySet(), "promotionListItem")

    private val nullableListOfPartnerAppTypeAdapter: JsonAdapter<List<PartnerAppType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PartnerAppType::class.java), emptySet(), "partnerAppListItem")

    private val nullableListOfVoucherContentTypeAdapter: JsonAdapter<List<VoucherContentType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VoucherContentType::class.java), emptySet(), "voucherListItem")


    /**
     * Gives the adapter a readable name when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DigitalShop)"

    /**
     * Keys absent from the JSON leave their local at null, and a key that appears twice keeps the
     * later value.
     */
    override fun fromJson(reader: JsonReader): DigitalShop {
        var partner: DigitalShopPartner? = null
        var partnerVanityName: String? = null
        var partnerLevel: Int? = null
        var partnerLogoIdentifier: String? = null
        var labelListItem: List<String>? = null
        var shopScore: Int? = null
        var incentivation: IncentivationContent? = null
        var keywords: String? = null
        var promotionListItem: List<IncentivationContent>? = null
        var description: String? = null
        var conditions: String? = null
        var jumpToShopURL: String? = null
        var adBlockerCompatibility: Int? = null
        var partnerAppOnly: Int? = null
        var partnerAppListItem: List<PartnerAppType>? = null
        var voucherListItem: List<VoucherContentType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next name, or -1 for a name not in options;
            // such unknown keys and their values are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> reader.skipName().let { reader.skipValue() }
                // An explicit JSON null for partner fails here with unexpectedNull; a missing key
                // is caught later, when the result is built.
                0 -> partner = digitalShopPartnerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner", reader)

                1 -> partnerVanityName = nullableStringAdapter.fromJson(reader)

                2 -> partnerLevel = nullableIntAdapter.fromJson(reader)

                3 -> partnerLogoIdentifier = nullableStringAdapter.fromJson(reader)

                4 -> labelListItem = nullableListOfStringAdapter.fromJson(reader)

                5 -> shopScore = nullableIntAdapter.fromJson(reader)

                6 -> incentivation = nullableIncentivationContentAdapter.fromJson(reader)

                7 -> keywords = nullableStringAdapter.fromJson(reader)

                8 -> promotionListItem = nullableListOfIncentivationContentAdapter.fromJson(reader)

                9 -> description = nullableStringAdapter.fromJson(reader)

                10 -> conditions = nullableStringAdapter.fromJson(reader)

                11 -> jumpToShopURL = nullableStringAdapter.fromJson(reader)

                12 -> adBlockerCompatibility = nullableIntAdapter.fromJson(reader)

                13 -> partnerAppOnly = nullableIntAdapter.fromJson(reader)

                14 -> partnerAppListItem = nullableListOfPartnerAppTypeAdapter.fromJson(reader)

                15 -> voucherListItem = nullableListOfVoucherContentTypeAdapter.fromJson(reader)
            }
        }
        // Must follow the loop, after every name in the object has been read.
        reader.endObject()
        // partner is the only required property: if its key never appeared it is still null here
        // and missingProperty is thrown, while every other field passes through as null.
        return DigitalShop(
            partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
            partnerVanityName = partnerVanityName,
            partnerLevel = partnerLevel,
            partnerLogoIdentifier = partnerLogoIdentifier,
            labelListItem = labelListItem,
            shopScore = shopScore,
            incentivation = incentivation,
            keywords = keywords,
            promotionListItem = promotionListItem,
            description = description,
            conditions = conditions,
            jumpToShopURL = jumpToShopURL,
            adBlockerCompatibility = adBlockerCompatibility,
            partnerAppOnly = partnerAppOnly,
            partnerAppListItem = partnerAppListItem,
            voucherListItem = voucherListItem
        )
    }

    /**
     * Writes every property, nulls included, in the same order as the options table; whether a
     * null key shows up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DigitalShop?) {
        // A null DigitalShop is rejected rather than written as JSON null; wrapping with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("partner")
        digitalShopPartnerAdapter.toJson(writer, value.partner)
        writer.name("partnerVanityName")
        nullableStringAdapter.toJson(writer, value.partnerVanityName)
        writer.name("partnerLevel")
        nullableIntAdapter.toJson(writer, value.partnerLevel)
        writer.name("partnerLogoIdentifier")
        nullableStringAdapter.toJson(writer, value.partnerLogoIdentifier)
        writer.name("labelListItem")
        nullableListOfStringAdapter.toJson(writer, value.labelListItem)
        writer.name("shopScore")
        nullableIntAdapter.toJson(writer, value.shopScore)
        writer.name("incentivation")
        nullableIncentivationContentAdapter.toJson(writer, value.incentivation)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value.keywords)
        writer.name("promotionListItem")
        nullableListOfIncentivationContentAdapter.toJson(writer, value.promotionListItem)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("conditions")
        nullableStringAdapter.toJson(writer, value.conditions)
        writer.name("jumpToShopURL")
        nullableStringAdapter.toJson(writer, value.jumpToShopURL)
        writer.name("adBlockerCompatibility")
        nullableIntAdapter.toJson(writer, value.adBlockerCompatibility)
        writer.name("partnerAppOnly")
        nullableIntAdapter.toJson(writer, value.partnerAppOnly)
        writer.name("partnerAppListItem")
        nullableListOfPartnerAppTypeAdapter.toJson(writer, value.partnerAppListItem)
        writer.name("voucherListItem")
        nullableListOfVoucherContentTypeAdapter.toJson(writer, value.voucherListItem)
        // keywordsAsList is not written, as it is derived from keywords and has no entry in
        // options.
        writer.endObject()
    }
}
