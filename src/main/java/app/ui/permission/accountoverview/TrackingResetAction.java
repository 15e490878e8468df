/*
 * Shared RxJava Action that, when run, calls AppHelpers.hideProgressDialog with the default
 * EventBus.
 */
package app.ui.permission.accountoverview;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Action;

import app.tracking.AppHelpers;

public final class TrackingResetAction implements Action {
	public static final TrackingResetAction INSTANCE = new TrackingResetAction();

	@Override public void run() {
		AppHelpers.hideProgressDialog(EventBus.getDefault());
	}
}
