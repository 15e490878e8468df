/*
 * Runnable that shows a short toast on the captured activity. Toast needs a thread with a Looper,
 * so it must be run on the main thread or a Looper thread.
 */
package app.ui.permission;

import android.widget.Toast;

import de.jaltavo.app.data.force.DebugEvent;
import de.jaltavo.app.ui.BaseLegacyActivity;

public final class DebugToastRunnable implements Runnable {
	public final BaseLegacyActivity activity;
	public final DebugEvent event;

	public DebugToastRunnable(BaseLegacyActivity activity, DebugEvent event) {
		this.activity = activity;
		this.event = event;
	}

	@Override
	public void run() {
		Toast.makeText(activity, null, Toast.LENGTH_SHORT).show();
	}
}
