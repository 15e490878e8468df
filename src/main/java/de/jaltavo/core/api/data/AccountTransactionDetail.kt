/*
 * Holds one account booking with its loyalty value and an optional blockedUntil string; it can be
 * parcelled and mapped to JSON.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AccountTransactionDetail(
    val description: String,
    val value: LoyaltyUnit,
    val bookingDate: String,
    val blockedUntil: String?
) : Parcelable
