package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The member's postal address with most characters masked, shown when the recovery code goes by letter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ObfuscatedMemberPostalAddress(
    val street: String?,
    val zipCode: String?,
    val city: String?,
    val countryCode: String?
) : Parcelable
