package de.jaltavo.core.tracking.adjust

import androidx.annotation.StringRes

/**
 * Encapsulates constant values for event and first event
 */
interface AdjustEvent {
    /**
     * String resource id of the Adjust event token
     */
    @get:StringRes
    val eventResId: Int

    /**
     * Resource id of the first-event token; a value of zero or less is never tracked.
     */
    @get:StringRes
    val firstEventResId: Int
}
