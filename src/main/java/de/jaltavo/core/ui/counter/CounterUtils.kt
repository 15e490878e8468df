package de.jaltavo.core.ui.counter

/**
 * Tells the texts that a [CounterView] counts (digits with their group separators) from other titles.
 */
object CounterUtils {

    @JvmStatic
    fun isCounterText(text: CharArray): Boolean =
        text.any { it.isDigit() } && text.all { it.isDigit() || it == ',' || it == '.' || it.isWhitespace() }
}
