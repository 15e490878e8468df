/*
 * Builds an AccountBalanceService from four providers. The constructor only stores them, and each
 * get() resolves every provider and passes the values to the service constructor.
 */
package de.jaltavo.app.accountbalance.di;

import dagger.internal.Factory;
import de.jaltavo.app.accountbalance.AccountBalanceConfig;
import de.jaltavo.app.accountbalance.AccountBalanceService;
import de.jaltavo.app.accountbalance.deeplinks.AccountBalanceMatcher;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.navigator.Navigator;
import javax.inject.Provider;

/**
 * Creates the AccountBalanceService, taking every dependency from its provider at call time.
 */
public final class AccountBalanceModule_ProvideAccountBalanceServiceFactory implements Factory<AccountBalanceService> {
  /**
   * Providers are kept rather than values, so each get() asks them again; with unscoped bindings
   * every service receives fresh dependencies.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;
  public final Provider<AccountBalanceMatcher> accountBalanceMatcherProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<RuntimeConfig<AccountBalanceConfig>> accountBalanceConfigProvider;

  /**
   * There are no null checks here; a null provider shows up only when get() calls it, as a
   * NullPointerException.
   */
  public AccountBalanceModule_ProvideAccountBalanceServiceFactory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<AccountBalanceMatcher> accountBalanceMatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<RuntimeConfig<AccountBalanceConfig>> accountBalanceConfigProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.accountBalanceMatcherProvider = accountBalanceMatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountBalanceConfigProvider = accountBalanceConfigProvider;
  }

  @Override
  public AccountBalanceService get() {
    // Arguments follow the service constructor's order. Each call returns a new service, so any
    // single-instance rule lies with the component.
    return new AccountBalanceService(resourceHelperProvider.get(), accountBalanceMatcherProvider.get(), navigatorProvider.get(), accountBalanceConfigProvider.get());
  }
}
