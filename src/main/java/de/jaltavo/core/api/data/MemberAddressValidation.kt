package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Which parts of the member's address the backend validates on update (ValidationConstants values); null leaves one out.
 */
@JsonClass(generateAdapter = true)
data class MemberAddressValidation(
    val postalAddressValidation: Int? = null,
    val emailAddress: Int? = null,
    val mobilePhone: Int? = null,
    val phoneNumber: Int? = null
)
