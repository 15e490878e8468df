/*
 * Builds a TrustedDevicesEntryViewModel for Dagger: each get() takes an interactor and an error
 * handler from their providers and passes them to the constructor. It then attaches an observable
 * and subscribes the view model's callback to it, in that order.
 */
package de.jaltavo.app.trusteddevices.ui

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import javax.inject.Provider

class TrustedDevicesEntryViewModel_Factory(
        val interactorProvider: Provider<GetMfaDashboardInteractor>,
        val errorHandlerProvider: Provider<RestApiErrorHandler>,
        val observableProvider: Provider<TrustedDevicesEntryViewModelObservable>
) : Factory<TrustedDevicesEntryViewModel> {
    override fun get(): TrustedDevicesEntryViewModel {
        val trustedDevicesEntryViewModel = TrustedDevicesEntryViewModel(interactorProvider.get(), errorHandlerProvider.get())
        val viewModelObservable = observableProvider.get()
        trustedDevicesEntryViewModel.observable = viewModelObservable
        // This wiring completes before get() returns, so callers only ever receive a view model
        // that hears its observable's property changes.
        viewModelObservable.addOnPropertyChangedCallback(trustedDevicesEntryViewModel.onPropertyChangedCallback)
        return trustedDevicesEntryViewModel
    }
}
