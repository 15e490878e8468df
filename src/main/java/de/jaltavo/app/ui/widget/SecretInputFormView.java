/*
 * Wraps a TextInputLayout with a password toggle and shows errors in its own inflated message
 * view. setError records the flag, tints the edit text background with the error or primary color
 * and shows or hides that view. getError reads the view back. setErrorEnabled only stores the flag
 * and does not call the parent.
 */
package de.jaltavo.app.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import mx.payback.client.android.R;

/**
 * A text input layout for secret input fields
 */
public class SecretInputFormView extends TextInputLayout {

    public enum CompoundDrawable {
        VISIBLE(true),
        MASKED(false);

        private final boolean mVisibleInput;

        CompoundDrawable(boolean visibleInput) {
            mVisibleInput = visibleInput;
        }

        public static CompoundDrawable fromStatus(boolean visibleInput) {
            for (CompoundDrawable d : values()) {
                if (d.mVisibleInput == visibleInput) {
                    return d;
                }
            }
            return MASKED;
        }
    }

    public TextView errorView;
    public boolean errorEnabled;

    public SecretInputFormView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor preview the password toggle and message view are skipped.
        if (!isInEditMode()) {
            setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
            errorView = (TextView) LinearLayout.inflate(getContext(), R.layout.textinputformview_message, null);
            addView(errorView);
        }
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        setErrorEnabled(error != null);
        EditText tv = getEditText();

        // With no edit text the method stops here, after the flag is already updated.
        if (tv == null) {
            return;
        }

        if (error == null) {
            EditText et = getEditText();
            // The message view is hidden only when the edit text has a background to tint back.
            if (et != null && et.getBackground() != null) {
                et.getBackground().clearColorFilter();
                et.getBackground().setColorFilter(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                errorView.setVisibility(GONE);
            }
        } else {
            tv.getBackground().setColorFilter(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorError), PorterDuff.Mode.SRC_ATOP);
            errorView.setText(error);
            errorView.setVisibility(VISIBLE);
            errorView.requestFocus();
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
    }

    @Nullable
    @Override
    public CharSequence getError() {
        // Returns text only if the flag is set and the view exists and is visible; setError("x")
        // then setErrorEnabled(false) makes this return null.
        return errorEnabled && errorView != null && errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }

    public void setText(CharSequence text) {
        EditText tv = getEditText();
        if (tv != null) {
            tv.setText(text);
        }
    }

    public CharSequence getText() {
        EditText tv = getEditText();
        return tv != null ? tv.getText() : null;
    }

}
