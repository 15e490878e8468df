package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * A device's public key: its encoding type and the key itself, Base64-encoded.
 */
@JsonClass(generateAdapter = true)
data class PublicKey(
    val encoding: Int,
    val encodedKey: String
)
