/*
 * Lifecycle observer that holds window layout state and a pending unlock action. When its
 * lifecycle owner is destroyed, it runs that action if one is set.
 */
package de.jaltavo.app.cardselection.helpers;

import android.os.Handler;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class WindowLockingManager implements LifecycleObserver {

    /**
     * Handler() with no Looper argument binds to the looper of the constructing thread, so the
     * manager has to be created on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();
    public WindowManager.LayoutParams layoutParams;
    public float originalBrightness;
    public Runnable unlockRunnable;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void revertScreenBrightnessAndLock() {
        // The null check makes ON_DESTROY a no-op when no unlock action was ever stored.
        if (unlockRunnable != null) {
            unlockRunnable.run();
        }
    }
}
