/*
 * Opens the relogin mask's birth-date picker when the attached field gains focus, hiding the soft
 * keyboard first. Losing focus does nothing.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.AbstractReloginMaskView;
import de.jaltavo.core.util.UiUtil;

public final class ReloginMaskFocusListener implements View.OnFocusChangeListener {
    public final AbstractReloginMaskView maskView;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AbstractReloginMaskView abstractReloginMaskView = this.maskView;
        abstractReloginMaskView.getClass();
        if (hasFocus) {
            // Hiding the keyboard first keeps it from staying open beneath the picker.
            UiUtil.setKeyboardVisible(view, false);
            abstractReloginMaskView.showBirthDatePicker();
        }
    }

    public ReloginMaskFocusListener(AbstractReloginMaskView abstractReloginMaskView) {
        this.maskView = abstractReloginMaskView;
    }
}
