/*
 * Creates a GetMemberDataInteractor on each get call from a user manager and a REST client. Both
 * are fetched from their providers at call time rather than at construction, so every call returns
 * a new interactor.
 */
package de.jaltavo.app.account.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class GetMemberDataInteractor_Factory implements Factory {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<RestApiClient> restApiClientProvider;

  public GetMemberDataInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<RestApiClient> restApiClientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.restApiClientProvider = restApiClientProvider;
  }

  @Override
  public Object get() {
    return new GetMemberDataInteractor(userManagerProvider.get(), restApiClientProvider.get());
  }
}
