/*
 * Supplies SecureAuthenticateInteractor instances wired with a REST API client, a device-name
 * lookup and a stored trusted-devices lookup. The providers are kept as given and are only
 * dereferenced inside get(). Each get() call builds a new interactor from whatever the three
 * providers return at that moment.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

public final class SecureAuthenticateInteractor_Factory implements Factory {
  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<GetDeviceNameInteractor> deviceNameInteractorProvider;

  public final Provider<GetStoredTrustedDevicesInteractor> storedDevicesInteractorProvider;

  public SecureAuthenticateInteractor_Factory(
      Provider<RestApiClient> restApiClientProvider,
      Provider<GetDeviceNameInteractor> deviceNameInteractorProvider,
      Provider<GetStoredTrustedDevicesInteractor> storedDevicesInteractorProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.deviceNameInteractorProvider = deviceNameInteractorProvider;
    this.storedDevicesInteractorProvider = storedDevicesInteractorProvider;
  }

  @Override
  public Object get() {
    // The argument order matches the interactor's constructor.
    return new SecureAuthenticateInteractor(restApiClientProvider.get(), deviceNameInteractorProvider.get(), storedDevicesInteractorProvider.get());
  }
}
