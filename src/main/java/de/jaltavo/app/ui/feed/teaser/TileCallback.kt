package de.jaltavo.app.ui.feed.teaser

/**
 * Told by an [AbstractTile] when it has been seen on screen and when its state changes.
 */
interface TileCallback {
    fun onTileVisible(tile: AbstractTile?)

    fun onTileStateChanged(tile: AbstractTile?, state: Int)
}
