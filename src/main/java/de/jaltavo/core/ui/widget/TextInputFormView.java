/*
 * Extends TextInputLayout with its own inflated message TextView in place of the layout's built-in
 * error display, and tints the EditText background with the theme's error color while an error is
 * shown and its primary color otherwise. setError drives both states: null resets the style and
 * hides the message, while non-null text tints the field, then shows and focuses the message. Each
 * EditText added as a child gets a listener that calls setError(null), so typing clears the error.
 * getError reports the message text only while errorEnabled is set and the message is visible.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.core.listener.SimpleTextChangedListener;

import mx.payback.client.android.R;

@Deprecated
public class TextInputFormView extends TextInputLayout {
    public TextView messageView;
    public boolean errorEnabled = false;

    public TextInputFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            // Inflated without a parent, then attached through the overridden addView, which
            // passes it straight to super because it is not an EditText.
            messageView = (TextView) LinearLayout.inflate(getContext(), R.layout.textinputformview_message, null);
            addView(messageView);
            resetStyle();
        }
    }

    /**
     * resets back to normals style
     */
    public void resetStyle() {
        // Does nothing until an EditText is attached, so the call from the constructor has no
        // effect if the field has not been added yet.
        if (getEditText() != null) {
            getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Clearing before setting means the primary tint replaces any error tint instead of
            // stacking on it.
            getEditText().getBackground().clearColorFilter();
            getEditText().getBackground().setColorFilter(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            messageView.setVisibility(GONE);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            editText.addTextChangedListener(new SimpleTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence editable) {
                    setError(null);
                }
            });
        }
        super.addView(child, index, params);
    }

    @Override
    @Nullable
    public CharSequence getError() {
        if (errorEnabled && messageView != null && messageView.getVisibility() == View.VISIBLE)
        {
            return messageView.getText();
        }
        return null;
    }

    @Override
    public void setError(CharSequence error) {
        // Only the errorEnabled flag changes, because setErrorEnabled below does not call super,
        // so the layout's own error area stays unused.
        setErrorEnabled(error != null);

        if (error == null) {
            resetStyle();
        } else if (getEditText() != null) {
            getEditText().getBackground().setColorFilter(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorError), PorterDuff.Mode.SRC_ATOP);
            messageView.setText(error);
            messageView.setVisibility(View.VISIBLE);
            // Focus moves to the message view so the error is brought to the user's attention.
            messageView.requestFocus();
        }
    }

    @Override
    public void setErrorEnabled(boolean error) {
        this.errorEnabled = error;
    }

    @Override
    public void setHint(CharSequence hint) {
        super.setHint(hint);
    }

    /**
     * Returns null when no EditText is attached, not an empty string.
     */
    public CharSequence getText() {
        EditText editText = getEditText();
        if (editText != null) {
            return editText.getText();
        }
        return null;
    }

    public void setText(CharSequence text) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }
}
