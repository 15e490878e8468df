package de.jaltavo.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object UiUtil {

    /**
     * Hides the soft keyboard shown for [view]; with [clearFocus] the view also gives up its focus.
     */
    @JvmStatic
    fun hideKeyboard(view: View, clearFocus: Boolean) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) {
            view.clearFocus()
        }
    }
}
