package de.jaltavo.core.ui

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

/**
 * Calls [block] with the view, the insets and the view's padding from before any insets were applied, each time
 * insets are dispatched to this view.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, Rect) -> Unit) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener { v, insets ->
        block(v, insets, initialPadding)
        insets
    }
}

/**
 * Asks for the insets to be dispatched now when attached, else as soon as this view is attached.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
