/*
 * Required token, optional refreshToken; Parcelable, so Android bundles can carry it.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StandardAuthentication(
	val token: String,
	val refreshToken: String?
) : Parcelable
