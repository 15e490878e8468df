package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

/**
 * One tile of the balance grid: an amount of points and the view config that says how it shows.
 */
data class AccountBalanceDetailItem(
    val points: Double,
    val value: AccountBalanceViewConfig
)
