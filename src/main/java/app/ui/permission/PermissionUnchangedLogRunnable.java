/*
 * Shared runnable that writes an info log line saying a permission did not change.
 */
package app.ui.permission;

import timber.log.Timber;

public final class PermissionUnchangedLogRunnable implements Runnable {
	public static final PermissionUnchangedLogRunnable INSTANCE = new PermissionUnchangedLogRunnable();

	@Override public void run() {
		Timber.i("permission not changed");
	}
}
