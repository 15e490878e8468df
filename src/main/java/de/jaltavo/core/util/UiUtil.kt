package de.jaltavo.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.support.v4.media.session.MediaSessionCompat
import android.view.View

object UiUtil {

    /**
     * The activity that [context] wraps (a view's context is often a themed wrapper), or [context] itself.
     */
    @JvmStatic
    fun getViewContext(context: Context): Context {
        var current = context
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext ?: return context
        }
        return current as? Activity ?: context
    }

    /**
     * Shows the soft keyboard for [view] (giving it the focus), or hides it.
     */
    @JvmStatic
    fun setKeyboardVisible(view: View, visible: Boolean) = MediaSessionCompat.showKeyboard(view, visible)

    /**
     * Shows the soft keyboard for [view] when [show] is set.
     */
    @JvmStatic
    fun showKeyboard(view: View, show: Boolean) {
        if (show) {
            setKeyboardVisible(view, true)
        }
    }

    /**
     * Hides the soft keyboard of [view]'s window, taking the focus from [view] when [clearFocus] is set.
     */
    @JvmStatic
    fun hideKeyboard(view: View, clearFocus: Boolean) {
        setKeyboardVisible(view, false)
        if (clearFocus) {
            view.clearFocus()
        }
    }
}
