/*
 * Builds an AccountMatcher from the runtime account configuration. The config is fetched from its
 * provider on every get call, so each call yields a new matcher.
 */
package de.jaltavo.app.account.deeplinks;

import dagger.internal.Factory;

import de.jaltavo.app.account.AccountConfig;
import de.jaltavo.core.config.RuntimeConfig;

import javax.inject.Provider;

public final class AccountMatcher_Factory implements Factory {
  public final Provider<RuntimeConfig<AccountConfig>> configProvider;

  public AccountMatcher_Factory(Provider<RuntimeConfig<AccountConfig>> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new AccountMatcher(configProvider.get());
  }
}
