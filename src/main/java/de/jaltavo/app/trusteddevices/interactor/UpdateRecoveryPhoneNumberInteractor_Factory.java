/*
 * Produces UpdateRecoveryPhoneNumberInteractor instances from a UserManager provider and a REST
 * API client provider, resolving both only inside get().
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class UpdateRecoveryPhoneNumberInteractor_Factory implements Factory {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<RestApiClient> restApiClientProvider;

  public UpdateRecoveryPhoneNumberInteractor_Factory(
      Provider<UserManager> userManagerProvider, Provider<RestApiClient> restApiClientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.restApiClientProvider = restApiClientProvider;
  }

  @Override
  public Object get() {
    // Unlike in UpdateAuthorizationRequestInteractor_Factory, the UserManager is passed first
    // here, following this interactor's constructor order.
    return new UpdateRecoveryPhoneNumberInteractor(userManagerProvider.get(), restApiClientProvider.get());
  }
}
