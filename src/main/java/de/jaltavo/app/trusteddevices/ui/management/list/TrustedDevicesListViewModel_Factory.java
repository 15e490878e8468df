/*
 * Builds TrustedDevicesListViewModel under Dagger's Factory contract. One Provider is kept per
 * dependency, and the constructor only stores them, so nothing is fetched until get. get pulls six
 * dependencies for the view model's constructor and then pulls the observable from its own
 * provider. It assigns the observable and registers the view model's callback on it before
 * returning. Every caller therefore gets an instance whose observable is already wired, which
 * onRefresh needs when it sets loading.
 */
package de.jaltavo.app.trusteddevices.ui.management.list;

import dagger.internal.Factory;

import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor;
import de.jaltavo.app.trusteddevices.interactor.IsDeviceInListOfTrustedDevicesInteractor;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Provider;

/**
 * Creates a new view model on each get.
 */
public class TrustedDevicesListViewModel_Factory implements Factory<TrustedDevicesListViewModel> {
  private final Provider<IsDeviceInListOfTrustedDevicesInteractor> isDeviceInListOfTrustedDevicesInteractorProvider;

  private final Provider<GetMfaDashboardInteractor> getMfaDashboardInteractorProvider;

  private final Provider<AreNotificationsEnabledInteractor> areNotificationsEnabledInteractorProvider;

  private final Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<TrackerDelegate> trackerDelegateProvider;

  /**
   * Not a constructor argument of the view model: get attaches it after construction.
   */
  private final Provider<TrustedDevicesListViewModelObservable> observableProvider;

  public TrustedDevicesListViewModel_Factory(
      Provider<IsDeviceInListOfTrustedDevicesInteractor> isDeviceInListOfTrustedDevicesInteractorProvider,
      Provider<GetMfaDashboardInteractor> getMfaDashboardInteractorProvider,
      Provider<AreNotificationsEnabledInteractor> areNotificationsEnabledInteractorProvider,
      Provider<RestApiErrorHandler> restApiErrorHandlerProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<TrustedDevicesListViewModelObservable> observableProvider) {
    this.isDeviceInListOfTrustedDevicesInteractorProvider = isDeviceInListOfTrustedDevicesInteractorProvider;
    this.getMfaDashboardInteractorProvider = getMfaDashboardInteractorProvider;
    this.areNotificationsEnabledInteractorProvider = areNotificationsEnabledInteractorProvider;
    this.restApiErrorHandlerProvider = restApiErrorHandlerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.trackerDelegateProvider = trackerDelegateProvider;
    this.observableProvider = observableProvider;
  }

  @Override
  public TrustedDevicesListViewModel get() {
    // Arguments follow the view model constructor's order, and each one is fetched from its
    // provider on this call. Every parameter has a different type, so a swapped argument fails to
    // compile.
    TrustedDevicesListViewModel instance = new TrustedDevicesListViewModel(isDeviceInListOfTrustedDevicesInteractorProvider.get(), getMfaDashboardInteractorProvider.get(), areNotificationsEnabledInteractorProvider.get(), restApiErrorHandlerProvider.get(), resourceHelperProvider.get(), trackerDelegateProvider.get());
    TrustedDevicesListViewModelObservable observable = observableProvider.get();
    // The observable is assigned first, so the view model can reach it before any callback fires.
    instance.setObservable(observable);
    // Attaches the callback from getOnPropertyChangedCallback to this observable, so changes
    // raised through its bindable loading property reach the view model.
    observable.addOnPropertyChangedCallback(instance.getOnPropertyChangedCallback());
    return instance;
  }
}
