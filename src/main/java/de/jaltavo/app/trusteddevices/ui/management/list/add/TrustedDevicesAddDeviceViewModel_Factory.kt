/*
 * Builds the add-device view model for injection. Each get call creates a new instance from four
 * providers, then attaches a freshly provided observable. It also subscribes the view model's
 * callback to that observable's property changes.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.add

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import de.jaltavo.app.trusteddevices.interactor.GetDeviceNameInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesAddDeviceViewModel_Factory : Factory<TrustedDevicesAddDeviceViewModel> {
    private val interactorProvider: Provider<AddCurrentDeviceAsTrustedInteractor>
    private val deviceNameInteractorProvider: Provider<GetDeviceNameInteractor>
    private val errorHandlerProvider: Provider<RestApiErrorHandler>
    private val trackerProvider: Provider<TrackerDelegate>
    /**
     * Not a constructor argument of the view model; used only in get.
     */
    private val observableProvider: Provider<TrustedDevicesAddDeviceViewModelObservable>
    constructor(interactorProvider: Provider<AddCurrentDeviceAsTrustedInteractor>,
                deviceNameInteractorProvider: Provider<GetDeviceNameInteractor>,
                errorHandlerProvider: Provider<RestApiErrorHandler>,
                trackerProvider: Provider<TrackerDelegate>,
                observableProvider: Provider<TrustedDevicesAddDeviceViewModelObservable>) {
        this.interactorProvider = interactorProvider
        this.deviceNameInteractorProvider = deviceNameInteractorProvider
        this.errorHandlerProvider = errorHandlerProvider
        this.trackerProvider = trackerProvider
        this.observableProvider = observableProvider
    }

    override fun get(): TrustedDevicesAddDeviceViewModel {
        val instance = TrustedDevicesAddDeviceViewModel(interactorProvider.get(),
                deviceNameInteractorProvider.get(),
                errorHandlerProvider.get(),
                trackerProvider.get())
        val observable = observableProvider.get()
        // Set after construction, so the view model's constructor runs without an observable.
        instance.observable = observable
        // Registered only after the observable is assigned, so changes such as deviceName reach
        // the view model's callback.
        observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
        return instance
    }
}
