/*
 * Runtime configuration payload carrying the partner tiles the feed shows.
 */
package de.jaltavo.app.ui.feed.gounlimited.model

data class GoUnlimitedPartnerConfig(
    val goUnlimitedPartnerTiles: List<GoUnlimitedPartnerTile>
)
