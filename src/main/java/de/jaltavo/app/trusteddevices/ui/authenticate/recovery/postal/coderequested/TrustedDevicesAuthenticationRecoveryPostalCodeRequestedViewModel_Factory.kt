/*
 * Builds the view model for injection: get constructs it with a tracker delegate and then assigns
 * the observable through its property. Each call asks both providers again, so whether instances
 * are shared depends on how they are scoped.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

/** Factory for creating TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel instances. */
class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel_Factory(
  val trackerDelegateProvider: Provider<TrackerDelegate>,
  val observableProvider: Provider<TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable>
) : Factory<TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel> {

  override fun get(): TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel {
    val instance = TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel(trackerDelegateProvider.get())
    // The observable is not a constructor parameter, so it has to be set here before the instance
    // is returned.
    instance.observable = observableProvider.get()
    return instance
  }
}
