/*
 * Describes one registered device by its identifier, display name and registration time as text,
 * and can be parcelled or mapped to JSON.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrustedDeviceListItem(
        val memberDeviceIdentifier: String,

        val deviceDisplayName: String,

        val registeredAt: String
) : Parcelable
