package de.jaltavo.core.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.adjust.AdjustActionTrackingRequestBuilder
import de.jaltavo.core.tracking.adjust.AdjustEvent
import de.jaltavo.core.tracking.omniture.TrackingContext
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import mx.payback.client.android.R

/**
 * The one [Tracker] the app talks to: it hands every request to all added trackers.
 */
class TrackerDelegate : Tracker {

    private val trackers = mutableListOf<Tracker>()

    var defaultFeedCategorySlot: String? = null

    override val tag: String
        get() = TrackerDelegate::class.java.name

    fun addTracker(tracker: Tracker) {
        trackers.add(tracker)
    }

    /** Initializes the trackers and tells them when an activity resumes or pauses. */
    override fun initialize(application: Application) {
        trackers.forEach { it.initialize(application) }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = this@TrackerDelegate.onActivityResumed(activity)
            override fun onActivityPaused(activity: Activity) = this@TrackerDelegate.onActivityPaused(activity)
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    override fun setTrackingEnabled(enabled: Boolean) = trackers.forEach { it.setTrackingEnabled(enabled) }

    override fun onActivityPaused(activity: Activity) = trackers.forEach { it.onActivityPaused(activity) }

    override fun onActivityResumed(activity: Activity) = trackers.forEach { it.onActivityResumed(activity) }

    override fun trackPage(data: Bundle) = trackers.forEach { it.trackPage(data) }

    override fun trackAction(data: Bundle) = trackers.forEach { it.trackAction(data) }

    override fun trackEvents(data: Bundle) = trackers.forEach { it.trackEvents(data) }

    override fun track(data: Bundle) = trackers.forEach { it.track(data) }

    /** Sends a page view of [titleResId]. */
    fun trackPage(@StringRes titleResId: Int) = PageTrackingRequestBuilder(titleResId, this).send()

    fun newActionTracking(@StringRes actionId: Int) = ActionTrackingRequestBuilder(actionId, this)

    /** An error action that carries the backend [errorCode]. */
    fun newErrorActionTracking(errorCode: String) = newActionTracking(R.string.adb_error).apply {
        addContextData("page.errorcode", errorCode)
    }

    /** An Adjust event, sent with [AdjustActionTrackingRequestBuilder.send]. */
    fun trackAdjust(event: AdjustEvent) = AdjustActionTrackingRequestBuilder(event, this)

    /** A page view of the screen behind [trackingContext]. */
    fun newTrackingRequest(trackingContext: TrackingContext): TrackingRequestBuilder =
        PageTrackingRequestBuilder(trackingContext.omnitureViewId, this)
}
