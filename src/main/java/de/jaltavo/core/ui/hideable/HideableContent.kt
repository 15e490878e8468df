package de.jaltavo.core.ui.hideable

/**
 * Content that moves out of the way while a ContentScrollContainer scrolls.
 */
interface HideableContent {

    fun isHideableEnabled(): Boolean

    fun onScrolled(scrolledY: Int)

    fun onScrollFinished(scrolledY: Int)

    fun setClampedY(isClamped: Boolean)
}
