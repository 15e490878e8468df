/*
 * Supplies GetAccountBalanceTransactionsInteractor objects through Dagger's Factory interface,
 * taking a RestApiClient and a UserManager from the injected providers each time one is built. The
 * providers are fixed at construction, and get() is the only place that reads them.
 */
package de.jaltavo.app.accountbalance.interactors;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/** A {@link Factory} for {@link GetAccountBalanceTransactionsInteractor}. */
public final class GetAccountBalanceTransactionsInteractor_Factory
    implements Factory<GetAccountBalanceTransactionsInteractor> {
  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<UserManager> userManagerProvider;

  /**
   * Stores both providers as given; nothing is read until get() runs, so the providers must be
   * non-null by then.
   */
  public GetAccountBalanceTransactionsInteractor_Factory(
      Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetAccountBalanceTransactionsInteractor get() {
    // Asks each provider again on every call, the REST client first and then the user manager, so
    // whether these dependencies are shared depends on how the providers are scoped.
    return new GetAccountBalanceTransactionsInteractor(
        restApiClientProvider.get(), userManagerProvider.get());
  }
}
