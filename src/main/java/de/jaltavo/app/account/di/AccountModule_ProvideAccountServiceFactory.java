/*
 * Dagger factory for AccountService with no caching: every get call constructs a new service.
 */
package de.jaltavo.app.account.di;

import dagger.internal.Factory;
import de.jaltavo.app.account.AccountService;
import de.jaltavo.app.account.deeplinks.AccountMatcher;
import javax.inject.Provider;

/**
 * Creates the AccountService with the matcher taken from its provider at call time.
 */
public final class AccountModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  public final Provider<AccountMatcher> accountMatcherProvider;

  public AccountModule_ProvideAccountServiceFactory(Provider<AccountMatcher> accountMatcherProvider) {
    this.accountMatcherProvider = accountMatcherProvider;
  }

  @Override
  public AccountService get() {
    // The matcher is fetched from the provider on each call; whether that is a new instance
    // depends on the provider.
    return new AccountService(accountMatcherProvider.get());
  }
}
