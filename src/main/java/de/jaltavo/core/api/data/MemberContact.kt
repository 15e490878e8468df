/*
 * JSON model of optional contact channels; both phone fields share one type.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberContact(
    val emailAddress: EmailAddress?,
    val phoneNumber: PhoneNumber?,
    val mobileNumber: PhoneNumber?
)
