/*
 * Holds the info screen's state. The collaborators are ones the fragment calls directly, and the
 * string resource serves as the tracked page. Navigation requests are posted as
 * NavigateToDestinations values. Because these form a closed set of three objects, the fragment's
 * when over them is exhaustive.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.info

import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Inject

import mx.payback.client.android.R

internal class TrustedDevicesInfoViewModel @Inject constructor(
    val areNotificationsEnabledInteractor: AreNotificationsEnabledInteractor,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesInfoViewModelObservable>() {

    val navigateEvents = SingleLiveEvent<NavigateToDestinations>()
    /**
     * The same resource id is passed to trackPage on every onResume.
     */
    val infoMessageRes = R.string.trusted_devices_adb_mfa_setup_info

    sealed class NavigateToDestinations {
        object Login : NavigateToDestinations()
        object Explanation : NavigateToDestinations()
        object Push : NavigateToDestinations()
    }
}
