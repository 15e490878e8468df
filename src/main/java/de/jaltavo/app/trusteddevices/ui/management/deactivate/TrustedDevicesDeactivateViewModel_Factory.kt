/*
 * Builds a TrustedDevicesDeactivateViewModel from the tracker provider, then gives it the
 * observable from the second provider and registers the view model's property-changed callback on
 * that observable.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import dagger.internal.Factory

import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

class TrustedDevicesDeactivateViewModel_Factory(
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val observableProvider: Provider<TrustedDevicesDeactivateViewModelObservable>
) : Factory<TrustedDevicesDeactivateViewModel> {

    override fun get(): TrustedDevicesDeactivateViewModel =
        TrustedDevicesDeactivateViewModel(trackerDelegateProvider.get()).apply {
            val observable = observableProvider.get()
            this.observable = observable
            // The callback is attached only after the observable is assigned to the view model.
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
}
