/*
 * Reads and writes AccountEventDetail as a JSON object for Moshi, handing each field to an adapter
 * obtained once from the Moshi instance at construction. fromJson gathers the seven fields into
 * local nullable variables while walking the object. It then builds the record, throwing when a
 * required field was null or never seen. toJson writes all seven keys in a fixed order, nesting
 * partner, alias and the transaction list through their own adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountEventDetailJsonAdapter(moshi: Moshi) : JsonAdapter<AccountEventDetail>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; for example the key alias yields 3.
     */
    private val options =
        JsonReader.Options.of(
            "partner",
            "effectiveDate",
            "receiptNumber",
            "alias",
            "eventCategory",
            "accountTransactionDetails",
            "eventDetailsSupported",
        )
    private val partnerDisplayContextAdapter =
        moshi.adapter<PartnerDisplayContext>(PartnerDisplayContext::class.java, emptySet(), "partner")
    /**
     * Shared by both effectiveDate and receiptNumber, although it is looked up under the first of
     * those names only.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "effectiveDate")
    private val accountEventAliasAdapter =
        moshi.adapter<AccountEventAlias>(AccountEventAlias::class.java, emptySet(), "alias")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "eventCategory")
    /**
     * The list type is built with Types.newParameterizedType because a plain class token cannot
     * carry the element type AccountTransactionDetail.
     */
    private val listOfAccountTransactionDetailAdapter =
        moshi.adapter<List<AccountTransactionDetail>>(
            Types.newParameterizedType(List::class.java, AccountTransactionDetail::class.java),
            emptySet(),
            "accountTransactionDetails",
        )
    /**
     * Requested with the boxed Integer type, unlike intAdapter, so that eventDetailsSupported can
     * hold null.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "eventDetailsSupported")

    override fun fromJson(reader: JsonReader): AccountEventDetail {
        // Each local stays null until its key is read; a null left at the end marks a missing
        // property for every field except eventDetailsSupported.
        var partner: PartnerDisplayContext? = null
        var effectiveDate: String? = null
        var receiptNumber: String? = null
        var alias: AccountEventAlias? = null
        var eventCategory: Int? = null
        var accountTransactionDetails: List<AccountTransactionDetail>? = null
        var eventDetailsSupported: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key with a JSON null value fails at once with unexpectedNull, before
                // the later missing-field checks run; a repeated key keeps the last value read.
                0 -> partner =
                    partnerDisplayContextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "partner",
                            "partner",
                            reader,
                        )

                1 -> effectiveDate =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "effectiveDate",
                            "effectiveDate",
                            reader,
                        )

                2 -> receiptNumber =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "receiptNumber",
                            "receiptNumber",
                            reader,
                        )

                3 -> alias =
                    accountEventAliasAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alias", "alias", reader)

                4 -> eventCategory =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventCategory",
                        "eventCategory",
                        reader,
                    )

                5 -> accountTransactionDetails =
                    listOfAccountTransactionDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "accountTransactionDetails",
                            "accountTransactionDetails",
                            reader,
                        )

                // No null check here: a JSON null and an absent key both leave
                // eventDetailsSupported null.
                6 -> eventDetailsSupported = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so with both partner and alias absent
        // the error names partner.
        return AccountEventDetail(
            partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
            effectiveDate =
                effectiveDate
                    ?: throw Util.missingProperty("effectiveDate", "effectiveDate", reader),
            receiptNumber =
                receiptNumber
                    ?: throw Util.missingProperty("receiptNumber", "receiptNumber", reader),
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
            eventCategory =
                eventCategory
                    ?: throw Util.missingProperty("eventCategory", "eventCategory", reader),
            accountTransactionDetails =
                accountTransactionDetails
                    ?: throw Util.missingProperty(
                        "accountTransactionDetails",
                        "accountTransactionDetails",
                        reader,
                    ),
            eventDetailsSupported = eventDetailsSupported,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AccountEventDetail?,
    ) {
        // A null value is rejected here; callers must wrap the adapter with nullSafe to write
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner")
        partnerDisplayContextAdapter.toJson(writer, value.partner)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value.effectiveDate)
        writer.name("receiptNumber")
        stringAdapter.toJson(writer, value.receiptNumber)
        writer.name("alias")
        accountEventAliasAdapter.toJson(writer, value.alias)
        writer.name("eventCategory")
        intAdapter.toJson(writer, value.eventCategory)
        writer.name("accountTransactionDetails")
        listOfAccountTransactionDetailAdapter.toJson(writer, value.accountTransactionDetails)
        // The key is written even when eventDetailsSupported is null, and nullableIntAdapter
        // writes the null value.
        writer.name("eventDetailsSupported")
        nullableIntAdapter.toJson(writer, value.eventDetailsSupported)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountEventDetail)"
}
