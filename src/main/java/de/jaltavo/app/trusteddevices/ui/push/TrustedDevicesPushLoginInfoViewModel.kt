/*
 * Backs the screen opened for a trusted-devices push. onShown runs the interactor, and the three
 * helper classes update the bound observable and emit navigation as the lookup starts, ends and
 * reports its result. The factory assigns the observable from outside, so it must be set before
 * onShown runs.
 */
package de.jaltavo.app.trusteddevices.ui.push

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager

import mx.payback.client.android.R

import javax.inject.Inject

class TrustedDevicesPushLoginInfoViewModel @Inject constructor(
    private val processTrustedDevicesPushInteractor: ProcessTrustedDevicesPushInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    val resourceHelper: ResourceHelper,
    val snackbarManager: SnackbarManager,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesPushLoginInfoViewModelObservable>() {
    val loadingTextResId = R.string.trusted_devices_request_confirmation_loading

    /**
     * The screen observes this; ResultFunction posts the pending-request destinations here.
     */
    val navigateEvents = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Looks for the login requests waiting for this device; the loading state shows meanwhile.
     */
    fun onShown() {
        // Order of steps: doOnSubscribe enters loading before the request runs, doOnEvent clears
        // loading on either outcome, and ResultFunction handles the value. Calling onShown again
        // starts a second lookup and shows loading again.
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(processTrustedDevicesPushInteractor())
                    .doOnSubscribe(ShowLoadingConsumer(this))
                    .doOnEvent(HideLoadingBiConsumer(this)),
                restApiErrorHandler,
                loadingTextResId,
                ResultFunction(this)
            )
        )
    }

    /**
     * Navigation targets for the screen; the list variant carries every pending request returned.
     */
    sealed class NavigateToDestinations {
        data class PendingAuthorization(val pendingAuthorizationRequest: PendingAuthorizationRequest) : NavigateToDestinations()
        data class PendingAuthorizationList(val pendingAuthorizationRequests: List<PendingAuthorizationRequest>) : NavigateToDestinations()
        object Finish: NavigateToDestinations()
    }
}
