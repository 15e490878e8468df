/*
 * A LinearLayout title bar that acts as hideable content: while enabled, scrolling shifts it up by
 * the scrolled distance, capped at hideDistance.
 */
package de.jaltavo.app.ui.feed.flaps

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.hideable.HideableContent

class GoHeadline(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), HideableContent {

    var hideableEnabled : Boolean  = false
        set(value) {
            field = value
            // Disabling puts the bar back in place at once.
            if(!value) {
                translationY = 0.0f
            }
        }

    // maximum distance the go title bar is moved up while scrolling
    private val hideDistance = 35.toPixelOffset()

    override fun setClampedY(isClamped: Boolean) {
    }

    override fun onScrollFinished(scrolledY: Int) {
    }

    override fun isHideableEnabled(): Boolean {
        return hideableEnabled
    }

    /**
     * E.g. scrolledY 10 gives translationY -10, anything above hideDistance gives -hideDistance,
     * and a negative scrolledY moves the bar down.
     */
    override fun onScrolled(scrolledY: Int) {
        translationY = if (scrolledY <= hideDistance) {
            (-scrolledY).toFloat()
        } else {
            (-hideDistance).toFloat()
        }
    }
}
