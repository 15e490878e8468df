/*
 * A Dagger factory whose get returns a new PlaceProvider on each call. InstanceHolder shares one
 * stateless factory object, and caching is left to the wrapper, DoubleCheck.
 */
package de.jaltavo.app.proximity.di;

import dagger.internal.Factory;

import de.jaltavo.app.proximity.PlaceProvider;

public final class ProximityModule_ProvidePlaceProviderFactory implements Factory<PlaceProvider> {
  @Override
  public PlaceProvider get() {
    return new PlaceProvider();
  }

  public static final class InstanceHolder {
    public static final ProximityModule_ProvidePlaceProviderFactory INSTANCE = new ProximityModule_ProvidePlaceProviderFactory();
  }
}
