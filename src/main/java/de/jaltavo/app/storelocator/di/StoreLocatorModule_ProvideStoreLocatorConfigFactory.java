/*
 * Creates a new, empty RuntimeConfig for the store locator config type on each get(). The
 * component wraps the shared INSTANCE in DoubleCheck, so all its users receive the single config
 * created on the first call.
 */
package de.jaltavo.app.storelocator.di;

import dagger.internal.Factory;

import de.jaltavo.app.storelocator.StoreLocatorConfig;
import de.jaltavo.core.config.RuntimeConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreLocatorModule_ProvideStoreLocatorConfigFactory implements Factory<RuntimeConfig<StoreLocatorConfig>> {
  @Override
  public RuntimeConfig<StoreLocatorConfig> get() {
    return new RuntimeConfig<>();
  }

  public static final class InstanceHolder {
    public static final StoreLocatorModule_ProvideStoreLocatorConfigFactory INSTANCE = new StoreLocatorModule_ProvideStoreLocatorConfigFactory();
  }
}
