package de.jaltavo.core.ui.counter

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import java.text.NumberFormat

/**
 * A text view that counts up or down to the number it is given.
 */
class CounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var animationDuration = 2000L
    private var animator: ValueAnimator? = null

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setDimensions(textSize: Int, minWidth: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        setMinWidth(minWidth)
    }

    /**
     * Shows [counterText]; with [animate], the number shown counts to it from the one shown now.
     */
    fun setCounterText(counterText: String, animate: Boolean) {
        animator?.cancel()
        val from = text?.toString()?.filter { it.isDigit() }?.toLongOrNull()
        val to = counterText.filter { it.isDigit() }.toLongOrNull()
        if (!animate || from == null || to == null || from == to) {
            text = counterText
            return
        }
        val format = NumberFormat.getIntegerInstance()
        animator = ValueAnimator.ofFloat(from.toFloat(), to.toFloat()).apply {
            duration = animationDuration
            addUpdateListener { text = format.format((it.animatedValue as Float).toLong()) }
            doOnEndText(counterText)
            start()
        }
    }

    private fun ValueAnimator.doOnEndText(counterText: String) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                text = counterText
            }
        })
    }
}
