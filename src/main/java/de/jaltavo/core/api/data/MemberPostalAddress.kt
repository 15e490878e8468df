/*
 * Holds a member's postal address for JSON; street, zipCode and city are required, while the other
 * parts and the integer characteristics code may be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberPostalAddress(
    val street: String,
    val housenumber: String?,
    val floor: String?,
    val zipCode: String,
    val city: String,
    val district: String?,
    val province: String?,
    val region: String?,
    val country: String?,
    val additionalAddress1: String?,
    val postalAddressCharacteristics: Int?
)
