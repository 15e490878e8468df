/*
 * Click handler that opens the relogin mask's birth-date picker; the clicked view is ignored.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.AbstractReloginMaskView;

public final class ReloginMaskClickListener implements View.OnClickListener {
    public final AbstractReloginMaskView maskView;

    @Override
    public final void onClick(View view) {
        this.maskView.showBirthDatePicker();
    }

    public ReloginMaskClickListener(AbstractReloginMaskView abstractReloginMaskView) {
        this.maskView = abstractReloginMaskView;
    }
}
