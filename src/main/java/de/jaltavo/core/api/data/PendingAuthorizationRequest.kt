package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A login on another device that waits for this trusted device to approve it; challenge is what the device signs.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PendingAuthorizationRequest(
    val authorizationRequestIdentifier: String,
    val clientDisplayName: String?,
    val createdAt: String?,
    val challenge: String,
    val clientLocation: String? = null
) : Parcelable
