/*
 * A Dagger factory whose get returns a new ProximityService on each call. Its single stateless
 * InstanceHolder instance is wrapped in DoubleCheck by DaggerProximityComponent.
 */
package de.jaltavo.app.proximity.di;

import dagger.internal.Factory;

import de.jaltavo.app.proximity.ProximityService;

public final class ProximityModule_ProvideProximityServiceFactory implements Factory<ProximityService> {
  @Override
  public ProximityService get() {
    return new ProximityService();
  }

  public static final class InstanceHolder {
    public static final ProximityModule_ProvideProximityServiceFactory INSTANCE = new ProximityModule_ProvideProximityServiceFactory();
  }
}
