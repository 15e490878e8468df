/*
 * Creates the push enrollment view model each time Dagger calls get(). It takes the two
 * interactors and the tracker delegate from their providers and passes them to the constructor.
 * The observable is not a constructor argument, so it is fetched and attached to the view model
 * afterwards.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor
import de.jaltavo.app.trusteddevices.interactor.CreateAppNotificationsIntentInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesPushViewModel_Factory(
  @JvmField val notificationsInteractorProvider: Provider<AreNotificationsEnabledInteractor>,
  @JvmField val createIntentInteractorProvider: Provider<CreateAppNotificationsIntentInteractor>,
  @JvmField val trackerDelegateProvider: Provider<TrackerDelegate>,
  @JvmField val observableProvider: Provider<TrustedDevicesPushViewModelObservable>
) : Factory<TrustedDevicesPushViewModel> {

  override fun get(): TrustedDevicesPushViewModel {
    val instance = TrustedDevicesPushViewModel(notificationsInteractorProvider.get(), createIntentInteractorProvider.get(), trackerDelegateProvider.get())
    // Attach the observable and register the view model's change callback on it
    val observable = observableProvider.get()
    instance.observable = observable
    // The callback is subscribed only after the observable is assigned, so the view model already
    // holds the observable it listens to. Without this call, property changes on the observable
    // would not reach the view model.
    observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
    return instance
  }
}
