package de.jaltavo.app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A watcher that leaves the text as it is typed.
 */
public class NoOperationWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
