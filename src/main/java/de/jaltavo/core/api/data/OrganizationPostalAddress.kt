/*
 * An organization's postal address whose four parts are all non-null, so Moshi's generated adapter
 * fails when the JSON lacks or nulls any of them; it is Parcelable.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrganizationPostalAddress(
    val street: String,
    val zipCode: String,
    val city: String,
    val countryCode: String
) : Parcelable
