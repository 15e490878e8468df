/*
 * Describes a device for push delivery; only registrationToken may be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicePushDetails(
    val operatingSystem: Int,
    val deviceClassification: Int,
    val deviceID: String,
    val registrationToken: String?,
)
