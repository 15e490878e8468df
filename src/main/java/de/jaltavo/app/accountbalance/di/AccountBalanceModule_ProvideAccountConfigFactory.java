/*
 * Supplies RuntimeConfig objects through Dagger's Factory interface; each get() call builds a new
 * config rather than handing out a shared one.
 */
package de.jaltavo.app.accountbalance.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;

/** A {@link Factory} for {@link RuntimeConfig}. */
public final class AccountBalanceModule_ProvideAccountConfigFactory
    implements Factory<RuntimeConfig> {
  @Override
  public RuntimeConfig get() {
    return new RuntimeConfig<>();
  }

  /**
   * The shared factory, created once when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceModule_ProvideAccountConfigFactory instance =
        new AccountBalanceModule_ProvideAccountConfigFactory();
  }
}
