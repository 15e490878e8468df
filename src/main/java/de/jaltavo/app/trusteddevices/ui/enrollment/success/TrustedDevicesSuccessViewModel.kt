/*
 * Holds the success screen's state. This is the tracker delegate, the navigation events the
 * fragment observes, and the string resource id of the success message. Finish is the only
 * navigation destination.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.success

import androidx.annotation.StringRes
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

internal class TrustedDevicesSuccessViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesSuccessViewModelObservable>() {
    sealed class NavigateToDestinations {
        object Finish : NavigateToDestinations()
    }

    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    @StringRes
    val successMessageRes: Int = R.string.trusted_devices_adb_mfa_setup_success
}
