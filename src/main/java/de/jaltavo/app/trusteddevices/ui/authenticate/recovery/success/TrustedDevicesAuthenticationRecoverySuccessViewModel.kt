/*
 * Lets a member who has just recovered access register the current device as trusted, using the
 * token in standardAuthentication. A click runs the interactor while the observable's loading flag
 * is on. A failure shows its message in an error snackbar, and a success emits ContinueLogin
 * through navigationEvent for the screen to act on.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.StandardAuthentication
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoverySuccessViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    val restApiErrorHandler: RestApiErrorHandler,
    val addCurrentDeviceAsTrustedInteractor: AddCurrentDeviceAsTrustedInteractor,
    val snackbarManager: SnackbarManager
) :
    BaseViewModel<TrustedDevicesAuthenticationRecoverySuccessViewModelObservable>() {

    val successMessageRes = R.string.trusted_devices_adb_request_recovery_success
    /**
     * Must be set before the click; if it is still null, the interactor is called with a null
     * token.
     */
    var standardAuthentication: StandardAuthentication? = null
    val navigationEvent = SingleLiveEvent<NavigateToDestinations>()

    sealed class NavigateToDestinations {
        object ConfirmDeactivationTrustedDevices : NavigateToDestinations()
        object ContinueLogin: NavigateToDestinations()
    }

    fun onRegisterTrustedDeviceClicked() {
        // The loading flag is set when the call is subscribed and cleared by doOnEvent, which runs
        // on both success and error. The member is not logged in yet: the recovery's token serves.
        MediaSessionCompat.resultValueOrError(addCurrentDeviceAsTrustedInteractor(standardAuthentication?.token))
            .doOnSubscribe { observable.loading = true }
            .doOnEvent { _, _ -> observable.loading = false }
            .subscribe { result ->
                when (result) {
                    is AddCurrentDeviceAsTrustedInteractor.Result.Error -> snackbarManager.show(
                    ShowSnackbarEvent(SnackbarType.ERROR, result.message)
                )
                    // Success is matched as a single object while Error carries a message, so the
                    // when covers both results without an else branch.
                    AddCurrentDeviceAsTrustedInteractor.Result.Success -> navigationEvent.value =
                        NavigateToDestinations.ContinueLogin
                }
            }
    }
}
