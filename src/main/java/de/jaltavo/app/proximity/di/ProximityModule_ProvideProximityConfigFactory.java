/*
 * A Dagger factory whose get returns a new RuntimeConfig of ProximityConfig on each call.
 * InstanceHolder keeps one stateless factory, which DaggerProximityComponent wraps in DoubleCheck
 * so that a component sees one config.
 */
package de.jaltavo.app.proximity.di;

import dagger.internal.Factory;

import de.jaltavo.app.proximity.ProximityConfig;
import de.jaltavo.core.config.RuntimeConfig;

public final class ProximityModule_ProvideProximityConfigFactory implements Factory<RuntimeConfig<ProximityConfig>> {
  @Override
  public RuntimeConfig<ProximityConfig> get() {
    return new RuntimeConfig<ProximityConfig>();
  }

  public static final class InstanceHolder {
    public static final ProximityModule_ProvideProximityConfigFactory INSTANCE = new ProximityModule_ProvideProximityConfigFactory();
  }
}
