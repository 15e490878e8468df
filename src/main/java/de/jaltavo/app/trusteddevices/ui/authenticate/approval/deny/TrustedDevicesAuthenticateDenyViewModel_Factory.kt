/*
 * Builds the deny view model for Dagger. The config and tracker providers feed its constructor.
 * The observable provider's instance is then assigned to the view model, and the view model's
 * change callback is registered on it, in that order, before the view model is returned.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny

import dagger.internal.Factory

import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

class TrustedDevicesAuthenticateDenyViewModel_Factory(
  val configProvider: Provider<RuntimeConfig<TrustedDevicesConfig>>,
  val trackerDelegateProvider: Provider<TrackerDelegate>,
  val observableProvider: Provider<TrustedDevicesAuthenticateDenyViewModelObservable>
) : Factory<TrustedDevicesAuthenticateDenyViewModel> {
  override fun get(): TrustedDevicesAuthenticateDenyViewModel {
      val viewModel = TrustedDevicesAuthenticateDenyViewModel(configProvider.get(), trackerDelegateProvider.get())
      // Inject the observable and register the view model's change callback on it
      val observable = observableProvider.get()
      viewModel.observable = observable
      observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
      return viewModel
  }
}
