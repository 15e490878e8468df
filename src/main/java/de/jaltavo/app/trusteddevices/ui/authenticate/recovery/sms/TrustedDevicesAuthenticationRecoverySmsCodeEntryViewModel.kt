/*
 * Drives the SMS recovery-code screen of the trusted-devices flow. It exchanges a typed recovery
 * code for a secure access token, and asks for a new confirmation code by SMS. Both requests run
 * through applySchedulers and MediaSessionCompat.subscribeResult, and their disposables are handed
 * to addDisposable. Each outcome reaches the screen as a NavigateToDestination on
 * navigationEvents, an error snackbar, or a tracked action tagged with entryStringResId. The bound
 * observable holds input and the loading flag, and the factory attaches it after construction.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms

import android.support.v4.media.session.MediaSessionCompat

import app.tracking.AppHelpers

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.RequestConfirmationCodeInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.CorrespondenceChannel
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.RequestConfirmationCode
import de.jaltavo.core.api.data.StandardAuthentication
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType

import javax.inject.Inject

import mx.payback.client.android.R

/**
 * All six dependencies come from the constructor, but observable is not among them and is assigned
 * by the factory before any method reads it.
 */
class TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel @Inject constructor(
    val requestConfirmationCodeInteractor: RequestConfirmationCodeInteractor,
    val getSecureAccessTokenInteractor: GetSecureAccessTokenInteractor,
    val restApiErrorHandler: RestApiErrorHandler,
    val snackbarManager: SnackbarManager,
    val resourceHelper: ResourceHelper,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable>() {

    /**
     * Both lateinit values must be set before onConfirmClicked runs, because reading an unset
     * lateinit property throws; requestMfaAuthorizationCode reads neither.
     */
    lateinit var membershipIdentifier: String
    lateinit var multifactorAuthentication: MultifactorAuthentication

    /**
     * Carries the screen's next destination, and each handled outcome assigns at most one value.
     */
    val navigationEvents = SingleLiveEvent<NavigateToDestination>()

    // Screen name attached to the tracked actions of this screen
    val entryStringResId = R.string.trusted_devices_adb_request_recovery_code_sms_entry

    /**
     * Sends observable.recoveryCode, together with the two lateinit values, to get a secure access
     * token, and maps each of the four result types to a reaction; PollingRequired gets none.
     */
    fun onConfirmClicked() {
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(
                    getSecureAccessTokenInteractor.getSecureAccessToken(
                        multifactorAuthentication,
                        membershipIdentifier,
                        observable.recoveryCode
                    )
                ),
                restApiErrorHandler,
                entryStringResId
            ) { result: GetSecureAccessTokenInteractor.Result ->
                when (result) {
                    is GetSecureAccessTokenInteractor.Result.ReauthenticateRequired -> {
                        // Leaves the recovery flow, then reports the backend error code as an
                        // error action on this page and shows the message that BackendErrorCode
                        // maps that code to.
                        navigationEvents.value = NavigateToDestination.CloseRecoveryFlow
                        val builder = trackerDelegate.newErrorActionTracking(result.apiError.code)
                        builder.setPageNameId(entryStringResId)
                        builder.send()
                        snackbarManager.show(
                            ShowSnackbarEvent(
                                SnackbarType.ERROR,
                                BackendErrorCode.fromValue(result.apiError.code).getMessage(resourceHelper),
                                0
                            )
                        )
                    }
                    is GetSecureAccessTokenInteractor.Result.Success ->
                        navigationEvents.value = NavigateToDestination.AfterRecovery(result.standardAuthentication)
                    is GetSecureAccessTokenInteractor.Result.PollingRequired -> Unit
                    is GetSecureAccessTokenInteractor.Result.Failed ->
                        snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, result.message))
                }
            }
        )
    }

    /**
     * Asks for a new confirmation code over SMS for the given authorization code; unlike
     * onConfirmClicked, it toggles observable.loading around the request.
     */
    fun requestMfaAuthorizationCode(authorizationCode: String) {
        // doOnSubscribe sets loading when the request starts, and doAfterTerminate clears it after
        // an error as well as after a success.
        val single = requestConfirmationCodeInteractor(authorizationCode, CorrespondenceChannel.SMS)
            .doOnSubscribe { observable.loading = true }
            .doAfterTerminate { observable.loading = false }
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(single),
                restApiErrorHandler,
                entryStringResId
            ) { result: RequestConfirmationCode.Result ->
                when (result) {
                    // Success is matched as an object rather than by type; it only tracks the
                    // new-code request action on this page and posts no navigation.
                    RequestConfirmationCode.Result.Success -> {
                        val builder = AppHelpers.newActionTracking(
                            trackerDelegate,
                            R.string.trusted_devices_adb_recovery_request_new_recovery_codeaction,
                            trackerDelegate
                        )
                        builder.setPageNameId(entryStringResId)
                        builder.send()
                    }
                    is RequestConfirmationCode.Result.AuthorizationAlreadyApproved -> {
                        // For AuthorizationAlreadyApproved the flow moves to PendingTokenScreen
                        // and the error code is tracked, with no snackbar shown.
                        navigationEvents.value = NavigateToDestination.PendingTokenScreen
                        val builder = trackerDelegate.newErrorActionTracking(result.apiError.code)
                        builder.setPageNameId(entryStringResId)
                        builder.send()
                    }
                    is RequestConfirmationCode.Result.RecoveryFailed -> {
                        // RecoveryFailed gets the same handling as ReauthenticateRequired in
                        // onConfirmClicked: close the flow, track the error code and show its
                        // mapped message.
                        navigationEvents.value = NavigateToDestination.CloseRecoveryFlow
                        val builder = trackerDelegate.newErrorActionTracking(result.apiError.code)
                        builder.setPageNameId(entryStringResId)
                        builder.send()
                        snackbarManager.show(
                            ShowSnackbarEvent(
                                SnackbarType.ERROR,
                                BackendErrorCode.fromValue(result.apiError.code).getMessage(resourceHelper),
                                0
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Destinations posted on navigationEvents; only AfterRecovery carries data, the
     * StandardAuthentication from a successful token request.
     */
    sealed class NavigateToDestination {
        data class AfterRecovery(val standardAuthentication: StandardAuthentication) : NavigateToDestination()
        object PendingTokenScreen : NavigateToDestination()
        object CloseRecoveryFlow : NavigateToDestination()
    }
}
