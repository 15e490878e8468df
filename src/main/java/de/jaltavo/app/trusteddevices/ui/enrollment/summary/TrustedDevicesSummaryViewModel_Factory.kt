/*
 * Builds the summary view model from providers, then attaches a fresh observable and registers the
 * view model's property-changed callback on it.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesSummaryViewModel_Factory(
	private val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>,
    private val addCurrentDeviceAsTrustedInteractorProvider: Provider<AddCurrentDeviceAsTrustedInteractor>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val observableProvider: Provider<TrustedDevicesSummaryViewModelObservable>
) : Factory<TrustedDevicesSummaryViewModel> {

    override fun get(): TrustedDevicesSummaryViewModel {
        return TrustedDevicesSummaryViewModel(
            restApiErrorHandlerProvider.get(),
            addCurrentDeviceAsTrustedInteractorProvider.get(),
            trackerDelegateProvider.get()
        ).also { viewModel ->
			val observable = observableProvider.get()
			// The observable is assigned after construction, so nothing in the view model's
			// constructor can reach it.
			viewModel.observable = observable
			// Because the callback is registered on the new observable, changes such as a
			// phoneNumber update reach the view model's onPropertyChangedCallback.
			observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        }
    }
}
