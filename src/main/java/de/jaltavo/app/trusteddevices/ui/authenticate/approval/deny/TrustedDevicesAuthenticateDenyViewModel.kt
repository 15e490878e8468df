/*
 * Backs the denied screen with a fixed message resource, a navigation event stream that the
 * fragment observes, and the tracker that the fragment calls on resume.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny

import android.app.Activity
import android.content.Intent

import androidx.annotation.StringRes

import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Inject

import mx.payback.client.android.R

class TrustedDevicesAuthenticateDenyViewModel @Inject constructor(
        val trustedDevicesConfig: RuntimeConfig<TrustedDevicesConfig>,
        val trackerDelegate: TrackerDelegate) : BaseViewModel<TrustedDevicesAuthenticateDenyViewModelObservable>() {

    sealed class NavigateToDestinations {
        object Close : NavigateToDestinations()
        /**
         * Holds a function instead of an Intent, so the fragment builds the Intent with its own
         * activity at the moment it navigates.
         */
        data class ChangePassword(val intent: (activity: Activity) -> Intent) : NavigateToDestinations()
    }

    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    @get:StringRes
    val deniedMessageResId = R.string.trusted_devices_adb_request_confirmation_denied
}
