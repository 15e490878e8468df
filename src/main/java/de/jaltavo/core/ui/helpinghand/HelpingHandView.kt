package de.jaltavo.core.ui.helpinghand

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AnimRes
import androidx.appcompat.widget.AppCompatImageView
import mx.payback.client.android.R

/**
 * The pointing hand that shows a first-time user where to tap. Bindings animate it in and out;
 * the first appearance uses showAnimationRes and every later one reshowAnimationRes.
 */
class HelpingHandView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var wasShown = false

    @AnimRes
    val showAnimationRes = R.anim.slide_and_fade_in_bottom

    @AnimRes
    val reshowAnimationRes = R.anim.bubble_fade_in_plus_short

    @AnimRes
    val hideAnimationRes = R.anim.slide_and_fade_out_bottom
}
