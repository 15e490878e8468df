/*
 * Exposes the proximity service, its runtime config and the place provider as getters that other
 * graphs can call on a ProximityComponent.
 */
package de.jaltavo.app.proximity.di;

import de.jaltavo.app.proximity.PlaceProvider;
import de.jaltavo.app.proximity.ProximityConfig;
import de.jaltavo.app.proximity.ProximityService;
import de.jaltavo.core.config.RuntimeConfig;

/**
 * What the proximity graph hands to other graphs.
 */
public interface ProximityProviders {
  ProximityService getProximityService();

  RuntimeConfig<ProximityConfig> getProximityRuntimeConfig();

  PlaceProvider getPlaceProvider();
}
