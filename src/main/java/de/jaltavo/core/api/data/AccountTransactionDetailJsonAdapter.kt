/*
 * Converts AccountTransactionDetail to and from a JSON object through Moshi, handing each field to
 * an adapter taken from the given Moshi instance. Reading gathers keys in any order into local
 * nullables, skips unknown keys, and builds the object only after the closing brace. Writing emits
 * the four keys in a fixed order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountTransactionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountTransactionDetail>() {
    /**
     * selectName in fromJson returns these positions, 0 to 3, as the when branch indexes, so
     * reordering the names without updating those branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "value", "bookingDate", "blockedUntil")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val loyaltyUnitAdapter: JsonAdapter<LoyaltyUnit> = moshi.adapter(LoyaltyUnit::class.java,
            emptySet(), "value")

    /**
     * Used only for blockedUntil, so a JSON null there is kept as null instead of raising the
     * unexpectedNull error the other three fields throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "blockedUntil")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AccountTransactionDetail").append(')') }

    override fun fromJson(reader: JsonReader): AccountTransactionDetail {
        var description: String? = null
        var value_: LoyaltyUnit? = null
        var bookingDate: String? = null
        var blockedUntil: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds null fails right here, which differs from
                    // the missingProperty error raised later when the key is absent.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
                1 -> {
                    value_ = loyaltyUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value_", "value", reader)
                }
                2 -> {
                    bookingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bookingDate", "bookingDate", reader)
                }
                3 -> {
                    blockedUntil = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object was consumed; for
        // example {"description":"x","bookingDate":"y"} fails on value_, while leaving out
        // blockedUntil just yields null.
        return AccountTransactionDetail(
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            value = value_ ?: throw Util.missingProperty("value_", "value", reader),
            bookingDate = bookingDate ?: throw Util.missingProperty("bookingDate", "bookingDate",
                    reader),
            blockedUntil = blockedUntil
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountTransactionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("value")
        loyaltyUnitAdapter.toJson(writer, value_.value)
        writer.name("bookingDate")
        stringAdapter.toJson(writer, value_.bookingDate)
        writer.name("blockedUntil")
        nullableStringAdapter.toJson(writer, value_.blockedUntil)
        writer.endObject()
    }
}
