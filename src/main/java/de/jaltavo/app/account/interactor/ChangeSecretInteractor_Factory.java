/*
 * Builds a ChangeSecretInteractor from four providers: the user manager, the REST client, a
 * biometrics availability check and a value encipherer. The providers are stored at construction
 * and read only inside get. As a result, dependencies are resolved at call time and each get
 * yields a new interactor.
 */
package de.jaltavo.app.account.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class ChangeSecretInteractor_Factory implements Factory {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<CanUseBiometricsInteractor> canUseBiometricsInteractorProvider;

  public final Provider<EncipherValueInteractor> encipherValueInteractorProvider;

  public ChangeSecretInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<RestApiClient> restApiClientProvider,
      Provider<CanUseBiometricsInteractor> canUseBiometricsInteractorProvider,
      Provider<EncipherValueInteractor> encipherValueInteractorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.restApiClientProvider = restApiClientProvider;
    this.canUseBiometricsInteractorProvider = canUseBiometricsInteractorProvider;
    this.encipherValueInteractorProvider = encipherValueInteractorProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the interactor constructor's order. Because each comes from Provider.get on
    // every call, whether instances are shared between interactors depends on how those providers
    // are scoped.
    return new ChangeSecretInteractor(userManagerProvider.get(), restApiClientProvider.get(), canUseBiometricsInteractorProvider.get(), encipherValueInteractorProvider.get());
  }
}
