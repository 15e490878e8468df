/*
 * Supplies the online shopping runtime configuration: each get returns a new, separate
 * RuntimeConfig for OnlineShoppingConfig. The factory keeps no state, so InstanceHolder shares one
 * instance, created on first access.
 */
package de.jaltavo.app.onlineshopping.di;

import dagger.internal.Factory;

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig;
import de.jaltavo.core.config.RuntimeConfig;

public final class OnlineShoppingModule_ProvideOnlineShoppingConfigFactory implements Factory<RuntimeConfig<OnlineShoppingConfig>> {
  @Override
  public RuntimeConfig<OnlineShoppingConfig> get() {
    return new RuntimeConfig<>();
  }

  public static final class InstanceHolder {
    public static final OnlineShoppingModule_ProvideOnlineShoppingConfigFactory INSTANCE = new OnlineShoppingModule_ProvideOnlineShoppingConfigFactory();
  }
}
