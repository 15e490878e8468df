/*
 * Converts AccountBalanceDetail to and from JSON objects by hand, in the pattern of Moshi's
 * generated adapters. The constructor asks the supplied Moshi for one delegate adapter per field
 * type. Both fromJson and toJson send each field through those delegates. fromJson accepts keys in
 * any order, matching them by index against a fixed name table and holding values in nullable
 * locals. It builds the data class only at the end, so required fields are checked after all keys
 * have been seen. The sub-balance list resolves to the adapter registered for
 * AccountBalanceDetail, so nested balances are parsed recursively.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountBalanceDetailJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBalanceDetail>() {
    /**
     * The order here must match fromJson's when-branches: selectName returns 0 for loyaltyCurrency
     * through 9 for accountSubBalanceDetails. Adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "loyaltyCurrency", "loyaltyCurrencyStatus",
        "totalPointsAmount", "availablePointsAmount", "blockedPointsAmount", "totalCollectedPointsAmount",
        "totalSpendPointsAmount", "expiryAnnouncement", "expiryStatistics", "accountSubBalanceDetails"
    )

    /**
     * The final argument names the property only for Moshi's error messages. This single String
     * adapter serves loyaltyCurrency.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "loyaltyCurrency")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which can yield null, rather
     * than the primitive int one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "loyaltyCurrencyStatus")

    /**
     * One Double adapter is shared by all five point amounts.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "totalPointsAmount")

    private val nullableExpiryAnnouncementAdapter: JsonAdapter<ExpiryAnnouncement?> =
        moshi.adapter(ExpiryAnnouncement::class.java, emptySet(), "expiryAnnouncement")

    private val nullableExpiryStatisticsAdapter: JsonAdapter<ExpiryStatistics?> =
        moshi.adapter(ExpiryStatistics::class.java, emptySet(), "expiryStatistics")

    /**
     * The List type is built at runtime because generic arguments are erased. Its element adapter
     * is the one registered for AccountBalanceDetail, which gives recursion into sub-balances.
     */
    private val nullableListOfAccountBalanceDetailAdapter: JsonAdapter<List<AccountBalanceDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AccountBalanceDetail::class.java),
            emptySet(),
            "accountSubBalanceDetails"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AccountBalanceDetail)"

    /**
     * Expects the reader to be at the start of a JSON object. For example, an object with
     * loyaltyCurrency "PTS" and the five amounts, but no other keys, yields null status, null
     * expiry fields and a null sub-list.
     */
    override fun fromJson(reader: JsonReader): AccountBalanceDetail {
        reader.beginObject()
        // Every local starts as null, so after the loop null means the key never appeared or, for
        // optional fields, arrived as JSON null.
        var loyaltyCurrency: String? = null
        var loyaltyCurrencyStatus: Int? = null
        var totalPointsAmount: Double? = null
        var availablePointsAmount: Double? = null
        var blockedPointsAmount: Double? = null
        var totalCollectedPointsAmount: Double? = null
        var totalSpendPointsAmount: Double? = null
        var expiryAnnouncement: ExpiryAnnouncement? = null
        var expiryStatistics: ExpiryStatistics? = null
        var accountSubBalanceDetails: List<AccountBalanceDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required string sent as explicit JSON null fails right here, with the property
                // name and reader path, instead of at the final check.
                0 -> loyaltyCurrency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "loyaltyCurrency",
                        "loyaltyCurrency",
                        reader
                    )
                // Optional values are stored as they come. In every branch, a repeated key
                // overwrites the earlier value.
                1 -> loyaltyCurrencyStatus = nullableIntAdapter.fromJson(reader)
                2 -> totalPointsAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalPointsAmount",
                        "totalPointsAmount",
                        reader
                    )
                3 -> availablePointsAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "availablePointsAmount",
                        "availablePointsAmount",
                        reader
                    )
                4 -> blockedPointsAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "blockedPointsAmount",
                        "blockedPointsAmount",
                        reader
                    )
                5 -> totalCollectedPointsAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalCollectedPointsAmount",
                        "totalCollectedPointsAmount",
                        reader
                    )
                6 -> totalSpendPointsAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalSpendPointsAmount",
                        "totalSpendPointsAmount",
                        reader
                    )
                7 -> expiryAnnouncement = nullableExpiryAnnouncementAdapter.fromJson(reader)
                8 -> expiryStatistics = nullableExpiryStatisticsAdapter.fromJson(reader)
                9 -> accountSubBalanceDetails =
                    nullableListOfAccountBalanceDetailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so extra fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before construction. Missing required keys are only reported after
        // this point.
        reader.endObject()
        // Required keys that never appeared raise missingProperty, and optional ones pass through
        // as null. Named arguments make the different order from the declaration harmless.
        return AccountBalanceDetail(
            loyaltyCurrency = loyaltyCurrency ?: throw Util.missingProperty(
                "loyaltyCurrency",
                "loyaltyCurrency",
                reader
            ),
            totalPointsAmount = totalPointsAmount ?: throw Util.missingProperty(
                "totalPointsAmount",
                "totalPointsAmount",
                reader
            ),
            availablePointsAmount = availablePointsAmount ?: throw Util.missingProperty(
                "availablePointsAmount",
                "availablePointsAmount",
                reader
            ),
            blockedPointsAmount = blockedPointsAmount ?: throw Util.missingProperty(
                "blockedPointsAmount",
                "blockedPointsAmount",
                reader
            ),
            totalCollectedPointsAmount = totalCollectedPointsAmount ?: throw Util.missingProperty(
                "totalCollectedPointsAmount",
                "totalCollectedPointsAmount",
                reader
            ),
            totalSpendPointsAmount = totalSpendPointsAmount ?: throw Util.missingProperty(
                "totalSpendPointsAmount",
                "totalSpendPointsAmount",
                reader
            ),
            loyaltyCurrencyStatus = loyaltyCurrencyStatus,
            expiryAnnouncement = expiryAnnouncement,
            expiryStatistics = expiryStatistics,
            accountSubBalanceDetails = accountSubBalanceDetails
        )
    }

    /**
     * Writes all ten keys in a fixed order. Whether null optional members appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AccountBalanceDetail?) {
        if (value == null) {
            // Rejects a null root value; wrapping with nullSafe() writes JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyCurrency")
        stringAdapter.toJson(writer, value.loyaltyCurrency)
        writer.name("loyaltyCurrencyStatus")
        nullableIntAdapter.toJson(writer, value.loyaltyCurrencyStatus)
        writer.name("totalPointsAmount")
        doubleAdapter.toJson(writer, value.totalPointsAmount)
        writer.name("availablePointsAmount")
        doubleAdapter.toJson(writer, value.availablePointsAmount)
        writer.name("blockedPointsAmount")
        doubleAdapter.toJson(writer, value.blockedPointsAmount)
        writer.name("totalCollectedPointsAmount")
        doubleAdapter.toJson(writer, value.totalCollectedPointsAmount)
        writer.name("totalSpendPointsAmount")
        doubleAdapter.toJson(writer, value.totalSpendPointsAmount)
        writer.name("expiryAnnouncement")
        nullableExpiryAnnouncementAdapter.toJson(writer, value.expiryAnnouncement)
        writer.name("expiryStatistics")
        nullableExpiryStatisticsAdapter.toJson(writer, value.expiryStatistics)
        writer.name("accountSubBalanceDetails")
        nullableListOfAccountBalanceDetailAdapter.toJson(writer, value.accountSubBalanceDetails)
        writer.endObject()
    }
}
