/*
 * Drives the screen shown while a trusted-device authentication waits for approval. onShown
 * subscribes to the polling interactor's result stream, hands the interactor the multifactor data,
 * membership identifier and a callback, and then starts polling. The callback turns each Result
 * into a snackbar, an error tracking event or a value on authenticationEvent. Every failure path,
 * and any error on the result stream, sets loginFailed. onHidden reads that flag to cancel polling
 * and remove the trusted device, and onCleared cancels polling and clears the result subscription.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenPollingInteractor
import de.jaltavo.app.trusteddevices.interactor.RemoveTrustedDeviceInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.StandardAuthentication
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mx.payback.client.android.R
import timber.log.Timber

class TrustedDevicesPendingAuthenticationViewModel @Inject constructor(
    @Suppress("MemberVisibilityCanBePrivate") val getSecureAccessTokenPollingInteractor: GetSecureAccessTokenPollingInteractor,
    val restApiErrorHandler: RestApiErrorHandler,
    val resourceHelper: ResourceHelper,
    val snackbarManager: SnackbarManager,
    val removeTrustedDevicesInteractor: RemoveTrustedDeviceInteractor,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesPendingAuthenticationViewModelObservable>() {

    /**
     * Only ever assigned true in this class, so after one failure every later onHidden call
     * cancels polling and removes the device again.
     */
    var loginFailed: Boolean = false

    val dismissEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Receives the StandardAuthentication of a Success result and is the only success signal the
     * view model sends.
     */
    val authenticationEvent: SingleLiveEvent<StandardAuthentication> = SingleLiveEvent()
    /**
     * Holds only the result subscription made in onShown, apart from the removal subscriptions
     * that go through addDisposable; onCleared clears it.
     */
    val resultDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Used as the page name id on the error tracking sent for ReauthenticateRequired.
     */
    val pendingRequestMessageId: Int = R.string.trusted_devices_adb_authentication_pending_request

    /**
     * Each call adds one more result subscription to resultDisposables and replaces the
     * interactor's callback before polling starts again.
     */
    fun onShown(multifactorAuthentication: MultifactorAuthentication, membershipIdentifier: String) {

        // A polling error marks the attempt as failed.
        getSecureAccessTokenPollingInteractor.result
            .doOnError { loginFailed = true }
            .ignoreElements()
            .onErrorComplete()
            .subscribe()
            .also { resultDisposables.add(it) }

        // Inside run the interactor is the receiver, so these assignments set its properties, not
        // fields of the view model.
        getSecureAccessTokenPollingInteractor.run {
            this.multifactorAuthentication = multifactorAuthentication
            this.membershipIdentifier = membershipIdentifier
            // Failed and ReauthenticateRequired mark the attempt as failed and show an error
            // snackbar, PollingRequired only logs, and Success publishes the authentication
            // without touching loginFailed.
            callback = {
                when (it) {
                    is GetSecureAccessTokenInteractor.Result.Failed -> {
                        loginFailed = true
                        // The snackbar text is the result's own message, while
                        // ReauthenticateRequired builds its text from the backend error code
                        // instead.
                        snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, it.message))
                    }
                    is GetSecureAccessTokenInteractor.Result.PollingRequired -> {
                        // This fail is silent, nothing to do here.
                        Timber.d("Silent fail, request still not approved: $it")
                    }
                    is GetSecureAccessTokenInteractor.Result.Success -> {
                        // loginFailed stays false on this path, so onHidden returns early and the
                        // trusted device is kept.
                        authenticationEvent.value = it.standardAuthentication
                    }
                    is GetSecureAccessTokenInteractor.Result.ReauthenticateRequired -> {
                        // The backend's error code is tracked and its message shown; the attempt counts as failed.
                        loginFailed = true
                        trackerDelegate.newErrorActionTracking(it.apiError.code)
                            .apply { setPageNameId(pendingRequestMessageId) }
                            .send()

                        // BackendErrorCode.fromValue maps the raw code, and resourceHelper turns
                        // it into the text shown in the snackbar.
                        val message = BackendErrorCode.fromValue(it.apiError.code)
                            .getMessage(resourceHelper)
                        snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, message))
                    }
                }
            }
            // Runs only after the identifiers and the callback have been assigned above.
            call()
        }
    }

    fun onHidden() {
        if (!loginFailed) {
            return
        }
        // Polling stops before the removal starts. A failed removal is only logged, and because
        // loginFailed stays true, the next onHidden tries the removal again.
        getSecureAccessTokenPollingInteractor.cancel()

        // Removes the trusted device left over by the failed attempt.
        addDisposable(
            removeTrustedDevicesInteractor().subscribe(
                { Timber.d("Removed orphaned trusted device") },
                { Timber.e(it, "Could not remove orphaned trusted device") }
            )
        )
    }

    override fun onCleared() {
        // Stops any polling still running and disposes the result subscription from onShown.
        // clear() leaves the container usable.
        getSecureAccessTokenPollingInteractor.cancel()
        resultDisposables.clear()
    }
}
