package de.jaltavo.core.ui.hideable

import com.google.android.material.appbar.AppBarLayout

/**
 * A vertical scroll container that passes its scroll position on to its hideable contents.
 */
interface ContentScrollContainer {

    fun setHideables(vararg hideables: HideableContent)

    fun attachAppBar(appBarLayout: AppBarLayout)

    fun scrollToTop()

    /**
     * Lets the user scroll again once the content is laid out.
     */
    fun unlockScroll()
}
