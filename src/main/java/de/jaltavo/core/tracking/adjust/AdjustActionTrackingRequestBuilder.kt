/*
 * Sends one Adjust event: it builds the event-type bundle, merges the inherited extras into it and
 * passes the result to the tracker's trackEvents.
 */
package de.jaltavo.core.tracking.adjust

import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.tracking.TrackingRequestBuilder

class AdjustActionTrackingRequestBuilder(
    private val event: AdjustEvent,
    tracker: Tracker
) : TrackingRequestBuilder(tracker) {
    override fun send() {
        tracker.trackEvents(AdjustTracker.createBundle(event).apply {
            putAll(extras)
        })
    }
}
