/*
 * Dagger factory that hands out a RuntimeConfig; each get call builds a new one, and
 * InstanceHolder keeps a single shared factory, which holds no state.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;

public final class TrustedDevicesModule_ProvideTrustedDevicesConfigFactory implements Factory {
  @Override
  public Object get() {
    return new RuntimeConfig<>();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, so the factory is built only on
   * first use.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesModule_ProvideTrustedDevicesConfigFactory INSTANCE = new TrustedDevicesModule_ProvideTrustedDevicesConfigFactory();
  }
}
