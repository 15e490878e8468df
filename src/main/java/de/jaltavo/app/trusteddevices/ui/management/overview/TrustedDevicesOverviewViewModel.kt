/*
 * Holds the state of the trusted-devices overview screen and turns the pending-authorization
 * lookup into one-shot navigation events. setupData stores the recovery number and device list it
 * is handed. onPendingRequestsClicked sends a tracking action, runs the interactor while the
 * shared observable's loading flag is on, and maps each result case to a NavigateToDestinations
 * value on navigateToDestinations. The observable must be assigned before a click is handled,
 * because the loading callbacks write to it.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview

import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.interactor.GetPendingAuthorizationRequestsInteractor
import de.jaltavo.app.trusteddevices.interactor.GetTrustedDevicesEmailFeedbackIntentInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.api.data.TrustedDeviceListItem
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesOverviewViewModel @Inject constructor(
    private val getPendingAuthorizationRequestsInteractor: GetPendingAuthorizationRequestsInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    val trackerDelegate: TrackerDelegate,
    val trustedDevicesConfig: RuntimeConfig<TrustedDevicesConfig>,
    private val resourceHelper: ResourceHelper,
    private val getTrustedDevicesEmailFeedbackIntentInteractor: GetTrustedDevicesEmailFeedbackIntentInteractor
) : BaseViewModel<TrustedDevicesOverviewViewModelObservable>() {

    val titleResId = R.string.trusted_devices_adb_device_management

    /**
     * Each pending-requests result that reaches the mapping lambda assigns exactly one destination
     * here.
     */
    val navigateToDestinations = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Both this field and recoveryNumber stay null until setupData runs.
     */
    var trustedDevices: List<TrustedDeviceListItem>? = null

    var recoveryNumber: String? = null

    /** Takes the dashboard data the screen was opened with. */
    fun setupData(recoveryNumber: String?, trustedDevices: List<TrustedDeviceListItem>) {
        this.recoveryNumber = recoveryNumber
        this.trustedDevices = trustedDevices
    }

    fun onPendingRequestsClicked() {
        // The fetched action is sent before the request starts, so it is recorded even when the
        // request later fails.
        val fetchedAction = ActionTrackingRequestBuilder(R.string.trusted_devices_adb_requests_fetched_action, trackerDelegate)
        fetchedAction.setPageNameId(titleResId)
        fetchedAction.send()

        // loading turns true when the Single is subscribed. doFinally turns it false after
        // success, after error, and on disposal, so the flag cannot stay on after the screen's
        // subscriptions are cleared.
        val pendingRequests: Single<RestApiClient.Result<GetPendingAuthorizationRequestsInteractor.Result>> =
            getPendingAuthorizationRequestsInteractor()
                .doOnSubscribe { observable.loading = true }
                .doFinally { observable.loading = false }
        // addDisposable registers the subscription with the base view model. restApiErrorHandler
        // and titleResId are passed along with the lambda that maps the result.
        addDisposable(
            MediaSessionCompat.subscribeResult(applySchedulers(pendingRequests), restApiErrorHandler, titleResId, null, { result: GetPendingAuthorizationRequestsInteractor.Result ->
                navigateToDestinations.value = when (result) {
                    is GetPendingAuthorizationRequestsInteractor.Result.NoOpenRequests -> NavigateToDestinations.NoOpenRequests
                    is GetPendingAuthorizationRequestsInteractor.Result.SingleRequest -> NavigateToDestinations.SinglePendingRequest(
                        request = result.request
                    )
                    is GetPendingAuthorizationRequestsInteractor.Result.MultipleRequests -> NavigateToDestinations.MultiplePendingRequests(
                        requests = result.requests
                    )
                    is GetPendingAuthorizationRequestsInteractor.Result.Error -> NavigateToDestinations.Close(errorMessage = result.message)
                    is GetPendingAuthorizationRequestsInteractor.Result.UnauthorizedDevice -> {
                        // Only the unauthorized-device case sends an error action, using the API
                        // error code, before the screen closes.
                        val errorAction = trackerDelegate.newErrorActionTracking(result.apiError.code)
                        errorAction.setPageNameId(titleResId)
                        errorAction.send()
                        // In this case the close message comes from mapping the API error code
                        // through BackendErrorCode and resolving it with resourceHelper.
                        NavigateToDestinations.Close(
                            errorMessage = BackendErrorCode.fromValue(
                                result.apiError.code
                            ).getMessage(resourceHelper)
                        )
                    }
                }
            }, 4)
        )
    }

    /**
     * Of these destinations, this class itself only produces NoOpenRequests, SinglePendingRequest,
     * MultiplePendingRequests and Close.
     */
    sealed class NavigateToDestinations {
        data class Devices(val trustedDevices: List<TrustedDeviceListItem>) : NavigateToDestinations()
        data class SinglePendingRequest(val request: PendingAuthorizationRequest) : NavigateToDestinations()
        data class MultiplePendingRequests(val requests: List<PendingAuthorizationRequest>) : NavigateToDestinations()
        data class Close(val errorMessage: String) : NavigateToDestinations()
        /**
         * The payload is a function from Activity to Intent, so data-class equality compares
         * function references, not the intents they would build.
         */
        data class Faq(val faqIntent: (Activity) -> Intent) : NavigateToDestinations()
        data class FeedbackEmail(val feedbackEmailIntent: Intent) : NavigateToDestinations()
        object NoOpenRequests : NavigateToDestinations()
        object Deactivate : NavigateToDestinations()
        object Backup : NavigateToDestinations()
    }
}
