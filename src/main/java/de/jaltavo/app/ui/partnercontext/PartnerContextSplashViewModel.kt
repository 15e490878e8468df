/*
 * Holds the partner context splash view model: dismissEvent and retryEvent are Unit events for the
 * screen to observe, and trackViewIn reports the splash as a page through the injected tracker.
 */
package de.jaltavo.app.ui.partnercontext

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import mx.payback.client.android.R
import javax.inject.Inject

class PartnerContextSplashViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<PartnerContextSplashViewModelObservable>() {

    val dismissEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()

    /**
     * Tracks the splash as a page once it is shown.
     */
    fun trackViewIn() {
        trackerDelegate.trackPage(R.string.adb_pbgo_partner_context_splash)
    }

}
