/*
 * Callback through which a hideable, such as FlapScrollView, reports its new visibility state.
 */
package de.jaltavo.core.ui.hideable

interface OnVisibilityStateChangedListener {
    fun onVisibilityStateChanged(visibilityState: VisibilityState)
}
