package de.jaltavo.core.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A tracking backend. Bundles carry their kind in their keys: "_action_id" marks an action,
 * "_page_name_id"/"_page_name_string" a page, "_event_type" an Adjust event.
 */
interface Tracker {

    val tag: String

    fun initialize(application: Application)

    fun setTrackingEnabled(enabled: Boolean)

    fun onActivityPaused(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun trackPage(data: Bundle)

    fun trackAction(data: Bundle)

    /** Adjust events; trackers without events ignore them. */
    fun trackEvents(data: Bundle) {
        // no events for this tracker
    }

    /** Sends [data] as an action when it holds an action id, else as a page. */
    fun track(data: Bundle) {
        if (data.containsKey("_action_id")) trackAction(data) else trackPage(data)
    }
}
