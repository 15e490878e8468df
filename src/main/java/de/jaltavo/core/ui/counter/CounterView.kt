package de.jaltavo.core.ui.counter

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.ui.counter.CounterAnimatorListener
import java.text.NumberFormat

/**
 * A text view that counts up or down to the number it is given.
 */
class CounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var animationDuration = 2000L
    private var animator: ValueAnimator? = null
    private val format = NumberFormat.getIntegerInstance()

    /** The count in progress: while [fraction] runs from 0 to 1, the number shown goes from [from] to [to]. */
    class CounterAnimation(val from: Long, val to: Long) {
        var fraction = 0f
    }

    @JvmField
    var counterAnimation = CounterAnimation(0, 0)

    /** Shows the number that the count has reached. */
    fun updateState() {
        text = format.format(counterAnimation.from + ((counterAnimation.to - counterAnimation.from) * counterAnimation.fraction).toLong())
    }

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
        counterAnimation = CounterAnimation(from, to)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            addUpdateListener(CounterAnimatorListener(this@CounterView))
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
