/*
 * Groups the colour values for the toolbar, feed background, go bar and tiles under one purpose
 * string.
 */
package de.jaltavo.app.ui.feed.colorization

data class FeedColorConfig(
    val purpose: String,
    val toolbarBackgroundColor: Int,
    val feedBackgroundColor: Int,
    val toolbarTextColor: Int,
    val paybackGoBarBackgroundColor: Int,
    val paybackGoBarFontColor: Int,
    val feedTileBackgroundColor: Int,
    val feedTileTextColor: Int,
    val feedTileBorderColor: Int,
)
