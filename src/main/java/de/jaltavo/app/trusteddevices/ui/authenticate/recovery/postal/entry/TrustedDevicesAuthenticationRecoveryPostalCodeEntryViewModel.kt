/*
 * Runs the postal-code recovery step. On confirm, it asks GetSecureAccessTokenInteractor for a
 * secure access token using the stored multifactor data, the postal code and the recovery code
 * from the bound observable. The observable's loading flag is raised while the request is active.
 * The outcome goes to onSecureAccessTokenReceived, which emits a navigation event, shows an error
 * snackbar, or does both.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.StringRes
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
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
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel @Inject constructor(
    val secureAccessTokenInteractor: GetSecureAccessTokenInteractor,
    val restApiErrorHandler: RestApiErrorHandler,
    private val snackbarManager: SnackbarManager,
    private val resourceHelper: ResourceHelper,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable>() {

    /**
     * Must be assigned before onConfirmClicked runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postalCode: String

    /**
     * Same rule as postalCode: it is passed straight to the interactor, so set it before the first
     * confirm.
     */
    lateinit var multifactorAuthentication: MultifactorAuthentication

    /**
     * The screen observes this to navigate, and only onSecureAccessTokenReceived sets it.
     */
    val navigateToDestination = SingleLiveEvent<NavigateToDestination>()

    /**
     * Serves both as the page name for error tracking and as an argument to the result
     * subscription.
     */
    @StringRes
    val recoveryCodeLetterEntryResId = R.string.trusted_devices_adb_request_recovery_code_letter_entry

    fun onConfirmClicked() {
        // The recovery code is read from the observable at click time, so the latest typed value
        // is sent; the subscription goes to addDisposable and its callback forwards to
        // onSecureAccessTokenReceived.
        addDisposable(
            MediaSessionCompat.subscribeResult(
                withLoadingState(
                    secureAccessTokenInteractor.getSecureAccessToken(multifactorAuthentication, postalCode, observable.recoveryCode)
                ),
                restApiErrorHandler,
                recoveryCodeLetterEntryResId,
                null,
                { result -> onSecureAccessTokenReceived(result) },
                4
            )
        )
    }

    /** The request runs off the main thread and shows the loading state meanwhile. */
    fun <T> withLoadingState(single: Single<T>): Single<T> =
        applySchedulers(single.doOnSubscribe { observable.loading = true }.doFinally { observable.loading = false })

    fun onSecureAccessTokenReceived(result: GetSecureAccessTokenInteractor.Result) {
        when (result) {
            is GetSecureAccessTokenInteractor.Result.Success -> {
                navigateToDestination.value = NavigateToDestination.AfterRecovery(result.standardAuthentication)
            }
            is GetSecureAccessTokenInteractor.Result.PollingRequired -> {
                // Nothing to do for this result here
            }
            is GetSecureAccessTokenInteractor.Result.Failed -> {
                snackbarManager.show(
                    ShowSnackbarEvent(
                        SnackbarType.ERROR,
                        result.message
                    )
                )
            }
            is GetSecureAccessTokenInteractor.Result.ReauthenticateRequired -> {
                // The recovery flow is closed first; the error is then tracked against this
                // screen's page name, and its backend code is turned into the snackbar text.
                navigateToDestination.value = NavigateToDestination.CloseRecoveryFlow

                trackerDelegate.newErrorActionTracking(result.apiError.code)
                    .apply { setPageNameId(recoveryCodeLetterEntryResId) }
                    .send()

                // Maps the raw API error code to a BackendErrorCode whose message text is resolved
                // through resourceHelper.
                val errorMessage = BackendErrorCode
                    .fromValue(result.apiError.code)
                    .getMessage(resourceHelper)

                snackbarManager.show(
                    ShowSnackbarEvent(SnackbarType.ERROR, errorMessage, 0)
                )
            }
        }
    }

    sealed class NavigateToDestination {
        object CloseRecoveryFlow : NavigateToDestination()

        object RequestNewRecoveryCode : NavigateToDestination()

        data class AfterRecovery(val standardAuthentication: StandardAuthentication) :
            NavigateToDestination()
    }
}
