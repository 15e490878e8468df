/*
 * Acts as a progress button whose enabled state follows a list of view validations. Each change in
 * a registered view calls onChanged, which enables the button only when every validation passes.
 * setValidationEnabled switches the mode: it locks or unlocks the input views and swaps the button
 * for a progress display.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;

import java.util.ArrayList;
import java.util.List;

public class LoginButtonWidget extends ProgressButtonLegacyWidget implements IValidationDependant {

    public final List<IViewValidation> validations = new ArrayList<>();
    public boolean validationEnabled;

    public LoginButtonWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        validationEnabled = true;
    }

    @Override
    public void onChanged() {
        if (validationEnabled) {
            boolean acceptState = true;
            // The loop checks every entry; an empty list leaves acceptState true, so the button is
            // enabled.
            for (IViewValidation vv : validations) {
                if (!vv.isValid()) {
                    acceptState = false;
                }
            }
            setButtonEnabled(acceptState);
        }
    }

    public void setValidationEnabled(boolean enabled) {
        this.validationEnabled = enabled;

        // Every registered validation must also be a View, otherwise this cast throws a
        // ClassCastException.
        for (IViewValidation vv : validations) {
            ((View) vv).setEnabled(enabled);
        }

        if (enabled) {
            hideProgress();
        } else {
            showProgress();
        }

        // The button state follows the flag directly, not the validation results; onChanged only
        // re-checks them on the next change.
        setButtonEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        // Reports the inner button's state rather than the widget's own enabled flag.
        return button.isEnabled();
    }
}
