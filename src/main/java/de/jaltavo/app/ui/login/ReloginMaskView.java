/*
 * Re-login form that, unlike LoginMaskView, takes a text password rather than a numeric PIN. It
 * sets that input type once the base class has bound its views and checks only the length of the
 * entry.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import de.jaltavo.core.ui.validation.DynamicValidator;
import de.jaltavo.core.ui.validation.ValidationParams;
import de.jaltavo.core.ui.validation.Validator;

import mx.payback.client.android.R;

public class ReloginMaskView extends AbstractReloginMaskView {

    public ReloginMaskView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // This runs after super.bindViews, so it overrides whatever input type that call leaves on
        // secretEdit.
        secretEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public Validator createSecretValidator() {
        // Any 8 to 255 characters pass: "abc12345" passes, while the 7-character "abc1234" fails
        // with the invalid_password message.
        return new DynamicValidator(new ValidationParams("^.{8,255}$", getContext().getString(R.string.invalid_password)));
    }

}
