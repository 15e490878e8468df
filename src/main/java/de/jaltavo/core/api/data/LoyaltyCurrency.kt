package de.jaltavo.core.api.data

/**
 * Loyalty currencies that a [LoyaltyUnit] can carry, by their backend code.
 */
enum class LoyaltyCurrency(val currency: String) {
    MRP("MRP")
}
