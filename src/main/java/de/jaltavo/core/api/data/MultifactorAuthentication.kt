/*
 * Holds multifactor authorization data, mapped to JSON by a generated Moshi adapter and parcelable
 * on Android; only authorizationRequestCode is required.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize data class MultifactorAuthentication(
  val authorizationRequestCode: String,
  val authorizationRequestIdentifier: String?,
  val matchingMemberDeviceIdentifier: String?,
  val challenge: String?,
): Parcelable
