/*
 * Derives item pixel widths from the window width and a Config. The span count grows by one per
 * breakpoint above a threshold and always ends in a half. Both width methods subtract window
 * padding and gutters from the window width before dividing by that count.
 */
package de.jaltavo.core.ui.util

import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

class PeekViewHelper(resourceHelper: ResourceHelper) {

    private val spanThreshold: Int = resourceHelper.getDimensionPixelSize(R.dimen.pb_screen_width_span_threshold)
    private val breakpoint: Int = resourceHelper.getDimensionPixelSize(R.dimen.pb_screen_width_breakpoint)

    /**
     * Drops one gutter and divides by half a span fewer than calculateItemWidth, so the result is
     * wider; with span 2.5, width 360, paddings 16+16, gutter 8, start gutter 16 and no inner
     * padding: (360-32-24)/2 = 152.
     */
    fun calculateMaxItemWidth(config: Config): Int {
        val spanCount = calculateSpanCount(config.windowWidth)
        val windowPaddingSum = config.windowPaddingLeft + config.windowPaddingRight
        val widthLessGutterAndPadding = config.windowWidth - windowPaddingSum -
                ((spanCount - 0.5f - 1) * config.gutter + config.startGutter)
        val itemWidth = widthLessGutterAndPadding / (spanCount - 0.5f) - config.innerPadding
        return itemWidth.toInt()
    }

    /**
     * With the same inputs: (360-32-(2*8+16))/2.5 = 118.4, which is truncated to 118.
     */
    fun calculateItemWidth(config: Config): Int {
        val spanCount = calculateSpanCount(config.windowWidth)
        val windowPaddingSum = config.windowPaddingLeft + config.windowPaddingRight
        val widthLessGutterAndPadding = config.windowWidth - windowPaddingSum -
                ((spanCount - 0.5f) * config.gutter + config.startGutter)
        val itemWidth = widthLessGutterAndPadding / spanCount - config.innerPadding
        return itemWidth.toInt()
    }

    /**
     * The subtraction and division are Int, so the quotient is truncated toward zero before 2.5 is
     * added: a width at the threshold gives 2.5, and one full breakpoint above it gives 3.5.
     */
    fun calculateSpanCount(width: Int) = 2.5f + (width - spanThreshold) / breakpoint

    data class Config(
            val windowPaddingLeft: Int,

            val windowPaddingRight: Int,

            val gutter: Int,

            val windowWidth: Int,

            val startGutter: Int,

            val innerPadding: Int
    )

    companion object
}
