/*
 * Produces UpdateAuthorizationRequestInteractor instances that receive a REST API client and a
 * UserManager, both resolved from providers only when get() runs.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class UpdateAuthorizationRequestInteractor_Factory implements Factory {
  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<UserManager> userManagerProvider;

  public UpdateAuthorizationRequestInteractor_Factory(
      Provider<RestApiClient> restApiClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    // Each call constructs a new interactor, with the client passed first to match the constructor
    // order.
    return new UpdateAuthorizationRequestInteractor(restApiClientProvider.get(), userManagerProvider.get());
  }
}
