/*
 * Draws the covered text followed by a fixed suffix, replacement, which can be changed after
 * creation. getSize adds the widths of both parts so that layout reserves room for the whole drawn
 * string.
 */
package de.jaltavo.core.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class StringSpan(stringReplace: String): ReplacementSpan() {

    var replacement: String = stringReplace

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The string is drawn with y as its baseline.
        canvas.drawText(text.subSequence(start, end).toString() + replacement, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint,
                         text: CharSequence,
                         start: Int,
                         end: Int,
                         fm: Paint.FontMetricsInt?): Int {
        val size0 = paint.measureText(replacement, 0, replacement.length)
        val size1 = paint.measureText(text, start, end)
        // The sum is truncated, so widths of 10.6 and 5.7 give 16.
        val size = size0 + size1
        return size.toInt()
    }
}
