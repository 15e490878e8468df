/*
 * A device identifier and signature data pair, both required non-null strings in JSON.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Signature(
	val memberDeviceIdentifier: String,
	val signatureData: String
)
