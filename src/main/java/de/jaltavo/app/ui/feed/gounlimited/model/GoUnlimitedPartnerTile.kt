/*
 * Describes one partner tile, with a normalized name that is used as its sort key.
 */
package de.jaltavo.app.ui.feed.gounlimited.model

import de.jaltavo.core.api.util.PartnerNameUtil

data class GoUnlimitedPartnerTile(
    val displayName: String,
    val partnerShortName: String,
    val icon: String,
    val isPlatin: Boolean?
) {
    /**
     * Computed once on first access. Because it is declared in the class body, equals and hashCode
     * ignore it.
     */
    val goUnlimitedPartnerDisplayNameSorted by lazy { PartnerNameUtil.normalizeLetters(displayName) }
}
