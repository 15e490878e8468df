/*
 * Undoes a window lock by working directly on state the locking manager keeps: its saved
 * brightness, layout params, handler and pending runnable.
 */
package app.window;

import android.app.Activity;

import de.jaltavo.app.cardselection.helpers.WindowLockingManager;

/**
 * Restores the original screen brightness, clears the window flags and drops the pending unlock callback.
 */
public final class WindowRestoreRunnable implements Runnable {
    public final WindowLockingManager windowLockingManager;
    public final Activity activity;

    public WindowRestoreRunnable(WindowLockingManager windowLockingManager, Activity activity) {
        this.windowLockingManager = windowLockingManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        WindowLockingManager windowLockingManager = this.windowLockingManager;
        Activity activity = this.activity;
        windowLockingManager.layoutParams.screenBrightness = windowLockingManager.originalBrightness;
        // Changing the params object alone does not affect the window; setAttributes applies the
        // restored brightness.
        activity.getWindow().setAttributes(windowLockingManager.layoutParams);
        // A value of 0 with mask 128 clears only that bit and leaves the other window flags
        // unchanged.
        activity.getWindow().setFlags(0, 128);
        // The callback is removed first so it cannot run later; nulling the field then marks that
        // nothing is pending.
        windowLockingManager.handler.removeCallbacks(windowLockingManager.unlockRunnable);
        windowLockingManager.unlockRunnable = null;
    }
}
