/*
 * Keeps the fragment's map of unsaved permission edits, keyed by permission type, in step with
 * each reported change, and refreshes the options menu afterwards.
 */
package app.ui.permission.accountoverview;

import de.jaltavo.app.data.permission.OnPermissionChangedListener;
import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.app.ui.accountoverview.AbstractMyAccountPermissionLegacyFragment;

public final class PermissionChangeListener implements OnPermissionChangedListener {
	public final AbstractMyAccountPermissionLegacyFragment fragment;

	public PermissionChangeListener(AbstractMyAccountPermissionLegacyFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onPermissionChanged(PbPermission oldPermission, PbPermission newPermission) {
		AbstractMyAccountPermissionLegacyFragment fragment = this.fragment;
		// Equal permissions mean the edit returns to the saved state, so the type's entry is
		// dropped instead of kept; e.g. switching on and then off again leaves no pending entry.
		if (oldPermission.equals(newPermission)) {
			fragment.pendingPermissions.remove(newPermission.getType());
		} else {
			fragment.pendingPermissions.put(newPermission.getType(), newPermission);
		}
		fragment.refreshOptionsMenu();
	}
}
