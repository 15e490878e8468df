/*
 * Sets up the login form for a numeric card number and a numeric PIN. It restricts the keyboard
 * and the maximum length of both fields, and supplies the regex validators that the base mask view
 * uses.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import de.jaltavo.core.ui.validation.DynamicValidator;
import de.jaltavo.core.ui.validation.ValidationParams;
import de.jaltavo.core.ui.validation.Validator;

import mx.payback.client.android.R;

public class LoginMaskView extends AbstractLoginMaskView {
    public LoginMaskView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        if (aliasEdit != null) {
            // setInputType applies the numeric keyboard, and setRawInputType then confirms the raw
            // type without changing the display transformation.
            aliasEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            aliasEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces any existing filters; the maximum length comes from a resource
            // integer.
            aliasEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(context.getResources().getInteger(R.integer.aliasInputLength))});
        }
        if (secretEdit != null) {
            // The password variation makes setInputType mask the digits. setRawInputType
            // afterwards changes only the keyboard type, so the masking stays.
            secretEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            secretEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            secretEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(context.getResources().getInteger(R.integer.secretInputLength))});
        }
    }

    @Override
    public Validator createAliasValidator() {
        // The lookahead allows digits only, and the alternation allows exactly 10 or 16
        // characters. So "1234567890" passes, while a 12-digit entry or "12345abcde" fails.
        return new DynamicValidator(new ValidationParams("^(?=[0-9]*$)(?:.{10}|.{16})$", getContext().getString(R.string.invalid_cardnumber)));
    }

    @Override
    public Validator createSecretValidator() {
        // Accepts any 8 to 255 characters; the numeric limit comes from the input type, not from
        // this pattern.
        return new DynamicValidator(new ValidationParams("^.{8,255}$", getContext().getString(R.string.invalid_pin)));
    }
}
