/*
 * Supplies GetCollectEventDetailsInteractor objects through Dagger's Factory interface, drawing a
 * RestApiClient and a UserManager from the providers given at construction each time get() builds
 * one.
 */
package de.jaltavo.app.accountbalance.interactors;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/** A {@link Factory} for {@link GetCollectEventDetailsInteractor}. */
public final class GetCollectEventDetailsInteractor_Factory
    implements Factory<GetCollectEventDetailsInteractor> {
  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the providers unresolved; they are asked for values only when get() runs, which lets
   * creation of the dependencies be deferred.
   */
  public GetCollectEventDetailsInteractor_Factory(
      Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetCollectEventDetailsInteractor get() {
    // A new interactor is made on every call, with arguments resolved left to right: the REST
    // client first, then the user manager.
    return new GetCollectEventDetailsInteractor(
        restApiClientProvider.get(), userManagerProvider.get());
  }
}
