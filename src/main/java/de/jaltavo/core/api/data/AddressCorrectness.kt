/*
 * Holds four optional integer correctness scores, each of which may be absent or null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressCorrectness(
    val postalAddressCorrectness: Int?,
    val emailAddressCorrectness: Int?,
    val mobilePhoneCorrectness: Int?,
    val phoneNumberCorrectness: Int?
)
