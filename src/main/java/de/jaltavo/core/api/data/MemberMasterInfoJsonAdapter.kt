/*
 * Converts MemberMasterInfo objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed name table and stores the decoded value in a local variable. It skips keys it
 * does not know. After the closing brace it builds the object and fails if firstName, lastName or
 * dateOfBirth never appeared. Writing emits all eleven properties in the same order as the name
 * table. Three shared value adapters cover nullable integers, required strings and optional
 * strings.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MemberMasterInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberMasterInfo>() {
    /**
     * selectName returns a key's position in this list, so "gender" is 0 and "customerReference"
     * is 10; the when branches in fromJson depend on these positions, and inserting a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender", "salutation", "title", "firstName", "lastName", "additionalLastName", "fullName",
        "dateOfBirth", "preferredLanguage", "preferredCountrySetting", "customerReference")

    /**
     * Uses the boxed integer type so a JSON null can come back as Kotlin null; gender, salutation
     * and title all share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "gender")

    /**
     * Shared by the three required strings; a JSON null read through it comes back as null, and
     * fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "additionalLastName")

    public override fun toString(): String = "GeneratedJsonAdapter(" + "MemberMasterInfo" + ")"

    /**
     * Locals start as null so that an explicit null and an absent key fail differently: an
     * explicit null for a required string fails at once inside the loop, while an absent one fails
     * only when the object is built.
     */
    public override fun fromJson(reader: JsonReader): MemberMasterInfo {
        var gender: Int? = null
        var salutation: Int? = null
        var title: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var additionalLastName: String? = null
        var fullName: String? = null
        var dateOfBirth: String? = null
        var preferredLanguage: String? = null
        var preferredCountrySetting: String? = null
        var customerReference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "title" yields 2 and lands in the title branch, and an unlisted
            // key yields -1; if a key is repeated, its last value overwrites the earlier ones.
            when (reader.selectName(options)) {
                0 -> gender = nullableIntAdapter.fromJson(reader)
                1 -> salutation = nullableIntAdapter.fromJson(reader)
                2 -> title = nullableIntAdapter.fromJson(reader)
                3 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                4 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                5 -> additionalLastName = nullableStringAdapter.fromJson(reader)
                6 -> fullName = nullableStringAdapter.fromJson(reader)
                7 -> dateOfBirth = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                8 -> preferredLanguage = nullableStringAdapter.fromJson(reader)
                9 -> preferredCountrySetting = nullableStringAdapter.fromJson(reader)
                10 -> customerReference = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including nested objects or arrays, after its name
                    // was consumed; without it the next selectName would read that value as if it
                    // were a name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing required property is reported only
        // after every key has been read.
        reader.endObject()
        // Optional properties that never appeared stay null here.
        return MemberMasterInfo(
            gender = gender,
            salutation = salutation,
            title = title,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            additionalLastName = additionalLastName,
            fullName = fullName,
            dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
                reader),
            preferredLanguage = preferredLanguage,
            preferredCountrySetting = preferredCountrySetting,
            customerReference = customerReference
        )
    }

    /**
     * The adapter does not accept a null instance; as the message says, callers with nullable
     * values must wrap it with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: MemberMasterInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property, including null ones, is handed to its adapter in the same order as the
        // name table.
        writer.beginObject()
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("salutation")
        nullableIntAdapter.toJson(writer, value_.salutation)
        writer.name("title")
        nullableIntAdapter.toJson(writer, value_.title)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("additionalLastName")
        nullableStringAdapter.toJson(writer, value_.additionalLastName)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, value_.preferredLanguage)
        writer.name("preferredCountrySetting")
        nullableStringAdapter.toJson(writer, value_.preferredCountrySetting)
        writer.name("customerReference")
        nullableStringAdapter.toJson(writer, value_.customerReference)
        writer.endObject()
    }
}
