package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Backend timestamps (ISO 8601) from which and to which something is valid.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Validity(
    val validFrom: String,
    val validTo: String
) : Parcelable
