package de.jaltavo.core.api.data

/**
 * Values: PROGRAM, PAY, PAY_MARKETING, ONLINE_MARKETING, EMAIL, PAY_AT_PUMP
 */
enum class EntitlementConsentGroup(val value: String) {
    /**
     * Each value string equals its constant's name.
     */
    PROGRAM("PROGRAM"),
    PAY("PAY"),
    PAY_MARKETING("PAY_MARKETING"),
    ONLINE_MARKETING("ONLINE_MARKETING"),
    EMAIL("EMAIL"),
    PAY_AT_PUMP("PAY_AT_PUMP"),
}
