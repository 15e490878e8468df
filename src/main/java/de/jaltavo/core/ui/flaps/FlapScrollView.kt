package de.jaltavo.core.ui.flaps

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import de.jaltavo.core.ui.hideable.HideableContent
import de.jaltavo.core.ui.hideable.OnVisibilityStateChangedListener
import de.jaltavo.core.ui.hideable.VisibilityState

/**
 * A horizontal row of flaps. Bindings fill itemContainer with one FlapItemView per item in
 * flapItems. Scrolling the content away hides the flaps, scrolling back to the top shows them.
 */
class FlapScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs), HideableContent {

    val flapItems = mutableListOf<FlapItem>()

    var itemContainer: LinearLayout? = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private var onVisibilityStateChangedListener: OnVisibilityStateChangedListener? = null

    init {
        addView(itemContainer)
    }

    fun setOnVisibilityStateChangedListener(listener: OnVisibilityStateChangedListener) {
        onVisibilityStateChangedListener = listener
    }

    override fun isHideableEnabled() = flapItems.isNotEmpty()

    override fun onScrolled(scrolledY: Int) {
        onVisibilityStateChangedListener?.onVisibilityStateChanged(
            if (scrolledY > 0) VisibilityState.HIDDEN else VisibilityState.EXPANDED
        )
    }

    override fun onScrollFinished(scrolledY: Int) {
    }

    override fun setClampedY(isClamped: Boolean) {
    }
}
