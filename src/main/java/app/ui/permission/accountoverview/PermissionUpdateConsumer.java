/*
 * Handles a successful save of the pending permission edits. Each pending permission is written
 * into its cached entry in shared preferences when one exists, and each marketing permission also
 * clears the stored coupon last-update time. The edits are then merged into the saved permissions
 * with flag 0. With logout set, it posts a progress-dialog event, sends a logout-continue tracking
 * event and emits logout. Without it, it fills the entitlement permissions again and refreshes the
 * menu when nothing is pending.
 */
package app.ui.permission.accountoverview;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.app.data.permission.PbPermissionCache;
import de.jaltavo.app.data.permission.PbPermissionConverter;
import de.jaltavo.app.ui.accountoverview.AbstractMyAccountPermissionLegacyFragment;
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import retrofit2.Response;

import app.tracking.AppHelpers;

public final class PermissionUpdateConsumer implements Consumer<Response<?>> {
	public final AbstractMyAccountPermissionLegacyFragment fragment;
	public final boolean logout;

	public PermissionUpdateConsumer(AbstractMyAccountPermissionLegacyFragment fragment, boolean logout) {
		this.fragment = fragment;
		this.logout = logout;
	}

	@Override public void accept(Response<?> response) {
		AbstractMyAccountPermissionLegacyFragment fragment = this.fragment;
		boolean logout = this.logout;

		for (PbPermission permission : fragment.pendingPermissions.values()) {
			// The cache key is the enum constant's name of the permission type, e.g. a constant
			// FOO uses key "FOO".
			PbPermissionCache cache = (PbPermissionCache) fragment.sharedPrefManager.getObject(permission.getType().name(), PbPermissionCache.class);
			// Only an existing cache entry is updated; a type with no cached entry gets none
			// created here.
			if (cache != null) {
				cache.permission = permission;
				fragment.sharedPrefManager.putObject(permission.getType().name(), cache);
			}
			if (fragment.isMarketingPermission(permission.getType())) {
				fragment.sharedPrefManager.remove(AppConfigKeys.COUPON_LAST_UPDATE_TIME);
			}
		}

		// Done after the cache writes, so every pending permission is cached before the maps are
		// merged.
		PbPermissionConverter.mergePermissions(fragment.savedPermissions, fragment.pendingPermissions, 0);
		if (logout) {
			// Posts a ShowProgressDialogEvent with false before tracking and logout.
			EventBus.getDefault().post(new ShowProgressDialogEvent(false));

			TrackerDelegate trackerDelegate = fragment.mTrackerDelegate;
			ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate, R.string.adb_logoutcontinue,
					trackerDelegate);
			builder.setPageNameId(fragment.getOmnitureViewId());
			builder.send();

			// Emitted last, once the tracking request has been sent.
			fragment.logoutSubject.emitLogout();
		} else {
			// permission has been saved successfully, refresh current status of each permission
			fragment.populateEntitlementPermissions();

			if (fragment.pendingPermissions.isEmpty()) {
				fragment.refreshOptionsMenu();
			}
		}
	}
}
