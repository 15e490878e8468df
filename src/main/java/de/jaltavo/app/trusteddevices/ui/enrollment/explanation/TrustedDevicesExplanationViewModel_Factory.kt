/*
 * Creates a new ViewModel on every get() call, drawing each dependency from its provider.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.explanation

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.GetDeviceNameInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesExplanationViewModel_Factory(
        val interactorProvider: Provider<GetDeviceNameInteractor>,
        val trackerProvider: Provider<TrackerDelegate>,
        val observableProvider: Provider<TrustedDevicesExplanationViewModelObservable>
) : Factory<TrustedDevicesExplanationViewModel> {

    override fun get(): TrustedDevicesExplanationViewModel {
        val newInstance = TrustedDevicesExplanationViewModel(interactorProvider.get(), trackerProvider.get())
        // The observable is not a constructor parameter, so it is assigned here. Any other path
        // that creates the ViewModel must also set it before onViewCreated runs.
        newInstance.observable = observableProvider.get()
        return newInstance
    }
}
