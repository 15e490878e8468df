/*
 * Tells the captcha view's validation dependant to recompute whenever the captcha field's focus
 * changes, whichever way focus moved.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.IValidationDependant;
import de.jaltavo.app.ui.login.LoginCaptchaView;

public final class LoginCaptchaFocusListener implements View.OnFocusChangeListener {
    public final LoginCaptchaView captchaView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        IValidationDependant validationDependant = this.captchaView.dependency;
        // The dependant is optional; when none is registered, the focus change is dropped
        // silently.
        if (validationDependant != null) {
            validationDependant.onChanged();
        }
    }

    public LoginCaptchaFocusListener(LoginCaptchaView loginCaptchaView) {
        this.captchaView = loginCaptchaView;
    }
}
