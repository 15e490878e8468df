/*
 * Scrolling stays locked from construction until unlockScroll. While locked, the view neither
 * intercepts nor handles touches. Once unlocked, each vertical scroll change passes the new offset
 * to the enabled hideables. Each over-scroll passes the clamp flag to the hideables, and lifting
 * or cancelling a touch reports the final offset. scrollToTop also expands an attached app bar.
 */
package de.jaltavo.core.ui.hideable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout

/**
 * Tells each enabled hideable how far the content has scrolled, and when a touch scroll ends.
 */
class ContentScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs), ContentScrollContainer {

    private var hideables: List<HideableContent> = emptyList()

    private var appBarLayout: AppBarLayout? = null

    /**
     * Starts true, so touches cannot scroll the content before the owner unlocks it.
     */
    private var scrollLocked = true

    override fun setHideables(vararg hideables: HideableContent) {
        this.hideables = hideables.toList()
    }

    override fun attachAppBar(appBarLayout: AppBarLayout) {
        this.appBarLayout = appBarLayout
    }

    override fun scrollToTop() {
        smoothScrollTo(0, 0)
        appBarLayout?.setExpanded(true, true)
    }

    override fun unlockScroll() {
        scrollLocked = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !scrollLocked && super.onInterceptTouchEvent(ev)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        hideables.filter { it.isHideableEnabled() }.forEach { it.onScrolled(t) }
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Unlike the scroll and touch callbacks, this one reaches disabled hideables too.
        hideables.forEach { it.setClampedY(clampedY) }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (scrollLocked) {
            // Returning false leaves the touch to other views, and the hideables get no
            // scroll-finished call.
            return false
        }
        val handled = super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            hideables.filter { it.isHideableEnabled() }.forEach { it.onScrollFinished(scrollY) }
        }
        return handled
    }
}
