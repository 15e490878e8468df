package de.jaltavo.core.kotlin.ext

/**
 * Matches one character that is not an ASCII letter, digit or underscore.
 */
val nonWordCharactersRegex = Regex("[\\W]")

/**
 * Matches any single non-digit, so digits() turns "12-34 a" into "1234".
 */
val nonDigitsRegex = Regex("[\\D]")

/**
 * Filters out all characters except digits
 */
fun String.digits() = nonDigitsRegex.replace(this, "")

/**
 * Drops every whitespace character, e.g. the grouping spaces of a card number.
 */
fun String.removeWhitespace() = filterNot { it.isWhitespace() }

/**
 * Returns `null` if this string is empty or consists of whitespace characters only.
 */
fun String.nullIfBlank() = if (isBlank()) null else this

/**
 * Truncate a string to the given length
 *
 * @param maxLength the maximum allowed string length
 * @return the truncated (but eventually shorter) string
 */
fun String.truncate(maxLength: Int): String = substring(0, maxLength.coerceAtLeast(0).coerceAtMost(length))
