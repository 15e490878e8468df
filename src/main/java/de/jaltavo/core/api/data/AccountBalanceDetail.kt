/*
 * Holds one loyalty account balance in a single currency, with point totals, optional expiry data
 * and an optional nested list of sub-balances of this same type.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBalanceDetail(
    val loyaltyCurrency: String,
    val loyaltyCurrencyStatus: Int?,
    val totalPointsAmount: Double,
    val availablePointsAmount: Double,
    val blockedPointsAmount: Double,
    val totalCollectedPointsAmount: Double,
    val totalSpendPointsAmount: Double,
    val expiryAnnouncement: ExpiryAnnouncement?,
    val expiryStatistics: ExpiryStatistics?,
    val accountSubBalanceDetails: List<AccountBalanceDetail>?
)
