/*
 * Builds a GetAccountBalanceInteractor by taking a RestApiClient and a UserManager from their
 * providers and passing both to CoreModule.INSTANCE. If the module returns null, the result is
 * turned into a NullPointerException.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.interactor.GetAccountBalanceInteractor;
import de.jaltavo.core.user.UserManager;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideGetAccountBalanceInteractorFactory implements Factory<GetAccountBalanceInteractor> {
  /**
   * Only the provider is stored; no RestApiClient is fetched until get() runs, and each get() call
   * asks again.
   */
  private final Provider<RestApiClient> restApiClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoreModule_ProvideGetAccountBalanceInteractorFactory(
      Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetAccountBalanceInteractor get() {
    // Java evaluates arguments left to right, so the RestApiClient provider is asked before the
    // UserManager provider.
    return provideGetAccountBalanceInteractor(restApiClientProvider.get(), userManagerProvider.get());
  }

  public static CoreModule_ProvideGetAccountBalanceInteractorFactory create(
      Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
    return new CoreModule_ProvideGetAccountBalanceInteractorFactory(restApiClientProvider, userManagerProvider);
  }

  public static GetAccountBalanceInteractor provideGetAccountBalanceInteractor(
      RestApiClient restApiClient, UserManager userManager) {
    // Objects.requireNonNull throws a NullPointerException with this message if the module method
    // returns null, so get() never hands out null.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideGetAccountBalanceInteractor(restApiClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
