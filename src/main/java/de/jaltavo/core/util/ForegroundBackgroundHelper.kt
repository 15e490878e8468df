package de.jaltavo.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import de.greenrobot.event.EventBus
import de.jaltavo.core.util.events.BackgroundEvent
import de.jaltavo.core.util.events.ForegroundEvent

/**
 * Posts a [BackgroundEvent] or [ForegroundEvent]
 * on the [EventBus] based on the app state
 */
open class ForegroundBackgroundHelper : LifecycleObserver {

    /**
     * Indicates, if some activity is currently in foreground.
     */
    @JvmField
    var foreground = false

    /**
     * Called when an activity enters state ON_PAUSE
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEnterBackground() {
        // The flag is cleared before posting, so subscribers that read it during delivery already
        // see the background state.
        foreground = false
        EventBus.getDefault().post(BackgroundEvent())
    }

    /**
     * Called when an activity enters state ON_RESUME
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        // The flag is set before posting, so subscribers that read it during delivery already see
        // the foreground state.
        foreground = true
        EventBus.getDefault().post(ForegroundEvent())
    }
}
