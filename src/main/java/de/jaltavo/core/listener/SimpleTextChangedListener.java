/*
 * Base TextWatcher whose before and after callbacks do nothing and whose positional callback hands
 * the text to one abstract method.
 */
package de.jaltavo.core.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} that reports only the changed text.
 */
public abstract class SimpleTextChangedListener implements TextWatcher {

    public abstract void onTextChanged(CharSequence text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not only the changed range.
        onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
