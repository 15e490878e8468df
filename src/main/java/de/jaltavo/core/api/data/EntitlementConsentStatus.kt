/*
 * Gives names to EntitlementConsent's numeric status codes 0, 1 and 2.
 */
package de.jaltavo.core.api.data

enum class EntitlementConsentStatus(val value: Int) {
    NOT_SUBSCRIBED(0),
    SUBSCRIBED(1),
    UNSUBSCRIBED(2)
}
