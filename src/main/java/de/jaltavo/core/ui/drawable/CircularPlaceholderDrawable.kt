/*
 * Draws a filled circle with a text string centered in it, sized from the drawable's bounds width.
 * It reports a round outline of the same radius. Colors and text size are fixed at construction.
 * Alpha and color filter change only the circle paint, so the text keeps its color.
 */
package de.jaltavo.core.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class CircularPlaceholderDrawable(
    private val letter: String,
    @ColorInt circleColor: Int,
    @ColorInt textColor: Int,
    textSize: Float,
): Drawable() {
    private val circlePaint = Paint()
    private val textPaint = Paint()

    init {
        circlePaint.color = circleColor
        circlePaint.isAntiAlias = true

        with(textPaint) {
            textAlign = Paint.Align.CENTER
            this.textSize = textSize
            color = textColor
        }
    }

    override fun draw(canvas: Canvas) {
        // Only the width is used: for 100x60 bounds the circle has radius 50 at (50, 50) and runs
        // past the bottom edge.
        val halfOfWidth = bounds.width() / 2f
        // The center coordinates of the circle are in the middle
        // of the view region thus halfOfWidth.
        canvas.drawCircle(halfOfWidth, halfOfWidth, halfOfWidth, circlePaint)

        // ascent is negative and descent positive; with ascent -30 and descent 8, y = half + 11,
        // which centers the glyph box vertically.
        val y = (halfOfWidth - (textPaint.ascent() + textPaint.descent()) / 2)
        canvas.drawText(
            letter,
            halfOfWidth,
            y,
            textPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter

    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getOutline(outline: Outline) {
        // The rect starts at 0,0 rather than at the bounds' offset, with a corner radius of half
        // the width.
        val bounds = Rect(0, 0, bounds.width(), bounds.height())
        outline.setRoundRect(bounds, bounds.width() / 2f)
    }

    companion object
}
