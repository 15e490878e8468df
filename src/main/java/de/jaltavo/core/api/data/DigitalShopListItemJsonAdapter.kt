/*
 * Converts DigitalShopListItem to and from JSON with Moshi. It matches each property name against
 * a fixed Options table and hands the value to a typed delegate adapter. Delegates are fetched
 * once in the constructor and shared by fields of the same type. Decoding collects values into
 * local variables and builds the item only after the object closes, so fields may arrive in any
 * order. Partner is the only required field, and encoding writes all eleven names in a fixed
 * order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DigitalShopListItemJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalShopListItem>() {
    /**
     * selectName returns an index into this list. The order must match the when branches in
     * fromJson, so inserting a name shifts every later index.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "partner", "partnerVanityName", "partnerLevel", "partnerLogoIdentifier",
                    "labelListItem", "shopScore", "incentivation", "keywords", "promotionListItem",
                    "categoryShortNameListItem", "browserExtensionInfoListItem")

    private val digitalShopPartnerAdapter: JsonAdapter<DigitalShopPartner> =
            moshi.adapter(DigitalShopPartner::class.java, emptySet(), "partner")

    /**
     * Shared by partnerVanityName, partnerLogoIdentifier and keywords.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "partnerVanityName")

    /**
     * javaObjectType asks for the boxed Integer type so the adapter can hold null. It is shared by
     * partnerLevel and shopScore.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "partnerLevel")

    /**
     * Shared by labelListItem and categoryShortNameListItem.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labelListItem")

    private val nullableIncentivationContentAdapter: JsonAdapter<IncentivationContent?> =
            moshi.adapter(IncentivationContent::class.java, emptySet(), "incentivation")

    private val nullableListOfIncentivationContentAdapter: JsonAdapter<List<IncentivationContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    IncentivationContent::class.java), emptySet(), "promotionListItem")

    private val nullableListOfBrowserExtensionInfoListItemAdapter:
            JsonAdapter<List<BrowserExtensionInfoListItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BrowserExtensionInfoListItem::class.java), emptySet(),
                    "browserExtensionInfoListItem")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(DigitalShopListItem)"

    /**
     * Each field starts as null, and a repeated key overwrites the earlier value. For
     * {"partner":{…},"shopScore":5,"extra":1}, shopScore maps to index 5 and becomes 5, "extra"
     * maps to -1 and is skipped, and every other field stays null.
     */
    override fun fromJson(reader: JsonReader): DigitalShopListItem {
        reader.beginObject()

        var partner: DigitalShopPartner? = null
        var partnerVanityName: String? = null
        var partnerLevel: Int? = null
        var partnerLogoIdentifier: String? = null
        var labelListItem: List<String>? = null
        var shopScore: Int? = null
        var incentivation: IncentivationContent? = null
        var keywords: String? = null
        var promotionListItem: List<IncentivationContent>? = null
        var categoryShortNameListItem: List<String>? = null
        var browserExtensionInfoListItem: List<BrowserExtensionInfoListItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for partner fails here with unexpectedNull. If the key is
                // absent, the missingProperty check after endObject catches it instead.
                0 -> partner = digitalShopPartnerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partner", "partner", reader)
                // Any value these optional delegates return, null included, is stored as is.
                1 -> partnerVanityName = nullableStringAdapter.fromJson(reader)
                2 -> partnerLevel = nullableIntAdapter.fromJson(reader)
                3 -> partnerLogoIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> labelListItem = nullableListOfStringAdapter.fromJson(reader)
                5 -> shopScore = nullableIntAdapter.fromJson(reader)
                6 -> incentivation = nullableIncentivationContentAdapter.fromJson(reader)
                7 -> keywords = nullableStringAdapter.fromJson(reader)
                8 -> promotionListItem = nullableListOfIncentivationContentAdapter.fromJson(reader)
                9 -> categoryShortNameListItem = nullableListOfStringAdapter.fromJson(reader)
                10 -> browserExtensionInfoListItem =
                    nullableListOfBrowserExtensionInfoListItemAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before the item is built, so a malformed object fails before
        // any DigitalShopListItem exists.
        reader.endObject()
        return DigitalShopListItem(
                partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
                partnerVanityName = partnerVanityName,
                partnerLevel = partnerLevel,
                partnerLogoIdentifier = partnerLogoIdentifier,
                labelListItem = labelListItem,
                shopScore = shopScore,
                incentivation = incentivation,
                keywords = keywords,
                promotionListItem = promotionListItem,
                categoryShortNameListItem = categoryShortNameListItem,
                browserExtensionInfoListItem = browserExtensionInfoListItem
        )
    }

    /**
     * Nullable list items must go through nullSafe(), because a null value here is rejected
     * outright.
     */
    override fun toJson(writer: JsonWriter, value: DigitalShopListItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its value is null. A default JsonWriter that does not
        // serialize nulls drops such pairs from the output.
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
        writer.name("categoryShortNameListItem")
        nullableListOfStringAdapter.toJson(writer, value.categoryShortNameListItem)
        writer.name("browserExtensionInfoListItem")
        nullableListOfBrowserExtensionInfoListItemAdapter.toJson(writer,
                value.browserExtensionInfoListItem)
        writer.endObject()
    }
}
