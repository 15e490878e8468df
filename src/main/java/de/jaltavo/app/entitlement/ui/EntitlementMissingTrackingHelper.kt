package de.jaltavo.app.entitlement.ui

import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

class EntitlementMissingTrackingHelper @Inject constructor(val trackerDelegate: TrackerDelegate) {

    /**
     * String resource id sent to the tracker a short delay after each resume.
     */
    val messageResId = R.string.adb_permission_program_ewe
}
