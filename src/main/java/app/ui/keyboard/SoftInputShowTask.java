/*
 * Runnable that asks the input method manager to show the soft keyboard for the given view.
 */
package app.ui.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputShowTask implements Runnable {
    public final View view;
    public final int flags;

    public SoftInputShowTask(final View view, final int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public final void run() {
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flags are passed through unchanged, e.g. 0 or InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(view, flags);
    }
}
