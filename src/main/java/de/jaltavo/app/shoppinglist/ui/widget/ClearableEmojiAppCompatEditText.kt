/*
 * Keeps the end compound drawable in step with the content. A TextWatcher calls updateClearIcon
 * after every edit, init calls it once for the starting text, and onTouchEvent reads that same
 * drawable slot to decide whether a finger release landed on the icon.
 */
package de.jaltavo.app.shoppinglist.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiAppCompatEditText

/**
 * An emoji-capable text field with a clear icon at its end while it holds text; a tap on the icon
 * empties it.
 */
class ClearableEmojiAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EmojiAppCompatEditText(context, attrs) {

    /**
     * getDrawable may return null; then updateClearIcon sets no end drawable and onTouchEvent
     * always passes events to the superclass.
     */
    private val clearIcon = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_clear_material)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // Text set from XML by the superclass constructor arrived before the watcher existed and
        // produced no callback.
        updateClearIcon()
    }

    private fun updateClearIcon() {
        // The arguments are start, top, end and bottom; only the end slot ever holds a drawable
        // here.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (text.isNullOrEmpty()) null else clearIcon, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of the relative drawables is the end slot that updateClearIcon sets.
        val icon = compoundDrawablesRelative[2]
        // A release counts as a hit when it falls within the icon's width measured in from the end
        // padding. Example: width 600, paddingEnd 24, icon 48 gives a hit for x of 528 or more.
        if (icon != null && event.action == MotionEvent.ACTION_UP && event.x >= width - paddingEnd - icon.intrinsicWidth) {
            // Clearing fires the watcher, which removes the icon; returning true keeps this
            // release from reaching the superclass.
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
