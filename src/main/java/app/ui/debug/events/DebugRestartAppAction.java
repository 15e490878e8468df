/*
 * Restarts the app. An alarm is set to fire the package's launch intent half a second from now,
 * then all activities in the task affinity finish and the process is killed, leaving the alarm to
 * start a new process.
 */
package app.ui.debug.events;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Action;

public final class DebugRestartAppAction implements Action {
	public final DebugScreenLegacyFragment fragment;


	public DebugRestartAppAction(DebugScreenLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void run() {
		DebugScreenLegacyFragment fragment = this.fragment;

		Intent mStartActivity = fragment.getContext().getPackageManager()
				.getLaunchIntentForPackage(fragment.getContext().getPackageName());
		AlarmManager mgr = (AlarmManager) fragment.getContext().getSystemService(Context.ALARM_SERVICE);
		// Without an AlarmManager no relaunch is scheduled, yet the app still closes and its
		// process ends.
		if (mgr != null) {
			long delayMillis = 500;
			// RTC counts wall-clock time and does not wake the device. The PendingIntent uses
			// request code 0 and no flags.
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis,
					PendingIntent.getActivity(fragment.getContext(), 0, mStartActivity, 0));
		}

		fragment.getActivity().finishAffinity();

		android.os.Process.killProcess(android.os.Process.myPid());
	}


}
