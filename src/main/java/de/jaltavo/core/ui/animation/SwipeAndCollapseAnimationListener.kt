package de.jaltavo.core.ui.animation

import android.os.Handler
import android.view.animation.Animation

/**
 * @param listener when animation is finished, it will be run in a delayed (50ms) handler
 */
class SwipeAndCollapseAnimationListener(private val listener: AnimationListener) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Handler() binds to the calling thread's Looper, so this callback needs a Looper thread.
        // The listener runs 50 ms later.
        Handler().postDelayed( { listener.onAnimationFinished() }, 50)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
