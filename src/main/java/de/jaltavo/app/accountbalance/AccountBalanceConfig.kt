/*
 * Immutable settings for the account balance feature in one loyalty program; unless overridden,
 * the pager is not swipeable, there is no fallback image, and the default service icon and DE
 * currency string apply.
 */
package de.jaltavo.app.accountbalance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.payback.client.android.R

data class AccountBalanceConfig(
    val useAccountBalanceDetailsSubItems: Boolean,
    val transactionConfigs: List<TransactionConfig>,
    val transactionsPagerSwipeable: Boolean = false,
    val fallbackImageShortname: String? = null,
    @DrawableRes val serviceIcon: Int = R.drawable.account_balance_ic_service,
    @StringRes val loyaltyCurrencyStringRes: Int = R.string.program_currency_de
)
