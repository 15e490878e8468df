/*
 * Drives the screen where a user in the trusted-device recovery flow asks for a new recovery code
 * sent by letter. initialize stores the pending multifactor authentication and writes the
 * formatted postal address into the bound observable. It must run before the request click,
 * because the click reads the stored authorization code. A click sends a LETTER confirmation code
 * request and raises the observable's loading flag for its duration. It then passes the outcome to
 * a handler that posts a navigation target, sends error tracking and, when recovery fails, shows
 * an error snackbar.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.StringRes
import de.jaltavo.app.trusteddevices.interactor.RequestConfirmationCodeInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.CorrespondenceChannel
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.ObfuscatedMemberPostalAddress
import de.jaltavo.core.api.data.RequestConfirmationCode
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel @Inject constructor(
    private val restApiErrorHandler: RestApiErrorHandler,
    private val snackbarManager: SnackbarManager,
    private val resourceHelper: ResourceHelper,
    private val trackerDelegate: TrackerDelegate,
    private val requestConfirmationCodeInteractor: RequestConfirmationCodeInteractor
) : BaseViewModel<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable>() {

    /**
     * Targets posted through navigationEvent: the result handler posts RequestedNewCode,
     * PendingTokenScreen or CloseRecoveryFlow depending on the outcome.
     */
    sealed class NavigateToDestination {
        object RequestedNewCode : NavigateToDestination()
        object EnterRecoveryCode : NavigateToDestination()
        object PendingTokenScreen : NavigateToDestination()
        object CloseRecoveryFlow : NavigateToDestination()
    }

    val navigationEvent: SingleLiveEvent<NavigateToDestination> = SingleLiveEvent()

    /**
     * Set by initialize; a click before that reads it uninitialized and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multifactorAuthentication: MultifactorAuthentication

    /**
     * Also serves as the page id for screen tracking and error tracking, and is passed along with
     * each code request.
     */
    @StringRes
    val letterInfoTextRes: Int = R.string.trusted_devices_adb_request_recovery_code_letter_info

    /**
     * Takes the pending authorization and shows the postal address the letter goes to.
     */
    fun initialize(
        multifactorAuthentication: MultifactorAuthentication,
        obfuscatedRecoveryContactData: ObfuscatedMemberPostalAddress
    ) {
        this.multifactorAuthentication = multifactorAuthentication
        observable.obfuscatedAddress = with(obfuscatedRecoveryContactData) {
            // Street goes on the first line, zip code plus city on the second: street S, zip Z,
            // city C give "S\nZ C". If zip and city are both null, the inner join yields an empty
            // string, ifEmpty turns it into null and listOfNotNull drops it, leaving just S. With
            // every part null the text is empty.
            listOfNotNull(street, listOfNotNull(zipCode, city).joinToString(" ").ifEmpty { null }).joinToString("\n")
        }
    }

    fun trackScreenViewed() {
        trackerDelegate.trackPage(letterInfoTextRes)
    }

    /**
     * Asks for a new recovery code by letter for the pending authorization.
     */
    fun onRequestNewPostalRecoveryCodeClicked() {
        // The request gets its loading callbacks, is wrapped by applySchedulers, and is subscribed
        // with the error handler, page resource and result handler; the returned Disposable goes
        // to addDisposable.
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(
                    requestConfirmationCodeInteractor(multifactorAuthentication.authorizationRequestCode, CorrespondenceChannel.LETTER)
                        .doOnSubscribe(OnRequestNewCodeStarted(this))
                        .doFinally(OnRequestNewCodeFinished(this))
                ),
                restApiErrorHandler,
                letterInfoTextRes,
                OnRequestNewCodeResult(this)
            )
        )
    }

    // Shows the loading state once the request for a new code is subscribed.
    private class OnRequestNewCodeStarted(private val viewModel: TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel) : Consumer<Disposable> {
        override fun accept(disposable: Disposable?) {
            viewModel.observable.loading = true
        }
    }

    // Hides the loading state when the request has ended.
    private class OnRequestNewCodeFinished(private val viewModel: TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel) : Action {
        override fun run() {
            viewModel.observable.loading = false
        }
    }

    /**
     * Maps each request outcome to one navigation target. The two non-success outcomes also send
     * error tracking tagged with the backend error code and this screen's page id.
     */
    private class OnRequestNewCodeResult(private val viewModel: TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel) : (RequestConfirmationCode.Result) -> Unit {
        override fun invoke(result: RequestConfirmationCode.Result) {
            when (result) {
                is RequestConfirmationCode.Result.AuthorizationAlreadyApproved -> {
                    // An authorization that is already approved goes on to the pending token
                    // screen rather than waiting for a letter.
                    viewModel.navigationEvent.value = NavigateToDestination.PendingTokenScreen
                    val builder: ActionTrackingRequestBuilder = viewModel.trackerDelegate.newErrorActionTracking(result.apiError.code)
                    builder.setPageNameId(viewModel.letterInfoTextRes)
                    builder.send()
                }
                is RequestConfirmationCode.Result.Success -> {
                    viewModel.navigationEvent.value = NavigateToDestination.RequestedNewCode
                }
                is RequestConfirmationCode.Result.RecoveryFailed -> {
                    viewModel.navigationEvent.value = NavigateToDestination.CloseRecoveryFlow
                    val builder: ActionTrackingRequestBuilder = viewModel.trackerDelegate.newErrorActionTracking(result.apiError.code)
                    builder.setPageNameId(viewModel.letterInfoTextRes)
                    builder.send()
                    // The text comes from mapping the API error code to a BackendErrorCode and
                    // resolving its message through resourceHelper.
                    viewModel.snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, BackendErrorCode.fromValue(result.apiError.code).getMessage(viewModel.resourceHelper), 0))
                }
            }
        }
    }
}
