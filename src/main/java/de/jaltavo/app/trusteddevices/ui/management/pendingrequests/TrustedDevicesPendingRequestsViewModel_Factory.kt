/*
 * Builds the view model with its tracker, then attaches an observable and registers the view
 * model's property-changed callback on it.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesPendingRequestsViewModel_Factory(
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val observableProvider: Provider<TrustedDevicesPendingRequestsViewModelObservable>
    ) : Factory<TrustedDevicesPendingRequestsViewModel> {
    override fun get(): TrustedDevicesPendingRequestsViewModel {
        val instance =  TrustedDevicesPendingRequestsViewModel(trackerDelegateProvider.get())
        // Attach the observable and hand it the view model's callback
        instance.observable = observableProvider.get()
        (instance.observable as TrustedDevicesPendingRequestsViewModelObservable ).addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
        return instance
    }
}
