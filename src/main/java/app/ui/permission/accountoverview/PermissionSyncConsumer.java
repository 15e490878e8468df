/*
 * On a successful sync response, merges the pending permission edits into the saved permissions
 * with flag value 1, while PermissionUpdateConsumer passes 0. It then fills the subscription
 * switches again and refreshes the options menu when nothing is pending.
 */
package app.ui.permission.accountoverview;

import de.jaltavo.app.data.permission.PbPermissionConverter;
import de.jaltavo.app.ui.accountoverview.AbstractMyAccountPermissionLegacyFragment;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class PermissionSyncConsumer implements Consumer<Response<?>> {
	public final AbstractMyAccountPermissionLegacyFragment fragment;

	public PermissionSyncConsumer(AbstractMyAccountPermissionLegacyFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void accept(Response<?> response) {
		AbstractMyAccountPermissionLegacyFragment fragment = this.fragment;

		PbPermissionConverter.mergePermissions(fragment.savedPermissions, fragment.pendingPermissions, 1);
		fragment.populateSubscriptionPermissions();
		// Checked after the merge, so the menu refresh depends on the map's state once merging is
		// done.
		if (fragment.pendingPermissions.isEmpty()) {
			fragment.refreshOptionsMenu();
		}
	}
}
