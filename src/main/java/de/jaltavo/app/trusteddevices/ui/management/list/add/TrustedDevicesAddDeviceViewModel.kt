/*
 * Add-device logic. The confirm action calls the interactor that adds the current device as
 * trusted. Its result becomes either a navigation event or an error message, and the fragment
 * observes both. The observable is not a constructor parameter; the factory sets it after
 * construction.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.add

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import de.jaltavo.app.trusteddevices.interactor.GetDeviceNameInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import mx.payback.client.android.R
import javax.inject.Inject

class TrustedDevicesAddDeviceViewModel @Inject constructor(
    val addCurrentDeviceAsTrustedInteractor: AddCurrentDeviceAsTrustedInteractor,
    val getDeviceNameInteractor: GetDeviceNameInteractor,
    val restApiErrorHandler: RestApiErrorHandler,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesAddDeviceViewModelObservable>() {

    val navigateEvents = SingleLiveEvent<NavigateToDestinations>()
    val errorMessageEvents = SingleLiveEvent<String>()
    /**
     * Also used as the page name for tracking, and it is passed to the error handler together with
     * restApiErrorHandler.
     */
    val titleResId = R.string.trusted_devices_adb_device_management_add_device

    sealed class NavigateToDestinations {
        object Success : NavigateToDestinations()
    }

    /**
     * Called from the layout binding and called again by the fragment after a successful relogin.
     * Each call starts a new request, and its subscription is given to addDisposable.
     */
    fun onConfirmClicked() {
        addDisposable(MediaSessionCompat.subscribeResult(applySchedulers(addCurrentDeviceAsTrustedInteractor(null)),
            restApiErrorHandler, titleResId) { result: AddCurrentDeviceAsTrustedInteractor.Result ->
                when (result) {
                    is AddCurrentDeviceAsTrustedInteractor.Result.Success -> {
                        // The added action is sent with this page's name before the success event
                        // is emitted.
                        with(trackerDelegate.newActionTracking(R.string.trusted_devices_adb_device_added_action)) {
                            setPageNameId(titleResId)
                            send()
                        }
                        navigateEvents.value = NavigateToDestinations.Success
                    }

                    is AddCurrentDeviceAsTrustedInteractor.Result.Error -> {
                        errorMessageEvents.value = result.message
                    }
                }
            })
    }
}
