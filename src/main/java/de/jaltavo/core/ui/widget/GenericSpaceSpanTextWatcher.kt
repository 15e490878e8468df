/*
 * Attaches a StringSpan(" ") to the last character of each full group of groupSize characters,
 * leaving the text itself unchanged. Any groupSize of 0 or less does nothing.
 */
package de.jaltavo.core.ui.widget

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher

open class GenericSpaceSpanTextWatcher(private val groupSize: Int = 4) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        if (groupSize > 0) {
            // Old spans are cleared first, so running again after each edit does not stack them.
            for (span in editable.getSpans(0, editable.length, StringSpan::class.java)) {
                editable.removeSpan(span)
            }
            val length = editable.length
            var i = 1
            while (true) {
                // For groupSize 4 and length 10, spans go on [3,4) and [7,8), then 12 ends the
                // loop. For length 8, pos 8 breaks, so no span follows the final group.
                val pos = groupSize * i
                if (pos >= length) {
                    break
                }
                editable.setSpan(StringSpan(" "), pos - 1, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i++
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
