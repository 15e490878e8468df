/*
 * Ignores item taps in single-choice dialogs; the selection is read when OK is pressed.
 */
package de.jaltavo.app.account.ui.changedata

import android.content.DialogInterface

object ShowSelectorNoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // NOOP
    }
}
