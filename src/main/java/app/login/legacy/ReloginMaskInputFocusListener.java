/*
 * Runs secret validation on the relogin mask whenever the attached field's focus changes,
 * forwarding the focus flag so the mask can handle gaining and losing focus differently.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.AbstractReloginMaskView;

public final class ReloginMaskInputFocusListener implements View.OnFocusChangeListener {
    public final AbstractReloginMaskView maskView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.maskView.validateSecret(hasFocus);
    }

    public ReloginMaskInputFocusListener(AbstractReloginMaskView abstractReloginMaskView) {
        this.maskView = abstractReloginMaskView;
    }
}
