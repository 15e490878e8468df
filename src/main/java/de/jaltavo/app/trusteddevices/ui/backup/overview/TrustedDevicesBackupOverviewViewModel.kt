/*
 * Fetches the MFA dashboard and writes its recovery phone number into the bound observable, with
 * the observable's loading flag covering the request. loadDashboard drives everything: it
 * subscribes with error handling, registers the subscription for disposal, and sends page tracking
 * immediately rather than after the result.
 */
package de.jaltavo.app.trusteddevices.ui.backup.overview

import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.StringRes
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetMfaDashboard
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesBackupOverviewViewModel @Inject constructor(
    private val getMfaDashboardInteractor: GetMfaDashboardInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    private val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesBackupOverviewViewModelObservable>() {
    /**
     * One-shot navigation events for the view; PhoneNumberEdit is the only declared target.
     */
    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Reused as the error-handling title in subscribeResult and as the page-tracking key in
     * loadDashboard.
     */
    @StringRes
    val titleResourceId = R.string.trusted_devices_adb_settings_recovery

    /** navigation targets for this viewmodel */
    sealed class NavigateToDestinations {
        object PhoneNumberEdit : NavigateToDestinations()
    }

    /** loads the dashboard and shows the recovery phone number */
    fun loadDashboard() {
        // doFinally clears loading on success, error or disposal alike; a null recovery number is
        // shown as empty text rather than failing.
        val single = getMfaDashboardInteractor()
            .applySchedulers()
            .doOnSubscribe { observable.loading = true }
            .doFinally { observable.loading = false }
        // subscribe with error handling; the third argument is left at its default (mask 4)
        MediaSessionCompat.subscribeResult(
            single,
            restApiErrorHandler,
            titleResourceId,
            null,
            { result: GetMfaDashboard.Result ->
                observable.phoneText = result.response.recoveryPhoneNumber.orEmpty()
            },
            4
        ).let(::addDisposable)
        // page tracking
        PageTrackingRequestBuilder(titleResourceId, trackerDelegate).send()
    }
}
