/*
 * Loads the MFA dashboard on each onInitialized call and turns the response into one navigation
 * event. Errors go to the REST error handler with the screen title. The subscription is kept with
 * the view model's disposables.
 */
package de.jaltavo.app.trusteddevices.ui

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetMfaDashboard
import de.jaltavo.core.api.data.MfaStatus
import de.jaltavo.core.api.data.TrustedDeviceListItem
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Loads the MFA dashboard and sends the member on: to the overview when two-step login is
 * active, to the enrollment info otherwise.
 */
class TrustedDevicesEntryViewModel @Inject constructor(
    private val getMfaDashboardInteractor: GetMfaDashboardInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
) : BaseViewModel<TrustedDevicesEntryViewModelObservable>() {

    /**
     * Observed by TrustedDevicesEntryFragment, which navigates and removes the entry screen from
     * the back stack.
     */
    val navigationEvent = SingleLiveEvent<NavigateToDestinations>()

    sealed class NavigateToDestinations {
        object Info : NavigateToDestinations()
        data class Overview(
            val recoveryNumber: String?,
            val trustedDevices: List<TrustedDeviceListItem>,
        ) : NavigateToDestinations()
    }

    /**
     * The entry fragment calls this on first creation and again after a successful relogin.
     */
    override fun onInitialized() {
        MediaSessionCompat.subscribeResult(
            applySchedulers(getMfaDashboardInteractor(true)),
            restApiErrorHandler,
            R.string.mfa_screen_title,
            null,
            { result: GetMfaDashboard.Result ->
                navigationEvent.value = with(result.response) {
                    // Every status that does not map to MFA_ACTIVE leads to the enrollment info.
                    if (MfaStatus.fromValue(mfaStatus) == MfaStatus.MFA_ACTIVE) {
                        // A missing device list becomes empty, so the fragment can still pass an
                        // array.
                        NavigateToDestinations.Overview(recoveryPhoneNumber, trustedDevices.orEmpty())
                    } else {
                        NavigateToDestinations.Info
                    }
                }
            },
            4
        ).also { addDisposable(it) }
    }
}
