/*
 * Creates TrustedDevicesInfoViewModel instances for injection. The constructor receives the
 * interactor and tracker from their providers. The observable is not a constructor parameter, so
 * it is fetched and wired in afterwards. Each get call builds a new view model.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.info

import dagger.internal.Factory

import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

internal class TrustedDevicesInfoViewModel_Factory(
  private val areNotificationsEnabledInteractorProvider: Provider<AreNotificationsEnabledInteractor>,
  private val trackerDelegateProvider: Provider<TrackerDelegate>,
  private val observableProvider: Provider<TrustedDevicesInfoViewModelObservable>
) : Factory<TrustedDevicesInfoViewModel> {
  public override fun get(): TrustedDevicesInfoViewModel {
    val instance = TrustedDevicesInfoViewModel(areNotificationsEnabledInteractorProvider.get(),
        trackerDelegateProvider.get())
    val observable = observableProvider.get()
    instance.observable = observable
    // Registers the view model's callback, so property changes on the observable reach the view
    // model.
    observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
    return instance
  }
}
