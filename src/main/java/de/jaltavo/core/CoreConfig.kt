package de.jaltavo.core

/**
 * Country-specific settings of the core part, set by the app through RuntimeConfig<CoreConfig>.
 */
data class CoreConfig(
    val cardNumberFormatter: (String) -> String = { it },
    val autoReplaceCardNumberPlaceholder: Boolean = false,
    val isValentineDayCampaignEnabled: Boolean = false,
    val placeholderHelperConfig: PlaceholderHelperConfig? = null,
    val partnerShortnamePrefix: String? = null,
    val isTrackingEnabled: Boolean = true,
    val defaultFeedCategorySlot: String? = null
) {
    fun formatCardNumber(cardNumber: String): String = cardNumberFormatter(cardNumber)
}
