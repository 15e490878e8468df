/*
 * Groups four feature switches and a domain regex string into one immutable value with equality.
 */
package de.jaltavo.core

data class PlaceholderHelperConfig(
    val paybackDomainRegex: String,
    val shouldReplaceShoppingContext: Boolean,
    val isCardReplacementEnabled: Boolean,
    val isMathAccessCodeReplacementEnabled: Boolean,
    val isTokenSharingEnabled: Boolean,
)
