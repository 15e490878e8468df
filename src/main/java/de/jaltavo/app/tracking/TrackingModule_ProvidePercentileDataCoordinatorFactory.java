/*
 * Dependency-free Dagger factory that creates a new PercentileDataCoordinator on each get() call.
 */
package de.jaltavo.app.tracking;

import dagger.internal.Factory;

import de.jaltavo.app.tracking.tile.PercentileDataCoordinator;

public final class TrackingModule_ProvidePercentileDataCoordinatorFactory implements Factory<PercentileDataCoordinator> {
  @Override
  public PercentileDataCoordinator get() {
    return new PercentileDataCoordinator();
  }

  /**
   * Shared factory instance; a single shared coordinator can only come from scoping of the
   * binding, not from this holder.
   */
  public static final class InstanceHolder {
    public static final TrackingModule_ProvidePercentileDataCoordinatorFactory INSTANCE = new TrackingModule_ProvidePercentileDataCoordinatorFactory();
  }
}
