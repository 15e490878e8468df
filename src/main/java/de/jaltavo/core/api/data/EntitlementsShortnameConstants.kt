/*
 * Known entitlement short names; the string value of APP_USAGE_GLOBAL is APP_USAGE, not its
 * constant name.
 */
package de.jaltavo.core.api.data

enum class EntitlementsShortnameConstants(val value: String) {
    PAY("PAY"),
    APP_USAGE_DE("APP_USAGE_DE"),
    APP_USAGE_GLOBAL("APP_USAGE")
}
