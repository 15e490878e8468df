/*
 * Holds the summary screen state. The phone number lives in the bound observable, while navigation
 * and error messages go out as one-shot events. onConfirmClicked runs the add-device interactor
 * through applySchedulers, keeps the subscription with addDisposable, and routes the result to
 * ConfirmClickedResultHandler, which writes back into this model's events.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesSummaryViewModel @Inject constructor(
	private val restApiErrorHandler: RestApiErrorHandler,
    private val addCurrentDeviceAsTrustedInteractor: AddCurrentDeviceAsTrustedInteractor,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesSummaryViewModelObservable>() {

    val navigateToDestinations = SingleLiveEvent<NavigateToDestinations>()
	val errorMessage = SingleLiveEvent<String>()
	/**
	 * The same resource id serves as the page name for page tracking and action tracking, and it
	 * is also passed with the confirm subscription.
	 */
	val summaryTextResId = R.string.trusted_devices_adb_mfa_setup_summary

    fun navigateToEditPhoneNumber() = navigateToDestinations.setValue(NavigateToDestinations.EditPhoneNumber)

    fun updatePhoneNumber(phoneNumber: String) {
        observable.phoneNumber = phoneNumber
    }

    /**
     * Registers this device as trusted for the logged in member.
     */
    fun onConfirmClicked() {
        // Each call starts a new request, and the results of all of them reach the same handler
        // and events.
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(addCurrentDeviceAsTrustedInteractor(null)),
                restApiErrorHandler,
                summaryTextResId,
                ConfirmClickedResultHandler(this)
            )
        )
    }

	/**
	 * These are the destinations the fragment's exhaustive when handles, so a new subclass needs a
	 * branch there too.
	 */
	sealed class NavigateToDestinations {
        object EditPhoneNumber : NavigateToDestinations()
        object Success : NavigateToDestinations()
	}
}
