package de.jaltavo.core.util.placeholder

/**
 * Card number forms: a 16-digit card number is a 6-digit issuer prefix followed by the member's
 * 10-digit alias number.
 */
object CardUtils {

    private const val CARD_NUMBER_LENGTH = 16
    private const val ALIAS_NUMBER_LENGTH = 10
    private const val VISIBLE_DIGITS = 4

    /** The alias number of a 16-digit card number; any other text comes back as it is. */
    @JvmStatic
    fun extractAndFormatCardAliasNumber(cardNumber: String): String =
        if (cardNumber.length == CARD_NUMBER_LENGTH && cardNumber.all { it.isDigit() }) {
            cardNumber.takeLast(ALIAS_NUMBER_LENGTH)
        } else {
            cardNumber
        }

    /** The alias number that stands for [cardNumber] where the member has no alias of their own. */
    @JvmStatic
    fun formatCardNumber(cardNumber: String?): String = extractAndFormatCardAliasNumber(cardNumber.orEmpty())

    /** All but the last four digits as "*", so the number can be shown without giving it away. */
    @JvmStatic
    fun obfuscateCardNumber(cardNumber: String): String =
        "*".repeat((cardNumber.length - VISIBLE_DIGITS).coerceAtLeast(0)) + cardNumber.takeLast(VISIBLE_DIGITS)
}
