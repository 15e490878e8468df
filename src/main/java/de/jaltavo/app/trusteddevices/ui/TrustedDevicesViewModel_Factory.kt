/*
 * Builds a TrustedDevicesViewModel for Dagger. The view model takes no constructor arguments, so
 * get() only creates it, assigns an observable from the provider and registers the view model's
 * property-change callback on that observable.
 */
package de.jaltavo.app.trusteddevices.ui

import dagger.internal.Factory
import javax.inject.Provider

class TrustedDevicesViewModel_Factory(
        val observableProvider: Provider<TrustedDevicesViewModelObservable>
) : Factory<TrustedDevicesViewModel> {
    override fun get(): TrustedDevicesViewModel {
        val trustedDevicesViewModel = TrustedDevicesViewModel()
        val viewModelObservable = observableProvider.get()
        trustedDevicesViewModel.observable = viewModelObservable
        viewModelObservable.addOnPropertyChangedCallback(trustedDevicesViewModel.onPropertyChangedCallback)
        return trustedDevicesViewModel
    }
}
