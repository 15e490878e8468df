/*
 * View model for the push primer screen. It tracks the page by its title resource and sends
 * navigation through a SingleLiveEvent. When notifications are already enabled, it sends
 * Explanation(true), so the fragment pops this screen and moves on.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push

import android.content.Intent
import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor
import de.jaltavo.app.trusteddevices.interactor.CreateAppNotificationsIntentInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesPushViewModel @Inject constructor(
    private val areNotificationsEnabledInteractor: AreNotificationsEnabledInteractor,
    val createAppNotificationsIntentInteractor: CreateAppNotificationsIntentInteractor,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesPushViewModelObservable>() {

    sealed class NavigateToDestinations {
        data class Explanation(val popBackStack: Boolean) : NavigateToDestinations()
        data class Settings(val intent: Intent) : NavigateToDestinations()
    }

    /**
     * The fragment observes this; only Explanation is posted in the code here, while Settings is a
     * declared destination.
     */
    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()
    /**
     * Serves as the tracked page identifier in onViewResumed.
     */
    val titleResId: Int = R.string.trusted_devices_adb_mfa_setup_push_primer1

    // Tracks the screen and moves on to the explanation once notifications are already enabled.
    fun onViewResumed() {
        trackerDelegate.trackPage(titleResId)
        // Passing true makes the fragment remove this screen from the back stack before
        // navigating.
        if (areNotificationsEnabledInteractor.areNotificationsEnabled()) navigationEvents.value = NavigateToDestinations.Explanation(true)
    }

}
