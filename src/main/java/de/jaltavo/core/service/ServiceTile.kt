package de.jaltavo.core.service

import android.app.Activity
import androidx.annotation.DrawableRes

/**
 * A service tile that might be supported by a service.
 *
 */
data class ServiceTile(

    /**
     * The label of the tile.
     *
     */
    val label: () -> String,

    /**
     * The [DrawableRes] of the icon of the tile.
     *
     */
    @DrawableRes
    val icon: () -> Int,

    /**
     * Whether the tile should be enabled.
     *
     */
    val isActive: () -> Boolean = { true },

    /**
     * Whether the tile should be displayed.
     *
     */
    val isDisplayed: () -> Boolean = { true },

    /**
     * The tracking action number of the tile.
     *
     */
    val trackingAction: (() -> Int)? = null,

    /**
     * Click listener of the tile.
     *
     */
    val onClick: ((Activity) -> Unit)
)
