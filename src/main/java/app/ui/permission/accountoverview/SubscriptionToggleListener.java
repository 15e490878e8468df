/*
 * Turns a switch change into a subscription-status edit on the view's local permission copy and
 * reports the saved and local permissions to the view's listener.
 */
package app.ui.permission.accountoverview;

import android.widget.CompoundButton;

import de.jaltavo.app.ui.accountoverview.MyAccountPermissionView;

/**
 * Maps the switch state to a subscription status and reports the change.
 */
public final class SubscriptionToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final MyAccountPermissionView view;

	public SubscriptionToggleListener(MyAccountPermissionView view) {
		this.view = view;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// With no listener set, the change is not written to localPermission either.
		if (view.permissionChangedListener != null) {
			// When the switch matches the saved state, the local copy takes the saved status
			// again, e.g. saved 0 and unchecked keeps 0 instead of becoming 2. Otherwise checked
			// sets 1 and unchecked sets 2.
			if ((checked && view.permission.getSubscriptionStatus() == 1) || (!checked && view.permission.getSubscriptionStatus() != 1)) {
				view.localPermission.setSubscriptionStatus(view.permission.getSubscriptionStatus());
			} else {
				view.localPermission.setSubscriptionStatus(checked ? 1 : 2);
			}
			view.permissionChangedListener.onPermissionChanged(view.permission, view.localPermission);
		}
	}
}
