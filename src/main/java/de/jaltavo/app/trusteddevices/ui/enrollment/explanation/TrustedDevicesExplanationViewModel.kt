/*
 * Holds the explanation screen's state and events. It copies the interactor's device name into the
 * observable, emits a one-shot PhoneEntry event when the user begins, and tracks the page under
 * titleRes each time the screen resumes.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.explanation

import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.interactor.GetDeviceNameInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import mx.payback.client.android.R
import javax.inject.Inject

class TrustedDevicesExplanationViewModel @Inject constructor(
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesExplanationViewModelObservable>() {

    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    sealed class NavigateToDestinations {
        object PhoneEntry : NavigateToDestinations()
    }

    val titleRes = R.string.trusted_devices_adb_mfa_setup_explanation

    private fun bindDeviceNamePromo() {
        // Needs observable to be set already, which the factory does right after construction.
        observable.deviceName = getDeviceNameInteractor()
    }

    fun onClickedBegin() {
        navigationEvents.value = NavigateToDestinations.PhoneEntry
    }

    fun onViewCreated() {
        bindDeviceNamePromo()
    }

    fun onResume() {
        AppHelpers.trackPage(trackerDelegate, titleRes, trackerDelegate)
    }
}
