/*
 * Shared runnable that writes an info log line saying a permission changed.
 */
package app.ui.permission;

import timber.log.Timber;

public final class PermissionChangedLogRunnable implements Runnable {
	public static final PermissionChangedLogRunnable INSTANCE = new PermissionChangedLogRunnable();

	@Override public void run() {
		Timber.i("permission changed");
	}
}
