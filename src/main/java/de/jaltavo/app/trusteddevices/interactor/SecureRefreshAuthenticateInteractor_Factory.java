/*
 * Supplies SecureRefreshAuthenticateInteractor instances from the same three provider types that
 * SecureAuthenticateInteractor_Factory uses: a REST API client, a device-name lookup and a stored
 * trusted-devices lookup. Nothing is resolved at construction, and each get() call reads all three
 * providers and constructs a new interactor.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

public final class SecureRefreshAuthenticateInteractor_Factory implements Factory {
  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<GetDeviceNameInteractor> deviceNameInteractorProvider;

  public final Provider<GetStoredTrustedDevicesInteractor> storedDevicesInteractorProvider;

  public SecureRefreshAuthenticateInteractor_Factory(
      Provider<RestApiClient> restApiClientProvider,
      Provider<GetDeviceNameInteractor> deviceNameInteractorProvider,
      Provider<GetStoredTrustedDevicesInteractor> storedDevicesInteractorProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.deviceNameInteractorProvider = deviceNameInteractorProvider;
    this.storedDevicesInteractorProvider = storedDevicesInteractorProvider;
  }

  @Override
  public Object get() {
    // Each provider is read once per call, in constructor-parameter order.
    return new SecureRefreshAuthenticateInteractor(restApiClientProvider.get(), deviceNameInteractorProvider.get(), storedDevicesInteractorProvider.get());
  }
}
