/*
 * A phone number with its validation status code; Moshi accepts either one as null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
    val phoneNumber: String?,
    val validationStatus: Int?
)
