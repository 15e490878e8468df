/*
 * Carries out the confirmed deactivation. onPositiveClicked tracks the tap, sends the disable
 * request built from standardAuthentication, clears the dashboard cache after a Success result,
 * and reports the outcome through navigationEvents as Close or Success.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.DisableMfaInteractor
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.SecurityInformation
import de.jaltavo.core.api.data.StandardAuthentication
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import mx.payback.client.android.R

internal class TrustedDevicesConfirmDeactivationViewModel @Inject constructor(
    private val restApiErrorHandler: RestApiErrorHandler,
    private val disableMfaInteractor: DisableMfaInteractor,
    private val invalidateMfaDashboardCache: InvalidateMfaDashboardCacheInteractor,
    val trackerDelegate: TrackerDelegate,
) : BaseViewModel<TrustedDevicesConfirmDeactivationViewModelObservable>() {

    /**
     * Left null, the request is still sent but with a null token, because the safe call yields
     * null.
     */
    var standardAuthentication: StandardAuthentication? = null

    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    val popupTextResId = R.string.trusted_devices_adb_settings_deactivate_popup

    /**
     * The action is tracked before the request starts, so it is sent on every tap whatever the
     * result.
     */
    fun onPositiveClicked() {
        ActionTrackingRequestBuilder(
            R.string.trusted_devices_adb_deactivated_action,
            trackerDelegate
        ).apply { setPageNameId(popupTextResId) }.send()

        addDisposable(
            MediaSessionCompat.subscribeResult(disableMfaInteractor.invoke(SecurityInformation(standardAuthentication?.token))
                .flatMap {
                    // The dashboard cache is only cleared after a successful deactivation
                    when (it) {
                        is RestApiClient.Result.Success -> {
                            // toSingleDefault re-emits the same Success once cache clearing
                            // completes; if clearing fails, the Single fails instead.
                            invalidateMfaDashboardCache()
                                .toSingleDefault(it)
                        }
                        is RestApiClient.Result.Failure -> {
                            // Close is posted while the Failure itself is still passed downstream
                            // unchanged.
                            navigationEvents.postValue(NavigateToDestinations.Close)
                            Single.just(it)
                        }
                    }
                }
                .applySchedulers(),
                restApiErrorHandler,
                popupTextResId
            ) {
                navigationEvents.value = NavigateToDestinations.Success
            }
        )
    }

    /**
     * Parcelable so the fragment can read the outcome back from a result Bundle under the key
     * DEACTIVATION_RESULT.
     */
    sealed class NavigateToDestinations : Parcelable {
        @Parcelize
        object Close : NavigateToDestinations()

        @Parcelize
        object Success : NavigateToDestinations()
    }
}
