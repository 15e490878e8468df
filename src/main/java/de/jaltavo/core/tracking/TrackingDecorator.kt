/*
 * Forwards every Tracker call, and the tag, to the wrapped delegate. A subclass overrides only the
 * calls whose data it changes and inherits plain forwarding for the rest.
 */
package de.jaltavo.core.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A [Tracker] that hands every call to [delegate]; subclasses change the data on the way.
 */
abstract class TrackingDecorator(private val delegate: Tracker) : Tracker {

    override val tag: String
        get() = delegate.tag

    override fun initialize(application: Application) = delegate.initialize(application)

    override fun setTrackingEnabled(enabled: Boolean) = delegate.setTrackingEnabled(enabled)

    override fun onActivityPaused(activity: Activity) = delegate.onActivityPaused(activity)

    override fun onActivityResumed(activity: Activity) = delegate.onActivityResumed(activity)

    /**
     * Each override returns what the delegate returns, so results pass through unchanged.
     */
    override fun trackPage(data: Bundle) = delegate.trackPage(data)

    override fun trackAction(data: Bundle) = delegate.trackAction(data)

    override fun trackEvents(data: Bundle) = delegate.trackEvents(data)
}
