/*
 * Reads app resources through the held Application: most lookups go via application.resources,
 * colors and drawables resolve against the application theme, and plain string lookups use
 * Application.getString. The overloads chain, so getColor(id) fills in the app resources and then
 * the app theme before the three-argument form does the actual lookup.
 */
package de.jaltavo.core.common.internal.util

import android.app.Application
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

class ResourceHelper(private val application: Application) {
    fun getBoolean(@BoolRes id: Int): Boolean {
        return application.resources.getBoolean(id)
    }

    @ColorInt
    fun getColor(res: Resources, @ColorRes id: Int): Int {
        return getColor(res, id, application.theme)
    }

    @ColorInt
    fun getColor(res: Resources, @ColorRes id: Int, theme: Resources.Theme?): Int {
        return res.getColor(id, theme)
    }

    @ColorInt
    fun getColor(@ColorRes id: Int): Int {
        return getColor(application.resources, id)
    }

    @ColorInt
    fun getColorIntFromColorRes(@ColorRes bgColor: List<Int>): List<Int> {
        val colorList = mutableListOf<Int>()
        for (index in bgColor.indices) {
            colorList.add(application.getColor(bgColor[index]))
        }
        return colorList
    }

    fun getDimension(@DimenRes id: Int): Float {
        return application.resources.getDimension(id)
    }

    fun getDimensionPixelOffset(@DimenRes id: Int): Int {
        return application.resources.getDimensionPixelOffset(id)
    }

    fun getDimensionPixelSize(@DimenRes id: Int): Int {
        return application.resources.getDimensionPixelSize(id)
    }

    /**
     * Evaluated on every access from the current application resources.
     */
    val displayMetrics: DisplayMetrics
        get() = application.resources.displayMetrics

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return application.resources.getDrawable(id, application.theme)
    }

    fun getInteger(@IntegerRes id: Int): Int {
        return application.resources.getInteger(id)
    }

    fun getString(@StringRes id: Int): String {
        return application.getString(id)
    }

    /**
     * Spreads formatArgs into the platform call so they fill the placeholders of the string
     * resource.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String {
        return application.getString(id, *formatArgs)
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return application.resources.getStringArray(id)
    }

    /**
     * getIdentifier returns 0 when no string resource with that name exists in the app package,
     * and getString then throws Resources.NotFoundException.
     */
    fun getStringByIdName(name: String): String {
        return application.resources.getString(application.resources.getIdentifier(name, "string", application.packageName))
    }
}
