package de.jaltavo.app.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Looks up resources by name.
 */
object ResourceUtils {

    /**
     * The id of the string resource called [name], 0 if there is none.
     */
    @JvmStatic
    @StringRes
    fun getResourceId(name: String, context: Context): Int =
        context.resources.getIdentifier(name, "string", context.packageName)
}
