/*
 * Supplies one fixed CoreConfig with a card number formatter and placeholder settings; among its
 * switches only card number auto-replacement and math access code replacement are turned on.
 */
package de.jaltavo.app.core

import de.jaltavo.core.CoreConfig
import de.jaltavo.core.PlaceholderHelperConfig
import de.jaltavo.core.util.placeholder.CardUtils

/**
 * After alias extraction, each run of ten digits is split into groups of three, three and four,
 * e.g. 1234567890 becomes 123 456 7890.
 */
val coreConfigCountrySpecific: CoreConfig = CoreConfig(
    cardNumberFormatter = { cardNumber ->
        CardUtils
            .extractAndFormatCardAliasNumber(cardNumber)
            .replace("(\\d{3})(\\d{3})(\\d{4})".toRegex(), "$1 $2 $3")
    },
    autoReplaceCardNumberPlaceholder = true,
    isValentineDayCampaignEnabled = false,
    placeholderHelperConfig = PlaceholderHelperConfig(
        paybackDomainRegex = "(http://|https://)(www\\.)?.*loyalty.example.*",
        shouldReplaceShoppingContext = false,
        isCardReplacementEnabled = false,
        isMathAccessCodeReplacementEnabled = true,
        isTokenSharingEnabled = false
    )
)
