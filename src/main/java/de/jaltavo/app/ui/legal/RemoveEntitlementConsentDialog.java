/*
 * One-page confirmation popup with keep and remove buttons. Neither button returns a value to the
 * dialog framework; each calls the target fragment's onActivityResult directly, passing the target
 * request code and the host activity's intent as data.
 */
package de.jaltavo.app.ui.legal;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment;

import java.util.Objects;

import mx.payback.client.android.R;

/**
 * Asks before a consent is removed. It reports back to its target fragment through
 * onActivityResult with the request code the target set: 555 to remove, 557 to keep the consent.
 */
public class RemoveEntitlementConsentDialog extends GenericPopupDialogFragment {

    @Override
    public PageContent[] getPageContents() {
        return new PageContent[]{
                new PageContent(null, getString(R.string.remove_consent_popup_headline), getString(R.string.remove_consent_popup_subline))
        };
    }

    @Override
    public CharSequence getNegativeButtonText() {
        return getString(R.string.remove_consent_popup_btn_keep);
    }

    @Override
    public CharSequence getPositiveButtonText() {
        return getString(R.string.remove_consent_popup_btn_remove);
    }

    @Override
    public void injectGraph() {
        Injector.INSTANCE.get(AppComponent.class).injectRemoveEntitlementConsentDialog(this);
    }

    @Override
    public void onNegativeButtonClicked(DialogInterface dialogInterface, int i) {
        Fragment targetFragment = getTargetFragment();
        // Throws a NullPointerException when the dialog was shown without a target fragment.
        Objects.requireNonNull(targetFragment);
        // The keep path dismisses the dialog after reporting.
        targetFragment.onActivityResult(getTargetRequestCode(), 557, requireActivity().getIntent());
        dismiss();
    }

    @Override
    public void onPositiveButtonClicked(DialogInterface dialogInterface, int i) {
        Fragment targetFragment = getTargetFragment();
        Objects.requireNonNull(targetFragment);
        // The remove path reports the same way, with its own result code.
        targetFragment.onActivityResult(getTargetRequestCode(), 555, requireActivity().getIntent());
    }

    @Override
    public int getOmnitureViewId() {
        return R.string.adb_myaccount_permissions;
    }
}
