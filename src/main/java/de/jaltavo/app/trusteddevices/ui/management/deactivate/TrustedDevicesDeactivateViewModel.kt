/*
 * Holds the first deactivation screen's title, tracks that title as the page, and exposes the
 * one-shot navigation events the fragment turns into the move to confirmation.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesDeactivateViewModel @Inject constructor(
    private val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesDeactivateViewModelObservable>() {

    val titleResId = R.string.trusted_devices_adb_settings_deactivate

    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    /**
     * The title resource id doubles as the tracked page name.
     */
    fun trackPage() = trackerDelegate.trackPage(titleResId)

    sealed class NavigateToDestinations {
        object ConfirmDeactivation : NavigateToDestinations()
    }
}
