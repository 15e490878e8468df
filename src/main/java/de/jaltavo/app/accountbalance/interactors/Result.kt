package de.jaltavo.app.accountbalance.interactors

/**
 * What the collect event details give for one transaction: its text, or nothing to show.
 */
sealed class Result {
    data class Valid(val value: String) : Result()
    object NotAvailable : Result()
}
