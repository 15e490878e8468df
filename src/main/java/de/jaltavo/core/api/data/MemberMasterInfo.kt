/*
 * Holds a member's personal master data for JSON; firstName, lastName and dateOfBirth must be
 * present as strings, while gender, salutation and title are optional integer codes.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberMasterInfo(
    val gender: Int?,
    val salutation: Int?,
    val title: Int?,
    val firstName: String,
    val lastName: String,
    val additionalLastName: String?,
    val fullName: String?,
    val dateOfBirth: String,
    val preferredLanguage: String?,
    val preferredCountrySetting: String?,
    val customerReference: String?
)
