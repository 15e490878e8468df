package de.jaltavo.core.ui.animation

/**
 * Told when a content animation (a tile swiped away and collapsed) has finished.
 */
interface AnimationListener {
    fun onAnimationFinished()
}
