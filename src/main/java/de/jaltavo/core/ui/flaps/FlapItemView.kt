/*
 * Binds one FlapItem to an image view: its icon, background, accessibility text and click action,
 * and a size set by the display type.
 */
package de.jaltavo.core.ui.flaps

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import de.jaltavo.core.ui.ext.toPixelOffset

class FlapItemView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * A single colour fills the flap; more colours run as a left-to-right gradient.
     */
    fun bind(item: FlapItem, displayType: FlapItemViewDisplayType) {
        setImageResource(item.icon)
        // A single colour gives a solid fill; any other list goes to the left-to-right gradient
        // constructor.
        background = if (item.backgroundColor.size == 1) {
            GradientDrawable().apply { setColor(item.backgroundColor[0]) }
        } else {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, item.backgroundColor.toIntArray())
        }
        contentDescription = item.talkbackTag
        // The click hands the bound item itself back to its action.
        setOnClickListener { item.action(item) }
        val width = when (displayType) {
            // FLUID is half the screen width in pixels, for example 540 on a 1080-pixel-wide
            // display.
            FlapItemViewDisplayType.FLUID -> resources.displayMetrics.widthPixels / 2
            FlapItemViewDisplayType.FIXED -> FIXED_WIDTH_DP.toPixelOffset()
        }
        // These are LinearLayout params, which match the horizontal item container of
        // FlapScrollView.
        layoutParams = LinearLayout.LayoutParams(width, HEIGHT_DP.toPixelOffset())
    }

    private companion object {
        const val FIXED_WIDTH_DP = 120
        const val HEIGHT_DP = 56
    }
}
