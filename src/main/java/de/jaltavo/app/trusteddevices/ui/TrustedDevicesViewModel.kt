/*
 * Holds the screen's one-shot events: authentication data to process and navigation requests, of
 * which Finish is the only destination.
 */
package de.jaltavo.app.trusteddevices.ui

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.data.StandardAuthentication
import javax.inject.Inject

class TrustedDevicesViewModel @Inject constructor() : BaseViewModel<TrustedDevicesViewModelObservable>() {

    val authenticationEvent = SingleLiveEvent<StandardAuthentication>()
    val navigationEvent = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Sealed, so a when over destinations needs no else branch.
     */
    sealed class NavigateToDestinations {
        object Finish : NavigateToDestinations()
    }
}
