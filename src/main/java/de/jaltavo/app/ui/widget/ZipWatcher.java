package de.jaltavo.app.ui.widget;

import android.text.Editable;

/**
 * Keeps a postal code field to its digits: anything else typed or pasted is removed.
 */
public class ZipWatcher extends NoOperationWatcher {
    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            if (i < s.length() && !Character.isDigit(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
    }
}
