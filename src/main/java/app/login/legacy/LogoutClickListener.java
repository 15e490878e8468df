/*
 * Shows a LogoutDialogFragment over the login fragment on click.
 */
package app.login.legacy;

import android.view.View;

import androidx.fragment.app.Fragment;

import de.jaltavo.app.account.ui.logout.LogoutDialogFragment;
import de.jaltavo.app.ui.login.LoginLegacyFragment;

public final class LogoutClickListener implements View.OnClickListener {
    public final LoginLegacyFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.getClass();
        // The child fragment manager ties the dialog to this fragment's lifecycle, and the class's
        // canonical name serves as the tag for finding it again.
        new LogoutDialogFragment().show(fragment.getChildFragmentManager(), LogoutDialogFragment.class.getCanonicalName());
    }

    public LogoutClickListener(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
