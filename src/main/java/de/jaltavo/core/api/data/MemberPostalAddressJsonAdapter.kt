/*
 * Converts MemberPostalAddress to and from JSON objects with Moshi. fromJson matches each key
 * against a prebuilt options table, keeps each value in a nullable local, and skips keys it does
 * not know. It builds the address only after the whole object is read. Street, zipCode and city
 * are required; the other eight properties may be absent or null. toJson writes all eleven keys in
 * the same order as the table. One adapter per value type serves every property of that type.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberPostalAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberPostalAddress>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on those positions. For example, "city" is 4 and "postalAddressCharacteristics" is 10.
     * Reordering this list without renumbering the branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "street",
        "housenumber",
        "floor",
        "zipCode",
        "city",
        "district",
        "province",
        "region",
        "country",
        "additionalAddress1",
        "postalAddressCharacteristics",
    )

    /**
     * Non-null String adapter used only for street, zipCode and city. When it reads a JSON null,
     * fromJson turns that null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "street",
    )

    /**
     * Shared by the seven optional string properties, from housenumber through additionalAddress1.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "housenumber",
    )

    /**
     * javaObjectType gives the boxed Integer type, so this adapter can carry null for the optional
     * postalAddressCharacteristics.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "postalAddressCharacteristics",
    )

    override fun toString(): String = "GeneratedJsonAdapter(MemberPostalAddress)"

    override fun fromJson(reader: JsonReader): MemberPostalAddress {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required local means its key never
        // appeared.
        var street: String? = null
        var housenumber: String? = null
        var floor: String? = null
        var zipCode: String? = null
        var city: String? = null
        var district: String? = null
        var province: String? = null
        var region: String? = null
        var country: String? = null
        var additionalAddress1: String? = null
        var postalAddressCharacteristics: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key, skipName and skipValue drop the name and its whole
                    // value, nested structures included. Extra keys are therefore tolerated, not
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null fails here, naming the key. An absent key
                // fails later, at construction. If a key repeats, the last value read wins.
                0 -> street = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("street", "street", reader)

                // For optional properties, an explicit null and a missing key both leave the local
                // null, so the two cases cannot be told apart afterwards.
                1 -> housenumber = nullableStringAdapter.fromJson(reader)

                2 -> floor = nullableStringAdapter.fromJson(reader)

                3 -> zipCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zipCode", "zipCode", reader)

                4 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)

                5 -> district = nullableStringAdapter.fromJson(reader)

                6 -> province = nullableStringAdapter.fromJson(reader)

                7 -> region = nullableStringAdapter.fromJson(reader)

                8 -> country = nullableStringAdapter.fromJson(reader)

                9 -> additionalAddress1 = nullableStringAdapter.fromJson(reader)

                10 -> postalAddressCharacteristics = nullableIntAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so a missing required property is reported only
        // after the entire object has been read.
        reader.endObject()
        // missingProperty covers required keys that never appeared, checked in the order street,
        // zipCode, city.
        return MemberPostalAddress(
            street = street ?: throw Util.missingProperty("street", "street", reader),
            housenumber = housenumber,
            floor = floor,
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            district = district,
            province = province,
            region = region,
            country = country,
            additionalAddress1 = additionalAddress1,
            postalAddressCharacteristics = postalAddressCharacteristics,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        memberPostalAddress: MemberPostalAddress?,
    ) {
        // This adapter does not accept a null value itself; a nullable value must go through a
        // nullSafe wrapper.
        if (memberPostalAddress == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its key, optional ones through the null-tolerant
        // adapters.
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, memberPostalAddress.street)
        writer.name("housenumber")
        nullableStringAdapter.toJson(writer, memberPostalAddress.housenumber)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, memberPostalAddress.floor)
        writer.name("zipCode")
        stringAdapter.toJson(writer, memberPostalAddress.zipCode)
        writer.name("city")
        stringAdapter.toJson(writer, memberPostalAddress.city)
        writer.name("district")
        nullableStringAdapter.toJson(writer, memberPostalAddress.district)
        writer.name("province")
        nullableStringAdapter.toJson(writer, memberPostalAddress.province)
        writer.name("region")
        nullableStringAdapter.toJson(writer, memberPostalAddress.region)
        writer.name("country")
        nullableStringAdapter.toJson(writer, memberPostalAddress.country)
        writer.name("additionalAddress1")
        nullableStringAdapter.toJson(writer, memberPostalAddress.additionalAddress1)
        writer.name("postalAddressCharacteristics")
        nullableIntAdapter.toJson(writer, memberPostalAddress.postalAddressCharacteristics)
        writer.endObject()
    }
}
