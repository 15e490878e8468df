/*
 * Logout confirmation popup shown before a save that requires it. It reports the user's choice to
 * its target fragment by calling that fragment's onActivityResult with the target request code.
 * The positive button sends 555, which AbstractMyAccountPermissionLegacyFragment answers by saving
 * with forced logout. Dismissal sends 557, which that fragment ignores.
 */
package de.jaltavo.app.ui.accountoverview;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;

import java.util.Objects;

import mx.payback.client.android.R;

public class LogoutMissingPermissionDialogFragment extends GenericPopupDialogFragment {

    @Override
    public PageContent[] getPageContents() {
        // A single page with a fixed image path and headline and subline string resources.
        String imgUrl = "popup/logoutpopup/img_logout_ma.png";
        String title = getString(R.string.logout_popup_ewe_headline);
        String body = getString(R.string.logout_popup_ewe_subline);

        return new PageContent[]{
                new PageContent(imgUrl, title, body)
        };
    }

    @Override
    public CharSequence getNegativeButtonText() {
        return getString(R.string.logout_popup_ewe_btn_stay_logged_in);
    }

    @Override
    public CharSequence getPositiveButtonText() {
        return getString(R.string.logout_popup_ewe_btn_logout);
    }

    @Override
    public void injectGraph() {
        Injector.INSTANCE.get(AppComponent.class).injectLogoutMissingPermissionDialogFragment(this);
    }

    @Override
    public void onNegativeButtonClicked(DialogInterface dialogInterface, int i) {
        // The negative button goes through the dismiss override below, so it reports 557.
        dismiss();
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialogInterface, int i) {
        trackAction(R.string.adb_logoutcontinue);
        Fragment targetFragment = getTargetFragment();
        Objects.requireNonNull(targetFragment);
        // Tracks the action, then passes the activity's own intent as data; the result code is
        // what the target checks.
        targetFragment.onActivityResult(getTargetRequestCode(), 555, getActivity().getIntent());
    }

    @Override
    public int getOmnitureViewId() {
        return R.string.adb_logout_myaccount_ewe_popup;
    }

    @Override
    public void dismiss() {
        Fragment targetFragment = getTargetFragment();
        Objects.requireNonNull(targetFragment);
        // Every dismissal reports 557 before closing, and the cancel action is tracked afterwards.
        targetFragment.onActivityResult(getTargetRequestCode(), 557, requireActivity().getIntent());
        super.dismiss();
        trackAction(R.string.adb_logoutcancel);
    }

}
