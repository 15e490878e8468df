/*
 * Loads slide-and-fade animations from resources and plays them on views. Each AnimationType
 * subtype binds one animation resource id. swipeAndCollapseAnimation loads the slide-out-right
 * animation and wraps the caller's listener, then starts the animation on the view.
 */
package de.jaltavo.core.ui.animation

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import mx.payback.client.android.R

open class AnimationUtil internal constructor(protected val context: Context) {

    @JvmField
    val animationsEnabled = true

    /**
     * Only SlideOutRight and SlideOutTop are singletons; every other subtype is a class, so
     * reading its animResId needs an instance, e.g. SlideInLeft().animResId.
     */
    sealed class AnimationType(@AnimRes val animResId: Int) {
        class SlideOutLeft : AnimationType(R.anim.slide_and_fade_out_left)
        object SlideOutRight : AnimationType(R.anim.slide_and_fade_out_right)
        object SlideOutTop : AnimationType(R.anim.slide_and_fade_out_top)
        class SlideOutBottom : AnimationType(R.anim.slide_and_fade_out_bottom)
        class SlideInLeft : AnimationType(R.anim.slide_and_fade_in_left)
        class SlideInRight : AnimationType(R.anim.slide_and_fade_in_right)
        class SlideInTop : AnimationType(R.anim.slide_and_fade_in_top)
        class SlideInBottom : AnimationType(R.anim.slide_and_fade_in_bottom)
    }

    /**
     * Slides [view] out to the right; [listener] hears when it is out, to collapse it.
     */
    fun swipeAndCollapseAnimation(view: View, listener: AnimationListener) {
        val animation = AnimationUtils.loadAnimation(context, AnimationType.SlideOutRight.animResId)
        // The wrapper calls listener.onAnimationFinished 50 ms after the animation ends, not at
        // the end itself.
        animation.setAnimationListener(SwipeAndCollapseAnimationListener(listener))
        view.startAnimation(animation)
    }
}
