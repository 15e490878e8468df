/*
 * Triggers alias validation on the login mask view whenever the attached field's focus changes,
 * forwarding the focus flag so the view can tell gaining from losing focus.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.AbstractLoginMaskView;

public final class LoginMaskInputFocusListener implements View.OnFocusChangeListener {
    public final AbstractLoginMaskView maskView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.maskView.validateAlias(hasFocus);
    }

    public LoginMaskInputFocusListener(AbstractLoginMaskView abstractLoginMaskView) {
        this.maskView = abstractLoginMaskView;
    }
}
