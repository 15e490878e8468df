package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Proof from the trusted device that the member confirms a security-relevant change: the signed challenge.
 */
@JsonClass(generateAdapter = true)
data class SecurityInformation(
    val signature: Signature
)
