package de.jaltavo.core.ui

import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.ColorInt
import de.jaltavo.core.ui.ext.toPixelScale

object UiUtils {

    /**
     * Recomputed from the system display metrics on every read, never cached.
     */
    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels.toPixelScale().toInt()

    /**
     * Parses color string or return the default color if parsing fails.
     *
     * @return a valid RGB or ARGB color
     */
    @JvmStatic
    fun parseColorOrDefault(color: String?, @ColorInt defaultColor: Int): Int =
        if (!color.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException for malformed input; turning that
            // into null lets the elvis fall back to defaultColor.
            try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        } ?: defaultColor
}
