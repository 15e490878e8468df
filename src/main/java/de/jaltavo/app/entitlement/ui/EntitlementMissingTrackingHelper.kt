package de.jaltavo.app.entitlement.ui

import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.omniture.TrackingContext
import javax.inject.Inject
import mx.payback.client.android.R

class EntitlementMissingTrackingHelper @Inject constructor(@JvmField val trackerDelegate: TrackerDelegate) {

    /**
     * String resource id sent to the tracker a short delay after each resume.
     */
    val messageResId = R.string.adb_permission_program_ewe

    /**
     * The page the screen is tracked as; its actions are tracked on the same page.
     */
    @JvmField
    val page = R.string.adb_permission_program_ewe

    val trackingContext = TrackingContext { page }
}
