/*
 * Runs password validation on the first-time login password view whenever the attached field gains
 * or loses focus. The focus flag is passed through so the view can tell the two cases apart.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.FirstTimeLoginPasswordMaskView;

public final class FirstTimePasswordFocusListener implements View.OnFocusChangeListener {
    public final FirstTimeLoginPasswordMaskView passwordView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.passwordView.validatePassword(hasFocus);
    }

    public FirstTimePasswordFocusListener(FirstTimeLoginPasswordMaskView firstTimeLoginPasswordMaskView) {
        this.passwordView = firstTimeLoginPasswordMaskView;
    }
}
