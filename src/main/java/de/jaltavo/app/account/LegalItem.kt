/*
 * Holds one legal entry: an integer text and an untyped, optional createIntent value.
 */
package de.jaltavo.app.account

data class LegalItem(
    val text: Int = 0,
    val createIntent: Any? = null
)
