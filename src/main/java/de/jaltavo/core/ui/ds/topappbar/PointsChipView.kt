package de.jaltavo.core.ui.ds.topappbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.chip.Chip
import java.text.NumberFormat
import kotlin.math.abs
import mx.payback.client.android.R

/**
 * Color follows the text, not the points value.
 */
class PointsChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chip(context, attrs) {


    /**
     * Points Value to be displayed in the view, negative values will be displayed in a different color.
     * Auto-generates the string consisting of <sign> <number> <pointSymbol>, e.g. `- 123 Punkte`
     */
    @SuppressLint("SetTextI18n")
    fun setPoints(points: Int) {
        """${if (points<0) "-" else "+"} ${NumberFormat.getInstance().format(abs(points))} $pointSymbol"""
            .also { text = it }
    }

    /**
     * Points Symbol String (unicode allowed), e.g. 'Punkte', ¶ ...
     */
    lateinit var pointSymbol: String

    /**
     * Colors come from the text itself, so text set directly also gets styled, not only text from
     * setPoints.
     */
    override fun setText(newText: CharSequence?, type: TextView.BufferType?) {
        super.setText(newText, type)
        // Only a leading '-' counts as negative. Zero renders as "+ 0" and takes the positive
        // colors.
        if (text?.startsWith('-') == true) {
            chipBackgroundColor = ColorStateList.valueOf(MediaSessionCompat.resolveColorAttr(context, R.attr.colorNegative))
            setTextColor(ColorStateList.valueOf(MediaSessionCompat.resolveColorAttr(context, R.attr.colorOnNegative)))
        } else {
            chipBackgroundColor = ColorStateList.valueOf(MediaSessionCompat.resolveColorAttr(context, R.attr.colorPositive))
            setTextColor(ColorStateList.valueOf(MediaSessionCompat.resolveColorAttr(context, R.attr.colorOnPositive)))
        }
    }

}
