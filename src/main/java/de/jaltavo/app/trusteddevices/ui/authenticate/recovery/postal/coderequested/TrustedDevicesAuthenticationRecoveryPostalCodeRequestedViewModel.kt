/*
 * Backs the letter-requested screen with three things: the tracker delegate, the message string
 * resource the fragment uses for page tracking, and a navigation event. Its only destination,
 * CloseRecoveryFlow, makes the fragment finish the activity.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable>() {

    val navigationEvent = SingleLiveEvent<NavigateToDestination>()
    val messageId = R.string.trusted_devices_adb_request_recovery_code_letter_requested

    sealed class NavigateToDestination {
        object CloseRecoveryFlow : NavigateToDestination()
    }
}
