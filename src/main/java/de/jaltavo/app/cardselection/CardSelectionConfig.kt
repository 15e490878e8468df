/*
 * Bundles a tracking event, one style entry per tab, and a function mapping each deeplink
 * direction to a tab index.
 */
package de.jaltavo.app.cardselection

import de.jaltavo.core.navigator.DeeplinkNavDirection
import de.jaltavo.core.tracking.adjust.AdjustEvent

data class CardSelectionConfig(
    val adjustEvent: AdjustEvent,
    val cardSelectionStyleConfig: List<CardSelectionStyleConfig>,
    val tabPositionForDeeplinkDirection: (direction: DeeplinkNavDirection) -> Int
)
