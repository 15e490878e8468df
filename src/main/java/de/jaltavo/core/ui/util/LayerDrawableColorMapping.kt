/*
 * Pairs a layer id resource with an Int array; data-class equality compares that array by
 * reference.
 */
package de.jaltavo.core.ui.util

import androidx.annotation.IdRes

data class LayerDrawableColorMapping(
        @IdRes val layerDrawableId: Int,
        val layerDrawableArray: Array<Int>
)
