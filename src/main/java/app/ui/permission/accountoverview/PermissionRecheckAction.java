/*
 * Action that hides the progress dialog through AppHelpers only when the fragment reports it
 * should not retry on error. When a retry is due, the dialog is left as it is.
 */
package app.ui.permission.accountoverview;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.accountoverview.AbstractMyAccountPermissionLegacyFragment;

import io.reactivex.functions.Action;

import app.tracking.AppHelpers;

public final class PermissionRecheckAction implements Action {
	public final AbstractMyAccountPermissionLegacyFragment fragment;

	public PermissionRecheckAction(AbstractMyAccountPermissionLegacyFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void run() {
		if (!fragment.shouldRetryOnError()) {
			AppHelpers.hideProgressDialog(EventBus.getDefault());
		}
	}
}
