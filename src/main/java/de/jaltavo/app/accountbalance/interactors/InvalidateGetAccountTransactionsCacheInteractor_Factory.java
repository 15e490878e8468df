/*
 * Supplies InvalidateGetAccountTransactionsCacheInteractor objects through Dagger's Factory
 * interface, handing each new instance a RestApiClient taken from the provider injected at
 * construction.
 */
package de.jaltavo.app.accountbalance.interactors;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;

import javax.inject.Provider;

/** A {@link Factory} for {@link InvalidateGetAccountTransactionsCacheInteractor}. */
public final class InvalidateGetAccountTransactionsCacheInteractor_Factory
    implements Factory<InvalidateGetAccountTransactionsCacheInteractor> {
  public final Provider<RestApiClient> restApiClientProvider;

  /**
   * Only the provider is stored, and it is not read until get() runs.
   */
  public InvalidateGetAccountTransactionsCacheInteractor_Factory(
      Provider<RestApiClient> restApiClientProvider) {
    this.restApiClientProvider = restApiClientProvider;
  }

  @Override
  public InvalidateGetAccountTransactionsCacheInteractor get() {
    // Asks the provider for a client again on each call, so whether the client is shared is up to
    // the provider's scoping.
    return new InvalidateGetAccountTransactionsCacheInteractor(restApiClientProvider.get());
  }
}
