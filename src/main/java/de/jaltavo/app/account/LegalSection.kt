/*
 * Groups LegalItem entries under an integer title. Items defaults to null, not to an empty list.
 */
package de.jaltavo.app.account

data class LegalSection(
    val title: Int = 0,
    val items: List<LegalItem>? = null
)
