/*
 * Builds the success view model for Dagger. The tracker delegate goes into the constructor. The
 * observable comes from its own provider, is attached afterwards, and receives the view model's
 * change callback. This way, property changes on the observable are reported back to the view
 * model.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.success

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

internal class TrustedDevicesSuccessViewModel_Factory(
  @JvmField val trackerDelegateProvider: Provider<TrackerDelegate>,
  @JvmField val observableProvider: Provider<TrustedDevicesSuccessViewModelObservable>
) : Factory<TrustedDevicesSuccessViewModel> {

  override fun get(): TrustedDevicesSuccessViewModel {
    val instance = TrustedDevicesSuccessViewModel(trackerDelegateProvider.get())
    // Attach the observable and register the view model's change callback on it
    val observable = observableProvider.get()
    instance.observable = observable
    observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
    return instance
  }
}
