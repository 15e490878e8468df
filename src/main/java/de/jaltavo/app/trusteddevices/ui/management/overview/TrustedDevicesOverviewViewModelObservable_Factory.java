/*
 * Dagger factory that builds a new TrustedDevicesOverviewViewModelObservable on every get call,
 * with no dependencies.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview;

import dagger.internal.Factory;

public final class TrustedDevicesOverviewViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new TrustedDevicesOverviewViewModelObservable();
  }

  /**
   * Holds the one shared factory instance, created when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final TrustedDevicesOverviewViewModelObservable_Factory INSTANCE = new TrustedDevicesOverviewViewModelObservable_Factory();
  }
}
